/* Stand-in for the maker's APK extract library (com.stark.apkextract, not served). */
package com.stark.apkextract.lib.model;

import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AeUtil {

    public static List<String> getNoSystemInstalledPackageNames() {
        List<String> names = new ArrayList<>();
        for (AppUtils.AppInfo info : AppUtils.getAppsInfo()) {
            if (!info.isSystem()) {
                names.add(info.getPackageName());
            }
        }
        return names;
    }

    /** A uri this app reads the file through itself. */
    public static Uri file2Uri(File file) {
        return Uri.fromFile(file);
    }
}
