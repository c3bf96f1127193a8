/*
 * Shows a three-column grid of photos or videos, chosen by the static sMode, lets the user tick
 * items, and then either returns the picks to the caller or queues them for sending. Media load on
 * a background thread, and entries whose file no longer exists are dropped before the adapter gets
 * them. Ticked items live in the shared SelectedMedia.items list, which the confirm handler reads
 * and onDestroy clears along with sIsForRet. Callers must set sMode and sIsForRet before starting
 * this screen, because initView and initData read them.
 */
package flc.ast.activity;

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
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectResAdapter;
import flc.ast.databinding.ActivitySelectBinding;

import gyjf.hjkl.sjvb.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import picker.MediaKind;

import media.SelectMediaLoader;
import media.SelectedMedia;

import stark.common.basic.constant.FileType;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class SelectResActivity extends BaseAc<ActivitySelectBinding> {

    public static boolean sIsForRet; //是否是选择结果
    /**
     * Picks both the title and which media SelectMediaLoader loads. PHOTO means images, and any
     * other value is treated as video for the title and the result keys.
     */
    public static MediaKind.MediaMode sMode;

    private SelectResAdapter mSelectPicAdapter;

    @Override
    public void initData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> load = SelectMediaLoader.load(mContext, sMode);
                //过滤底层不存在的文件
                for (int i = 0; i < load.size(); i++) {
                    if (!FileUtils.isFileExists(load.get(i).getPath())) {
                        load.remove(i);
                        i--;
                    }
                }
                emitter.onNext(load);
            }

            @Override
            public void accept(List<SelectMediaEntity> r) {
                // Replaces the grid contents with the filtered list before the loading dialog is
                // closed.
                mSelectPicAdapter.setList(r);
                dismissDialog();
            }
        });
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        mDataBinding.tvTitle.setText(sMode == MediaKind.MediaMode.PHOTO ? R.string.select_image : R.string.select_video);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectPicAdapter = new SelectResAdapter();
        mDataBinding.rvList.setAdapter(mSelectPicAdapter);
        mSelectPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            finish();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvConfirm) {
            if (sIsForRet) {
                Intent intent = new Intent();
                boolean isForImage = sMode == MediaKind.MediaMode.PHOTO;
                if (isForImage) {
                    // Count text is selected over total: 2 ticked out of 30 loaded gives "2/30".
                    intent.putExtra("pic_count", SelectedMedia.items.size() + "/" + mSelectPicAdapter.getItemCount());
                    // Size text pairs the byte total of every loaded item with that of the ticked
                    // items, each formatted by getSize.
                    intent.putExtra("pic_size", "共" + getSize(mSelectPicAdapter.getData()) + "/已选" + getSize(SelectedMedia.items));
                    // Ticked items go as JSON, which the caller parses back into SelectMediaEntity
                    // objects. Photos and videos use different extra keys, matching the separate
                    // request codes the caller reads them under.
                    intent.putExtra("pic", GsonUtils.toJson(SelectedMedia.items));
                } else {
                    intent.putExtra("video_count", SelectedMedia.items.size() + "/" + mSelectPicAdapter.getItemCount());
                    intent.putExtra("video_size", "共" + getSize(mSelectPicAdapter.getData()) + "/已选" + getSize(SelectedMedia.items));
                    intent.putExtra("video", GsonUtils.toJson(SelectedMedia.items));
                }
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
            // The count check runs before convert, so convert's null return for an empty list
            // never reaches the send manager from here.
            int size = SelectedMedia.items.size();
            if (size < 1) {
                ToastUtils.showShort(getString(R.string.select_count_small_mincount, 1));
                return;
            }
            List<Transferable> transferables = convert(SelectedMedia.items);
            TransferableSendManager.getInstance().setTransferables(transferables);
            //点击发送
            startActivity(FileSendShowQrActivity.class);
        }
    }

    /**
     * Adds up the size of every entity and lets the platform formatter turn the byte sum into
     * text. For example, 1,000,000 and 500,000 bytes are formatted from 1,500,000. A null or empty
     * list returns the fixed text "0MB" without formatting.
     */
    private String getSize(List<SelectMediaEntity> data) {
        if (CollectionUtils.isEmpty(data)) {
            return "0MB";
        }
        long sum = 0;
        for (SelectMediaEntity media : data) {
            sum += media.getSize();
        }
        return Formatter.formatFileSize(mContext, sum);
    }

    /**
     * Maps each picked entity to a FileInfo carrying its name, uri, file type and duration, and
     * returns null for a null or empty list.
     */
    private List<Transferable> convert(List<SelectMediaEntity> mediaEntities) {
        if (mediaEntities == null || mediaEntities.size() == 0) return null;
        List<Transferable> entities = new ArrayList<>();
        for (SelectMediaEntity mdata : mediaEntities) {
            String fileName = mdata.getMediaName();
            // VIDEO is the default, so any entity type other than IMAGE or AUDIO is sent as a
            // video.
            FileType type = FileType.VIDEO;
            switch (mdata.getType()) {
                case IMAGE:
                    type = FileType.IMAGE;
                    break;
                case AUDIO:
                    type = FileType.AUDIO;
                    break;
            }
            entities.add(new FileInfo(fileName, mdata.getUri(), type, mdata.getDuration()));
        }
        return entities;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sIsForRet = false;
        // Empties the shared selection so ticks from this visit do not carry into the next one.
        SelectedMedia.items.clear();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) { //选择媒体文件
        SelectMediaEntity item = mSelectPicAdapter.getItem(position);
        // The entity's checked flag and its presence in SelectedMedia.items are changed together
        // so the two stay in step.
        if (item.isChecked()) {
            item.setChecked(false);
            SelectedMedia.items.remove(item);
        } else {
            item.setChecked(true);
            SelectedMedia.items.add(item);
        }
        mSelectPicAdapter.notifyItemChanged(position);
    }
}
