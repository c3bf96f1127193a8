/*
 * Shows the progress of a file transfer in one of two modes, chosen by the static isSend flag. In
 * send mode it sends the items already queued in the TransferableSendManager singleton; in receive
 * mode it receives from the sender at the static senderIp through the TransferableReceiveManager
 * singleton. Both modes register count listeners that move a seek bar and a percentage text, and
 * both close the screen shortly after the last item. On the send side, each item reported as sent
 * successfully is appended to the matching JSON list in TransferCache by saveTransferRecord, with
 * uri2File resolving its file. Leaving the screen in send mode closes the hotspot and clears the
 * send queue.
 */
package flc.ast.activity;

import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.UriUtils;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableReceiveManager;
import com.stark.file.transfer.core.TransferableSendManager;
import com.stark.file.transfer.core.TransferableType;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import app.transfer.TransferCache;

import flc.ast.BaseAc;
import flc.ast.bean.ApkBean;
import flc.ast.databinding.ActivityFileTransferringBinding;

import gyjf.hjkl.sjvb.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.WiFiUtil;

public class FileTransferringActivity extends BaseAc<ActivityFileTransferringBinding> {

    /**
     * Chooses send or receive mode. It is read in initView and again in onDestroy, so it must be
     * set before this activity starts and keep its value until the activity is destroyed.
     */
    public static boolean isSend;

    /**
     * Address handed to connectSender in receive mode; it is not read when isSend is true.
     */
    public static String senderIp;

    @Override
    public int onCreate() {
        return R.layout.activity_file_transferring;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvTitle.setText(isSend ? getText(R.string.send_file) : getText(R.string.receive_file));
        mDataBinding.tvTip.setText(isSend ? getText(R.string.sending) : getText(R.string.receiving));
        if (isSend) {
            TransferableSendManager manager = TransferableSendManager.getInstance();
            // The bar's maximum is the number of items queued by setTransferables on the select
            // screens, so progress is counted in items, not bytes.
            mDataBinding.seekBar.setMax(manager.getTotalCount());
            mDataBinding.seekBar.setProgress(0);
            manager.setSendListener(new TransferableSendManager.ISendListener() {
                @Override
                public void onCompleteCount(int totalCount, int doneCount) {
                    // The percentage is truncated to an int: 1 of 3 done gives 0.333 * 100 = 33.3,
                    // shown as 33%. With totalCount 0 the division yields NaN, which the int cast
                    // turns into 0%.
                    mDataBinding.tvPercentage.setText(((int) ((doneCount * 1f / totalCount) * 100)) + "%");
                    mDataBinding.seekBar.setProgress(doneCount);
                    // The screen closes only once the last item is counted. The 500 ms delay
                    // leaves the full bar visible before the toast and finish.
                    if (doneCount == totalCount) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort(getText(R.string.transfer_success_hint));
                                finish();
                            }
                        }, 500);
                    }
                }
            });
            manager.setSendListener1(new TransferableSendManager.ISendListener1() {
                @Override
                public void onCompleteItem(Transferable transferable, boolean isSendSuccess) {
                    // Only items the manager reports as sent successfully are recorded; failed
                    // items leave the cache lists unchanged.
                    if (isSendSuccess) {
                        saveTransferRecord(transferable);
                    }
                }
            });
        } else {
            TransferableReceiveManager manager = TransferableReceiveManager.getInstance();
            manager.setListener(new TransferableReceiveManager.IReceiveListener() {
                @Override
                public void onCompleteCount(int totalCount, int doneCount) {
                    mDataBinding.tvPercentage.setText(((int) ((doneCount * 1f / totalCount) * 100)) + "%");
                    mDataBinding.seekBar.setProgress(doneCount);
                    if (doneCount == totalCount) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort(getText(R.string.transfer_success_hint));
                                finish();
                            }
                        }, 500);
                    }
                }

                @Override
                public void onGetTotalReceiveCount(int total) {
                    // The receiver learns the total only through this callback, so the bar's
                    // maximum is set here rather than up front, and progress restarts at 0.
                    mDataBinding.seekBar.setMax(total);
                    mDataBinding.seekBar.setProgress(0);
                }

                @Override
                public void onReceivedTransferable(@NonNull Transferable transferable) {
                }
            });
            // Connecting comes after setListener, so the listener is already registered before any
            // count callbacks can arrive.
            manager.connectSender(senderIp);
        }
    }

    @Override
    public void initData() {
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
    public void onDestroy() {
        super.onDestroy();
        // Cleanup runs only in send mode: the hotspot is closed and the send manager's queued
        // items are cleared, so a later send starts empty.
        if (isSend) {
            WiFiUtil.closeHotSpot();
            TransferableSendManager.getInstance().clear();
        }
    }

    // 无法直接取得文件时，把内容复制到缓存目录
    private File uri2File(Uri uri) {
        // Returns null for a null uri or when the content cannot be opened; the caller then skips
        // the item.
        if (uri == null) {
            return null;
        }
        // First tries to map the uri straight to a file without copying. Only when that yields
        // null does it fall back to copying the content.
        File file = UriUtils.uri2FileNoCacheCopy(uri);
        if (file != null) {
            return file;
        }
        Log.d("UriUtils", "copyUri2Cache() called");
        InputStream stream = null;
        try {
            stream = Utils.getApp().getContentResolver().openInputStream(uri);
            // The copy goes into the app cache directory, named by the current time in
            // milliseconds, so each fallback call writes a new file there.
            file = new File(Utils.getApp().getCacheDir(), "" + System.currentTimeMillis());
            FileIOUtils.writeFileFromIS(file.getAbsolutePath(), stream);
            return file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed in finally whether the copy returned or failed; a close error
            // is only logged.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void saveTransferRecord(Transferable transferable) {
        // Contacts carry their own list instead of a uri, so they are handled before any file
        // lookup.
        if (transferable.getTransferType() == TransferableType.CONTACT) {
            TfContactInfo tcInfo = (TfContactInfo) transferable;
            // Every branch follows the same pattern: load the cached list, start a new one if it
            // is null or empty, append, then write the whole list back as JSON under its key.
            // Records therefore build up across transfers.
            List<ContactInfo> list = TransferCache.getContactList();
            if (CollectionUtils.isEmpty(list)) {
                list = new ArrayList<>();
            }
            List<ContactInfo> contactInfos = tcInfo.getContactInfoList();
            // All contacts of one transferable are appended at once, with no check for contacts
            // already in the list.
            list.addAll(contactInfos);
            String json = GsonUtils.toJson(list);
            TransferCache.spUtil.put("key_contact_list", json);
        } else {
            FileInfo tfFileInfo = (FileInfo) transferable;
            Uri uri = Uri.parse(tfFileInfo.getUriStr());
            File file = uri2File(uri);
            // file is null when uri2File fails; the item then gets no record, as nothing of it
            // is kept.
            if (file == null) {
                return;
            }
            String fileStr = file.getPath();
            // File types other than the four cases below add no record.
            switch (tfFileInfo.getFileType()) {
                case VIDEO: {
                    List<SelectMediaEntity> list = TransferCache.getVideoList();
                    if (CollectionUtils.isEmpty(list)) {
                        list = new ArrayList<>();
                    }
                    SelectMediaEntity selectMediaEntity = new SelectMediaEntity();
                    selectMediaEntity.setPath(fileStr);
                    selectMediaEntity.setType(MediaType.Type.VIDEO);
                    selectMediaEntity.setDuration(tfFileInfo.getSize());
                    list.add(selectMediaEntity);
                    String json = GsonUtils.toJson(list);
                    TransferCache.spUtil.put("key_video_list", json);
                }
                break;
                case AUDIO: {
                    List<AudioBean> list = TransferCache.getAudioList();
                    if (CollectionUtils.isEmpty(list)) {
                        list = new ArrayList<>();
                    }
                    AudioBean audioBean = new AudioBean();
                    audioBean.setPath(fileStr);
                    audioBean.setDuration(tfFileInfo.getSize());
                    list.add(audioBean);
                    String json = GsonUtils.toJson(list);
                    TransferCache.spUtil.put("key_audio_list", json);
                }
                break;
                case IMAGE: {
                    List<SelectMediaEntity> list = TransferCache.getPicList();
                    if (CollectionUtils.isEmpty(list)) {
                        list = new ArrayList<>();
                    }
                    SelectMediaEntity selectMediaEntity = new SelectMediaEntity();
                    selectMediaEntity.setPath(fileStr);
                    selectMediaEntity.setType(MediaType.Type.IMAGE);
                    list.add(selectMediaEntity);
                    String json = GsonUtils.toJson(list);
                    TransferCache.spUtil.put("key_pic_list", json);
                }
                break;
                case APK: {
                    List<ApkBean> list = TransferCache.getApkList();
                    if (CollectionUtils.isEmpty(list)) {
                        list = new ArrayList<>();
                    }
                    ApkBean apkBean = new ApkBean();
                    String fileName = tfFileInfo.getFileName();
                    // SelectApkActivity names an APK as its package name plus ".apk", so dropping
                    // the text from the last dot recovers the package name: "a.b.apk" becomes
                    // "a.b". A name without a dot is kept whole.
                    int i = fileName.lastIndexOf('.');
                    if (i != -1)
                        fileName = fileName.substring(0, i);
                    apkBean.packageName = fileName;
                    list.add(apkBean);
                    String json = GsonUtils.toJson(list);
                    TransferCache.spUtil.put("key_apk_list", json);
                }
                break;
            }
        }
    }
}
