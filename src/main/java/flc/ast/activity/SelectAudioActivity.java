/*
 * Loads the device's audio files into a three-column grid, dropping entries whose files no longer
 * exist, and lets the user toggle any of them. On confirm, when the static sIsForRet flag is set,
 * counts, sizes and the selected beans as JSON go back as an activity result. Otherwise the
 * selection becomes FileInfo items queued in the TransferableSendManager singleton, and the QR
 * screen opens. mSelAudioBeans follows the beans' selected flags through each item click.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.adapter.AudioAdapter;
import flc.ast.databinding.ActivitySelectBinding;

import gyjf.hjkl.sjvb.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.constant.FileType;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class SelectAudioActivity extends BaseAc<ActivitySelectBinding> {

    /**
     * Set by the caller to get the selection back as a result instead of sending it; cleared in
     * onDestroy.
     */
    public static boolean sIsForRet;
    private AudioAdapter mAudioAdapter;
    private List<AudioBean> mSelAudioBeans;

    @Override
    public int onCreate() {
        return R.layout.activity_select;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        mSelAudioBeans = new ArrayList<>();
        mDataBinding.tvTitle.setText(R.string.select_audio);

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);

        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAudioAdapter = new AudioAdapter();
        mDataBinding.rvList.setAdapter(mAudioAdapter);
        mAudioAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // 加载数据
        loadAudios();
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
                // The count extra reads selected over listed, e.g. "3/12"; the return path accepts
                // an empty selection.
                intent.putExtra("audio_count", mSelAudioBeans.size() + "/" + mAudioAdapter.getItemCount());
                // The size extra puts the summed sizes of all listed files and of the selected
                // files after fixed prefixes.
                intent.putExtra("audio_size",
                    "\u5171" + getSize(mAudioAdapter.getData()) + "/\u5df2\u9009" + getSize(mSelAudioBeans));
                intent.putExtra("audio", GsonUtils.toJson(mSelAudioBeans));
                setResult(Activity.RESULT_OK, intent);
                finish();
                return;
            }
            // Sending needs at least one selected file.
            if (mSelAudioBeans.size() < 1) {
                ToastUtils.showShort(getString(R.string.select_count_small_mincount, 1));
                return;
            }

            List<Transferable> list = convert(mSelAudioBeans);
            // The queue is filled before the QR screen opens, so the transfer screen finds its
            // item count in the singleton.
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
        AudioBean dataBean = mAudioAdapter.getItem(pos);
        // Flips the bean's own flag, redraws that row, then updates the selection list from the
        // new flag.
        dataBean.setSelected(!dataBean.isSelected());
        mAudioAdapter.notifyItemChanged(pos);
        addOrDelAudioBean(dataBean);
    }

    private void addOrDelAudioBean(AudioBean dataBean) {
        if (dataBean.isSelected()) {
            // contains keeps the bean from being listed twice; remove on a bean that is not in the
            // list does nothing.
            if (!mSelAudioBeans.contains(dataBean))
                mSelAudioBeans.add(dataBean);
        } else {
            mSelAudioBeans.remove(dataBean);
        }
    }

    private void loadAudios() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void accept(List<AudioBean> list) {

                dismissDialog();
                // An empty list leaves the grid as it was.
                if (CollectionUtils.isNotEmpty(list))
                    mAudioAdapter.setList(list);
            }

            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                List<AudioBean> list = MediaLoader.loadAudio();
                if (list != null) {
                    // Missing files are removed in place, and i steps back after each removal
                    // because the next entry shifts into the same index. With [a, b] and a
                    // missing, a is removed and i goes to -1 then 0, so b is still checked.
                    for (int i = 0; i < list.size(); i++) {
                        if (!FileUtils.isFileExists(FileUtils.getFileByPath(list.get(i).getPath()))) {
                            list.remove(i);
                            i--;
                        }
                    }
                } else {
                    // A null result becomes an empty list, so onNext always gets a list.
                    list = new ArrayList<>();
                }
                emitter.onNext(list);
            }
        });
    }

    private List<Transferable> convert(List<AudioBean> list) {
        List<Transferable> transferables = new ArrayList<>();
        for (AudioBean audioBean : list) {
            FileInfo fileInfo = new FileInfo();
            fileInfo.setFileName(audioBean.getName());
            fileInfo.setFileType(FileType.AUDIO);
            // The send manager gets the bean's uri string, not its path.
            fileInfo.setUriStr(audioBean.getUri());
            fileInfo.setSize(audioBean.getDuration());
            transferables.add(fileInfo);
        }
        return transferables;
    }

    private String getSize(List<AudioBean> datas) {
        // Sums the beans' stored sizes and formats them with the platform formatter, whose units
        // follow the device locale; a null or empty list gives "0MB".
        String totalSize = "0MB";
        if (!CollectionUtils.isEmpty(datas)) {
            long allSize = 0;
            for (AudioBean data : datas) {
                allSize += data.getSize();
            }
            totalSize = Formatter.formatFileSize(mContext, allSize);
        }
        return totalSize;
    }
}
