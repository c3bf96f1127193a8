/*
 * Stand-in for the maker's permission helper (stark.common.basic, not served), over blankj's
 * PermissionUtils. The stark.permission.* names stand for the media read permissions of the running SDK;
 * all-files access is granted in the system settings from Android 11 on.
 */
package stark.common.basic.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects permission names and turns each stark.permission media name into READ_MEDIA_* on
 * Android 13 and later, or into READ_EXTERNAL_STORAGE before that; request then asks for them
 * through PermissionUtils. An empty list means all-files access, which request checks with
 * isExternalStorageManager and otherwise opens the settings page for. Only a grant reaches the
 * callback, so set the callback before calling request; a denial only toasts the description.
 */
public class StkPermissionHelper {

    private static final boolean SETTINGS_STORAGE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private final List<String> mPermissions = new ArrayList<>();
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String... permissions) {
        boolean media = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        for (String permission : permissions) {
            if (permission.equals("stark.permission.ACCESS_IMAGE_VIDEO")) {
                Collections.addAll(mPermissions, media ? new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO} : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
            } else if (permission.equals("stark.permission.ACCESS_AUDIO")) {
                mPermissions.add(media ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                mPermissions.add(permission);
            }
        }
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    /** Asks for all-files access: no runtime permission from Android 11 on, the storage ones before. */
    public static StkPermissionHelper reqManageExternalStoragePermission() {
        return SETTINGS_STORAGE ? new StkPermissionHelper() : new StkPermissionHelper(STORAGE);
    }

    public static boolean hasGrantManageExternalStoragePermission(Context context) {
        return SETTINGS_STORAGE ? Environment.isExternalStorageManager() : PermissionUtils.isGranted(STORAGE);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    /** Calls back once everything is granted; otherwise the description tells the user what is needed. */
    public void request() {
        if (mPermissions.isEmpty()) {
            if (Environment.isExternalStorageManager()) {
                mCallback.onGranted();
            } else {
                ToastUtils.showLong(mDesc);
                ActivityUtils.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + AppUtils.getAppPackageName())));
            }
            return;
        }
        PermissionUtils.permission(mPermissions.toArray(new String[0])).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                mCallback.onGranted();
            }

            @Override
            public void onDenied() {
                ToastUtils.showLong(mDesc);
            }
        }).request();
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
