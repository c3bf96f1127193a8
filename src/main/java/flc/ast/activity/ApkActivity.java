/*
 * Shows the details of one APK file handed over through the static sMediaInfo, which must be set
 * before this screen starts. It lists the name, version, package, size, modification time and path
 * as rows that can be copied, and shows the icon. Buttons install, share or delete the file. Every
 * click first passes a fast-click guard, back is handled here, and other views are passed to the
 * base class.
 */
package flc.ast.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ApkInfoAdapter;
import flc.ast.databinding.ActivityApkBinding;

import gyjf.hjkl.sjvb.R;

import java.io.File;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.TimeUtil;

import model.ApkInfoItem;

public class ApkActivity extends BaseAc<ActivityApkBinding> {
    /**
     * Set by the caller before launch. If it is null, initData throws.
     */
    public static MediaInfo sMediaInfo;

    private ApkInfoAdapter mApkInfoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_apk;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.llInstall.setOnClickListener(this);
        mDataBinding.llShare.setOnClickListener(this);
        mDataBinding.llDel.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mApkInfoAdapter = new ApkInfoAdapter();
        mDataBinding.rvList.setAdapter(mApkInfoAdapter);
        // Row taps are handled in onItemClickCallback, which copies the row's value.
        mApkInfoAdapter.setOnItemClickListener(this);
        mDataBinding.rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    @Override
    public void initData() {
        // The loading dialog is shown and dismissed within this same synchronous method.
        showDialog(getString(R.string.loading));
        mDataBinding.tvTitle.setText(sMediaInfo.getName());
        mDataBinding.tvName.setText(sMediaInfo.getName());
        // Row order is file name, then package and version (only when the archive parses), then
        // size, modified time and path.
        mApkInfoAdapter.addData(new ApkInfoItem(getString(R.string.file_name), sMediaInfo.getName()));
        PackageManager pm = mContext.getPackageManager();
        String apkPath = sMediaInfo.getPath();
        // This returns null when the file cannot be parsed as an APK. In that case the icon,
        // version text and the package and version rows are all skipped.
        PackageInfo pi = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (pi != null) {
            ApplicationInfo appInfo = pi.applicationInfo;
            /* 指定 apk 路径，以便加载安装包自身的图标 */
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            Drawable appIcon = appInfo.loadIcon(pm);
            mDataBinding.ivIcon.setImageDrawable(appIcon);
            String appVersion = pi.versionName;
            // A missing versionName becomes an empty string, so the label, the row and any copied
            // value get "" rather than null.
            if (appVersion == null) {
                appVersion = "";
            }
            mDataBinding.tvVersion.setText(appVersion);
            mApkInfoAdapter.addData(new ApkInfoItem(getString(R.string.application_package_name), appInfo.packageName));
            mApkInfoAdapter.addData(new ApkInfoItem(getString(R.string.version_number), appVersion));
        }
        // This uses two decimals, so for example 1,572,864 bytes shows as 1.50MB.
        mApkInfoAdapter.addData(new ApkInfoItem(getString(R.string.file_size), ConvertUtils.byte2FitMemorySize(sMediaInfo.getSize(), 2)));
        // The modified time is stored in seconds and converted to milliseconds here, for example
        // 1,700,000,000 s becomes 1,700,000,000,000 ms.
        mApkInfoAdapter.addData(new ApkInfoItem(getString(R.string.final_modification), TimeUtil.timeByPattern(sMediaInfo.getDateModified() * 1000L, "yyyy-MM-dd HH:mm:ss")));
        mApkInfoAdapter.addData(new ApkInfoItem(getString(R.string.uri), apkPath));
        dismissDialog();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped for every view, including back.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.llInstall:
                //安装apk
                startActivity(IntentUtils.getInstallAppIntent(sMediaInfo.getPath()));
                break;
            case R.id.llShare:
                IntentUtil.shareFile(mContext, sMediaInfo.getPath());
                break;
            case R.id.llDel:
                String content = getString(R.string.del_apk_tip);
                // The dialog's right button, drawn in red, runs deleteApk. Dismissing the dialog
                // leaves the file untouched.
                GeneralEvtDialog dialog = new GeneralEvtDialog.Builder(this)
                        .title(getString(R.string.prompt)).content(content)
                        .rightBtnListener(this::deleteApk)
                        .rightBtnTextColor(Color.RED)
                        .build();
                dialog.show();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Copies only the value column of the tapped row, for example the package name.
        ApkInfoItem item = mApkInfoAdapter.getItem(position);
        ClipboardUtils.copyText(item.value);
        ToastUtils.showShort(R.string.have_copy);
    }

    /**
     * Deletes the file and closes the screen. The result of the delete is ignored, so the screen
     * closes even if the deletion fails.
     */
    private void deleteApk(View view) {
        String path = sMediaInfo.getPath();
        File file = FileUtils.getFileByPath(path);
        FileUtils.delete(file);
        finish();
    }
}
