/*
 * Lists APK files found on storage. Each row shows the file name, the icon read from inside the
 * archive, and a line with the modified time and size. Reading the icon means parsing the archive
 * on every bind. A file that cannot be parsed, or an icon too large to load, leaves the icon
 * empty.
 */
package flc.ast.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gyjf.hjkl.sjvb.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.TimeUtil;

public class ApkFileAdapter extends StkProviderMultiAdapter<MediaInfo> {
    public ApkFileAdapter() {
        addItemProvider(new ApkFileItemProvider());
    }

    public class ApkFileItemProvider extends BaseItemProvider<Object> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_apk_file;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            MediaInfo item = (MediaInfo) o;
            helper.setText(R.id.tvName,item.getName());
            helper.setImageDrawable(R.id.ivIcon,getApkIcon(getContext(), item.getPath()));
            // The stored modified time is scaled by 1000 to milliseconds before formatting, which
            // treats it as seconds.
            String date = TimeUtil.timeByPattern(item.getDateModified()*1000L, "yyyy-MM-dd HH:mm");
            // The size is scaled to the largest fitting unit with two decimals, so 1536 bytes show
            // as 1.50 in KB.
            String size = ConvertUtils.byte2FitMemorySize(item.getSize(), 2);
            helper.setText(R.id.tvDesc,date + " " + size);
        }

        public Drawable getApkIcon(Context context, String apkPath) {
            PackageManager pm = context.getPackageManager();
            // This reads an uninstalled file. It returns null when the path is not a parseable
            // APK, and then no icon is shown.
            PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
            if (info == null) {
                return null;
            }
            ApplicationInfo appInfo = info.applicationInfo;
            // Pointing both source paths at the file lets `loadIcon` read resources from the
            // archive itself. Without this, the archive's icon is not loaded.
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            Drawable icon = null;
            try {
                icon = appInfo.loadIcon(pm);
            } catch (OutOfMemoryError e) {
                Log.e("ApkIconLoader", e.toString());
            }
            return icon;
        }
    }
}
