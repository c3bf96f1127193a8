/*
 * Lists APK files found by a media query once all-files storage access is granted, and filters
 * them by name as the user types. A load runs getData, which queries on a background thread, drops
 * entries whose file no longer exists, stores the full list in mMediaInfos and shows it filtered
 * by any keyword already typed. The text watcher and matcherSearch work only on that stored list,
 * so typing before the first load changes nothing. Tapping an entry stores it in a static field of
 * ApkActivity and opens that screen.
 */
package flc.ast.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.ApkActivity;
import flc.ast.adapter.ApkFileAdapter;
import flc.ast.databinding.FragmentApkBinding;

import gyjf.hjkl.sjvb.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ApkFragment extends BaseNoModelFragment<FragmentApkBinding> {

    private ApkFileAdapter mApkFileAdapter;
    /**
     * Holds the full unfiltered result of the last load and stays null until getData first
     * finishes, which is why the search listener returns early while it is empty.
     */
    private List<MediaInfo> mMediaInfos;
    /**
     * Holds the last onHiddenChanged value so that onResume reloads only while this fragment is
     * shown.
     */
    private boolean mHidden;

    @Override
    public int onCreate() {
        return R.layout.fragment_apk;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5);

        // The permission button and list taps reach onClickCallback and onItemClickCallback
        // through this fragment.
        mDataBinding.btnNoPer.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mApkFileAdapter = new ApkFileAdapter();
        mDataBinding.rvList.setAdapter(mApkFileAdapter);
        mApkFileAdapter.setEmptyView(R.layout.layout_c_no_data);
        mApkFileAdapter.setOnItemClickListener(this);
        mDataBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (CollectionUtils.isEmpty(mMediaInfos)) return;
                String searchStr = s.toString().trim();
                if (TextUtils.isEmpty(searchStr)) {
                    mApkFileAdapter.setList(mMediaInfos);
                } else {
                    List<MediaInfo> infos = matcherSearch(searchStr, mMediaInfos);
                    mApkFileAdapter.setList(infos);
                }
            }
        });
    }

    private List<MediaInfo> matcherSearch(String keyword, List<MediaInfo> data) {
        ArrayList<MediaInfo> infoArrayList = new ArrayList<>();
        // Quoting makes the keyword literal, so characters such as '+' or '.' match themselves;
        // with CASE_INSENSITIVE the keyword 'map' matches the name 'Maps.apk' anywhere in it.
        Pattern pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE);
        for (int i = 0; i < data.size(); i++) {
            String name = data.get(i).getName();
            Matcher nameMatcher = pattern.matcher(name);
            if (nameMatcher.find()) {
                infoArrayList.add(data.get(i));
            }
        }
        return infoArrayList;
    }

    @Override
    public void initData() {
    }

    /**
     * getData runs only from onGranted, so the list loads only after access is granted.
     */
    private void reqPermissionAndGetData() {
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.get_apk_file_need_per))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getData();
                    }
                })
                .request();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.btnNoPer) {
            reqPermissionAndGetData();
        }
    }

    private void getData() {
        // Hides the permission prompt panel as loading starts; INVISIBLE keeps its layout space.
        mDataBinding.llPer.setVisibility(View.INVISIBLE);
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                List<MediaInfo> infos = MediaLoader.loadDoc(Collections.singletonList("application/vnd.android.package-archive"));
                // Decrementing i after a remove keeps the index on the element that shifted into
                // the removed slot. With entries A, B, C where A is missing, A is removed at i=0,
                // i drops to -1, and the loop checks B at 0 next.
                for (int i = 0; i < infos.size(); i++) {
                    if (!FileUtils.isFileExists(FileUtils.getFileByPath(infos.get(i).getPath()))) {
                        infos.remove(i--);
                    }
                }
                emitter.onNext(infos);
            }

            @Override
            public void accept(List<MediaInfo> infos) {
                dismissDialog();
                // The full result is kept so that clearing the search box can restore the
                // unfiltered list; a keyword still in the box goes on filtering the reloaded one.
                mMediaInfos = infos;
                String searchStr = mDataBinding.etInput.getText().toString().trim();
                mApkFileAdapter.setList(TextUtils.isEmpty(searchStr) ? infos : matcherSearch(searchStr, infos));
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mHidden = hidden;
        // Reloads each time the fragment becomes visible, but only if storage access is already
        // granted, so no prompt appears on its own.
        if (!hidden && StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
            getData();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The chosen item is stored in a static field of ApkActivity before that screen is
        // started.
        ApkActivity.sMediaInfo = mApkFileAdapter.getItem(position);
        startActivity(ApkActivity.class);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Follows the same reload rule as onHiddenChanged; the mHidden check stops a hidden
        // fragment from reloading when its activity resumes.
        if (!mHidden && StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
            getData();
        }
    }
}
