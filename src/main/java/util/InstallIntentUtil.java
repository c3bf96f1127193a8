package util;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;

public class InstallIntentUtil {

    public static Intent getInstallIntent(String path) {
        return IntentUtils.getInstallAppIntent(path);
    }
}
