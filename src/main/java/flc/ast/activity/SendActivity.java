/*
 * Shows four fixed category rows (photos, videos, audio and contacts), lets the user fill each row
 * through a picker screen and tick which rows to send, then hands the combined items to the send
 * manager. Tapping a row requests the needed permission, sets the picker's static flags and starts
 * the picker for a result, using a request code tied to that row. onActivityResult parses the JSON
 * the picker returned, turns it into Transferable objects, and stores them with the count and size
 * texts on the matching SendBean. Pressing send collects the items of every ticked row and opens
 * FileSendShowQrActivity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.stark.apkextract.lib.model.AeUtil;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.SendAdapter;
import flc.ast.bean.ApkBean;
import flc.ast.bean.SendBean;
import flc.ast.databinding.ActivitySendBinding;

import gyjf.hjkl.sjvb.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import picker.MediaKind;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SendActivity extends BaseAc<ActivitySendBinding> {

    private SendAdapter mSendAdapter;

    /**
     * Builds one send list from all ticked rows, skipping rows whose picker has filled no items. A
     * ticked photo row with 2 images plus a ticked contact row with one contact bundle gives 3
     * entries. If nothing is collected, a toast asks for at least one item and no screen opens.
     */
    private void filterData() {

        List<Transferable> list = new ArrayList<>();
        List<SendBean> data = mSendAdapter.getData();
        for (SendBean sendBean : data) {
            if (sendBean.isSelected()) {
                List<Transferable> transferable = sendBean.getTransferable();
                if (CollectionUtils.isNotEmpty(transferable)) {
                    list.addAll(transferable);
                }
            }
        }
        if (CollectionUtils.isEmpty(list)) {
            ToastUtils.showShort(getString(R.string.select_count_small_mincount, 1));
            return;
        }
        TransferableSendManager.getInstance().setTransferables(list);
        //点击发送
        startActivity(FileSendShowQrActivity.class);
    }

    /**
     * Uses the same mapping as the media picker: name, uri, type and duration per entity, VIDEO
     * when the type is neither IMAGE nor AUDIO, and null for a null or empty list.
     */
    private List<Transferable> convertPicOrVideo(List<SelectMediaEntity> mediaEntities) {
        if (mediaEntities == null || mediaEntities.size() == 0) return null;
        List<Transferable> entities = new ArrayList<>();
        for (SelectMediaEntity mdata : mediaEntities) {
            String fileName = mdata.getMediaName();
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

    /**
     * Wraps each audio bean as an AUDIO FileInfo built through setters, copying the name and uri.
     * An empty input gives an empty list.
     */
    private List<Transferable> convertAudio(List<AudioBean> audioBeans) {
        List<Transferable> list = new ArrayList<>();
        for (AudioBean audioBean : audioBeans) {
            FileInfo fileInfo = new FileInfo();
            fileInfo.setFileName(audioBean.getName());
            fileInfo.setFileType(FileType.AUDIO);
            fileInfo.setUriStr(audioBean.getUri());
            fileInfo.setSize(audioBean.getDuration());
            list.add(fileInfo);
        }
        return list;
    }

    /**
     * Finds each app's installed package file through its package name and names the entry after
     * the package with an .apk suffix. The uri comes from AeUtil.file2Uri and the size from the
     * file's length.
     */
    private List<Transferable> convertApk(List<ApkBean> apkBeans) {
        List<Transferable> list = new ArrayList<>();
        for (ApkBean apkBean : apkBeans) {
            AppUtils.AppInfo packageInfo = AppUtils.getAppInfo(apkBean.packageName);
            FileInfo fileInfo = new FileInfo();
            fileInfo.setFileName(apkBean.packageName + ".apk");
            fileInfo.setFileType(FileType.APK);
            File file = new File(packageInfo.getPackagePath());
            fileInfo.setUriStr(AeUtil.file2Uri(file).toString());
            fileInfo.setSize(file.length());
            list.add(fileInfo);
        }
        return list;
    }

    /**
     * Photos and videos share one media permission. Only after it is granted are the picker's
     * static mode and result flag set and the picker started, with code 100 for photos and 101 for
     * videos, which onActivityResult maps back to rows 0 and 1.
     */
    private void getPermission(MediaKind.MediaMode mode) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.req_media_per_tip))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    SelectResActivity.sMode = mode;
                    SelectResActivity.sIsForRet = true;
                    startActivityForResult(new Intent(mContext, SelectResActivity.class), mode == MediaKind.MediaMode.PHOTO ? 100 : 101);
                }
            }).request();
    }

    @Override
    public void initData() {
        // Adds the four rows in the fixed order photos, videos, audio, contacts, each built from
        // the same string resource. The row positions used by onItemClickCallback and
        // onActivityResult depend on this order.
        mSendAdapter.addData(new SendBean(getString(R.string._0_0)));
        mSendAdapter.addData(new SendBean(getString(R.string._0_0)));
        mSendAdapter.addData(new SendBean(getString(R.string._0_0)));
        mSendAdapter.addData(new SendBean(getString(R.string._0_0)));
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSend.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mSendAdapter = new SendAdapter();
        mDataBinding.rvList.setAdapter(mSendAdapter);
        mSendAdapter.addChildClickViewIds(R.id.ivSel);
        mSendAdapter.setOnItemClickListener(this);
        mSendAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves its row unchanged; each request code writes only into its own
        // row index.
        if (resultCode == RESULT_OK) {
            SendBean senBean;
            switch (requestCode) {
                case 100:

                    String image_count = data.getStringExtra("pic_count");
                    String image_size = data.getStringExtra("pic_size");
                    String pic = data.getStringExtra("pic");
                    // Parses the JSON list produced by SelectResActivity back into entities.
                    // TypeToken keeps the generic element type for the parser.
                    List<SelectMediaEntity> r_pic = GsonUtils.fromJson(pic, new TypeToken<List<SelectMediaEntity>>() {
                    }.getType());
                    // Row 0 holds photos: its texts and items are replaced by what the picker
                    // returned, and setData redraws the row.
                    senBean = mSendAdapter.getItem(0);
                    senBean.setCount(image_count);
                    senBean.setSize(image_size);
                    List<Transferable> imageTransfer = convertPicOrVideo(r_pic);
                    senBean.setTransferable(imageTransfer);
                    mSendAdapter.setData(0, senBean);

                    break;
                case 101:

                    String video_count = data.getStringExtra("video_count");
                    String video_size = data.getStringExtra("video_size");
                    String video = data.getStringExtra("video");
                    List<SelectMediaEntity> r_video = GsonUtils.fromJson(video, new TypeToken<List<SelectMediaEntity>>() {
                    }.getType());
                    // Row 1 holds videos, filled from the same kind of JSON read under the video
                    // keys.
                    senBean = mSendAdapter.getItem(1);
                    senBean.setCount(video_count);
                    senBean.setSize(video_size);
                    List<Transferable> videoTransfer = convertPicOrVideo(r_video);
                    senBean.setTransferable(videoTransfer);
                    mSendAdapter.setData(1, senBean);

                    break;
                case 102:

                    String audio_count = data.getStringExtra("audio_count");
                    String audio_size = data.getStringExtra("audio_size");
                    String audio = data.getStringExtra("audio");
                    // Audio results use the audio keys and parse into AudioBean objects, which
                    // convertAudio turns into row 2's items.
                    List<AudioBean> audioBeans = GsonUtils.fromJson(audio, new TypeToken<List<AudioBean>>() {
                    }.getType());
                    senBean = mSendAdapter.getItem(2);
                    senBean.setCount(audio_count);
                    senBean.setSize(audio_size);
                    List<Transferable> audioTransfer = convertAudio(audioBeans);
                    senBean.setTransferable(audioTransfer);
                    mSendAdapter.setData(2, senBean);

                    break;
                case 104:

                    String contact_count = data.getStringExtra("contact_count");
                    String contact_size = data.getStringExtra("contact_size");
                    String contact = data.getStringExtra("contact");
                    List<ContactInfo> r_contact = GsonUtils.fromJson(contact, new TypeToken<List<ContactInfo>>() {
                    }.getType());
                    // Row 3 gets every returned contact wrapped in a single TfContactInfo, so its
                    // item list has one entry.
                    senBean = mSendAdapter.getItem(3);
                    senBean.setCount(contact_count);
                    senBean.setSize(contact_size);
                    ArrayList<Transferable> transferables = new ArrayList<>();
                    transferables.add(new TfContactInfo(r_contact));
                    senBean.setTransferable(transferables);
                    mSendAdapter.setData(3, senBean);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps, handles back directly, and passes any other view to the base
        // class.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSend) {
            filterData();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_send;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tap on the row's ivSel view only flips whether the row is sent and redraws it. Any
        // other tap opens the picker for that row's category.
        if (view.getId() == R.id.ivSel) {
            SendBean sendBean = mSendAdapter.getItem(position);
            sendBean.setSelected(!sendBean.isSelected());
            mSendAdapter.notifyItemChanged(position);
            return;
        }
        switch (position) {
            case 0:
                getPermission(MediaKind.MediaMode.PHOTO);
                break;
            case 1:
                getPermission(MediaKind.MediaMode.VIDEO);
                break;
            case 2:
                // Audio uses its own permission, and its picker is flagged to return a result and
                // started with code 102.
                StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                    .reqPermissionDesc(getString(R.string.req_media_per_tip))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            SelectAudioActivity.sIsForRet = true;
                            startActivityForResult(new Intent(mContext, SelectAudioActivity.class), 102);
                        }
                    }).request();
                break;
            case 3:
                // Contacts need both read and write contact permissions before their picker is
                // flagged and started with code 104.
                StkPermissionHelper.permission("android.permission.READ_CONTACTS",
                        "android.permission.WRITE_CONTACTS")
                    .reqPermissionDesc(getString(R.string.get_contacts_permission))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            SelectContactActivity.sIsForRet = true;
                            startActivityForResult(new Intent(mContext, SelectContactActivity.class), 104);
                        }
                    }).request();
                break;
        }
    }
}
