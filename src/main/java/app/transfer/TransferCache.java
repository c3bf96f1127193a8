package app.transfer;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.bean.ApkBean;

import java.util.List;

import reflect.TypeCapture;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.media.bean.AudioBean;

/**
 * Reads lists stored as JSON in the preferences held by the shared SPUtils instance; each getter
 * uses its own key.
 */
public class TransferCache {

    public static final SPUtils spUtil = SPUtils.getInstance("TransferRecordActivity");

    /**
     * An absent key yields an empty string, so the result depends on how GsonUtils.fromJson treats
     * empty input.
     */
    public static List<SelectMediaEntity> getVideoList() {
        String videoJson = spUtil.getString("key_video_list", "");
        // The anonymous TypeCapture subclass keeps the generic element type, so the JSON is read
        // as a typed list.
        List<SelectMediaEntity> tempVideoList = (List<SelectMediaEntity>) GsonUtils.fromJson(videoJson, new TypeCapture<List<SelectMediaEntity>>() {
        }.getType());
        return tempVideoList;
    }

    public static List<SelectMediaEntity> getPicList() {
        String picJson = spUtil.getString("key_pic_list", "");
        List<SelectMediaEntity> tempPicList = (List<SelectMediaEntity>) GsonUtils.fromJson(picJson, new TypeCapture<List<SelectMediaEntity>>() {
        }.getType());
        return tempPicList;
    }

    public static List<ApkBean> getApkList() {
        String apkJson = spUtil.getString("key_apk_list", "");
        List<ApkBean> tempApkList = (List<ApkBean>) GsonUtils.fromJson(apkJson, new TypeCapture<List<ApkBean>>() {
        }.getType());
        return tempApkList;
    }

    public static List<AudioBean> getAudioList() {
        String audioJson = spUtil.getString("key_audio_list", "");
        List<AudioBean> tempAudioList = (List<AudioBean>) GsonUtils.fromJson(audioJson, new TypeCapture<List<AudioBean>>() {
        }.getType());
        return tempAudioList;
    }

    public static List<ContactInfo> getContactList() {
        String contactJson = spUtil.getString("key_contact_list", "");
        // The local name says pic, but this reads the contact list under its own key.
        List<ContactInfo> tempPicList = (List<ContactInfo>) GsonUtils.fromJson(contactJson, new TypeCapture<List<ContactInfo>>() {
        }.getType());
        return tempPicList;
    }

}
