package app.transfer;

import com.stark.picselect.entity.SelectMediaEntity;

import util.JsonUtil;
import util.Logger;

import flc.ast.bean.ApkBean;

import java.util.List;

import reflect.TypeCapture;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.media.bean.AudioBean;

/**
 * Reads lists stored as JSON in the preferences held by the shared logger instance; each getter
 * uses its own key.
 */
public class TransferCache {

    public static final Logger logger = Logger.getInstance("TransferRecordActivity");

    /**
     * An absent key yields an empty string, so the result depends on how JsonUtil.fromJson treats
     * empty input.
     */
    public static List<SelectMediaEntity> getVideoList() {
        String videoJson = logger.preferences.getString("key_video_list", "");
        // The anonymous TypeCapture subclass keeps the generic element type, so the JSON is read
        // as a typed list.
        List<SelectMediaEntity> tempVideoList = (List<SelectMediaEntity>) JsonUtil.fromJson(videoJson, new TypeCapture<List<SelectMediaEntity>>() {
        }.getType());
        return tempVideoList;
    }

    public static List<SelectMediaEntity> getPicList() {
        String picJson = logger.preferences.getString("key_pic_list", "");
        List<SelectMediaEntity> tempPicList = (List<SelectMediaEntity>) JsonUtil.fromJson(picJson, new TypeCapture<List<SelectMediaEntity>>() {
        }.getType());
        return tempPicList;
    }

    public static List<ApkBean> getApkList() {
        String apkJson = logger.preferences.getString("key_apk_list", "");
        List<ApkBean> tempApkList = (List<ApkBean>) JsonUtil.fromJson(apkJson, new TypeCapture<List<ApkBean>>() {
        }.getType());
        return tempApkList;
    }

    public static List<AudioBean> getAudioList() {
        String audioJson = logger.preferences.getString("key_audio_list", "");
        List<AudioBean> tempAudioList = (List<AudioBean>) JsonUtil.fromJson(audioJson, new TypeCapture<List<AudioBean>>() {
        }.getType());
        return tempAudioList;
    }

    public static List<ContactInfo> getContactList() {
        String contactJson = logger.preferences.getString("key_contact_list", "");
        // The local name says pic, but this reads the contact list under its own key.
        List<ContactInfo> tempPicList = (List<ContactInfo>) JsonUtil.fromJson(contactJson, new TypeCapture<List<ContactInfo>>() {
        }.getType());
        return tempPicList;
    }

}
