/*
 * Lists the installed non-system apps in a four-column grid and lets the user toggle any of them.
 * On confirm it either returns the selection to the caller or starts sending it. The static
 * sIsForRet flag picks the mode. When it is set, counts, sizes and the selected beans as JSON go
 * back as an activity result. Otherwise the selection becomes FileInfo items queued in the
 * TransferableSendManager singleton before the QR screen opens. mSelApkBeans mirrors the adapter's
 * selected flags and is kept in step by each item click.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.apkextract.lib.model.AeUtil;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.adapter.ApkAdapter;
import flc.ast.bean.ApkBean;
import flc.ast.databinding.ActivitySelectBinding;

import gyjf.hjkl.sjvb.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.constant.FileType;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class SelectApkActivity extends BaseAc<ActivitySelectBinding> {

    /**
     * Set by the caller before starting this screen. It is reset in onDestroy, so a later plain
     * launch takes the send path.
     */
    public static boolean sIsForRet;
    private ApkAdapter mApkAdapter;
    private List<ApkBean> mSelApkBeans;

    @Override
    public int onCreate() {
        return R.layout.activity_select;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        mSelApkBeans = new ArrayList<>();
        mDataBinding.tvTitle.setText(R.string.select_apk);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);

        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 4));
        mApkAdapter = new ApkAdapter();
        mDataBinding.rvList.setAdapter(mApkAdapter);
        mApkAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // 加载数据
        loadApks();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick())
            return;

        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvConfirm) {
            if (sIsForRet) {
                Intent intent = new Intent();
                // The return path has no minimum selection. The count extra is selected over
                // listed, e.g. 2 picked of 10 apps gives "2/10"; an empty selection gives "0/10"
                // and an empty JSON array.
                intent.putExtra("apk_count", mSelApkBeans.size() + "/" + mApkAdapter.getItemCount());
                // The size extra joins the total size of all listed apps and of the selected ones,
                // each after a fixed prefix; each getSize call looks up every package file again.
                intent.putExtra("apk_size",
                    "\u5171" + getSize(mApkAdapter.getData()) + "/\u5df2\u9009" + getSize(mSelApkBeans));
                intent.putExtra("apk", GsonUtils.toJson(mSelApkBeans));
                setResult(Activity.RESULT_OK, intent);
                finish();
                return;
            }
            // Sending needs at least one app; the toast text is formatted with the minimum of 1.
            if (mSelApkBeans.size() < 1) {
                ToastUtils.showShort(getString(R.string.select_count_small_mincount, 1));
                return;
            }

            List<Transferable> list = convert(mSelApkBeans);
            // The queue must be set before the QR screen opens, because the transfer screen later
            // reads its item count from the same singleton.
            TransferableSendManager.getInstance().setTransferables(list);
            startActivity(FileSendShowQrActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sIsForRet = false;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        ApkBean dataBean = mApkAdapter.getItem(pos);
        // The flag is flipped on the bean itself, the row is redrawn, and then the selection list
        // is updated from the new flag.
        dataBean.setSelected(!dataBean.isSelected());
        mApkAdapter.notifyItemChanged(pos);
        addOrDelApkBean(dataBean);
    }

    private void addOrDelApkBean(ApkBean dataBean) {
        if (dataBean.isSelected()) {
            // The contains check keeps a bean from being added twice; removing a bean that is not
            // in the list leaves it unchanged.
            if (!mSelApkBeans.contains(dataBean))
                mSelApkBeans.add(dataBean);
        } else {
            mSelApkBeans.remove(dataBean);
        }
    }

    private void loadApks() {
        // The loading dialog is dismissed in accept, which receives the list emitted by
        // doBackground.
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void accept(List<String> list) {

                dismissDialog();
                // A null or empty result leaves the adapter as it was.
                if (list != null && list.size() > 0) {
                    List<ApkBean> apkBeans = new ArrayList<>();
                    for (String s : list) {
                        ApkBean apkBean = new ApkBean();
                        apkBean.packageName = s;
                        apkBeans.add(apkBean);
                    }
                    mApkAdapter.setNewInstance(apkBeans);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                List<String> installedPackageNames = AeUtil.getNoSystemInstalledPackageNames();
                emitter.onNext(installedPackageNames);
            }
        });
    }

    private List<Transferable> convert(List<ApkBean> list) {
        List<Transferable> transferables = new ArrayList<>();
        for (ApkBean apkBean : list) {
            AppUtils.AppInfo appInfo = AppUtils.getAppInfo(apkBean.packageName);
            FileInfo fileInfo = new FileInfo();
            // The ".apk" suffix matters because the received record strips it off again to get the
            // package name back.
            fileInfo.setFileName(apkBean.packageName + ".apk"); // 名字带后缀
            fileInfo.setFileType(FileType.APK);
            // The file sent is the installed package file found from the package name; its length
            // in bytes becomes the size.
            File file = new File(appInfo.getPackagePath());
            fileInfo.setUriStr(AeUtil.file2Uri(file).toString());
            fileInfo.setSize(file.length());
            transferables.add(fileInfo);
        }
        return transferables;
    }

    private String getSize(List<ApkBean> datas) {
        // Sums the package file lengths of the given apps and formats the total with one decimal
        // place; a null or empty list gives "0MB" without any lookups.
        String totalSize = "0MB";
        if (!CollectionUtils.isEmpty(datas)) {
            long allSize = 0;
            for (ApkBean data : datas) {
                AppUtils.AppInfo appInfo = AppUtils.getAppInfo(data.packageName);
                allSize += new File(appInfo.getPackagePath()).length();
            }
            totalSize = ConvertUtils.byte2FitMemorySize(allSize, 1);
        }
        return totalSize;
    }
}
