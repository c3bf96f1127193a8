package app.transfer;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.bean.ApkBean;

import java.util.List;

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
        // The anonymous TypeToken subclass keeps the generic element type, so the JSON is read
        // as a typed list.
        return GsonUtils.fromJson(videoJson, new TypeToken<List<SelectMediaEntity>>() {
        }.getType());
    }

    public static List<SelectMediaEntity> getPicList() {
        String picJson = spUtil.getString("key_pic_list", "");
        return GsonUtils.fromJson(picJson, new TypeToken<List<SelectMediaEntity>>() {
        }.getType());
    }

    public static List<ApkBean> getApkList() {
        String apkJson = spUtil.getString("key_apk_list", "");
        return GsonUtils.fromJson(apkJson, new TypeToken<List<ApkBean>>() {
        }.getType());
    }

    public static List<AudioBean> getAudioList() {
        String audioJson = spUtil.getString("key_audio_list", "");
        return GsonUtils.fromJson(audioJson, new TypeToken<List<AudioBean>>() {
        }.getType());
    }

    public static List<ContactInfo> getContactList() {
        String contactJson = spUtil.getString("key_contact_list", "");
        return GsonUtils.fromJson(contactJson, new TypeToken<List<ContactInfo>>() {
        }.getType());
    }

}
