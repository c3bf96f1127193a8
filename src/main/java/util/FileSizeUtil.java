package util;

import com.blankj.utilcode.util.ConvertUtils;

public class FileSizeUtil {

    /** A byte count as text with the given number of decimals, such as 1.50MB. */
    public static String formatFileSize(long bytes, int precision) {
        return ConvertUtils.byte2FitMemorySize(bytes, precision);
    }
}
