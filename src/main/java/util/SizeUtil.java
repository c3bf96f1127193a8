package util;

import com.blankj.utilcode.util.SizeUtils;

public class SizeUtil {

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
