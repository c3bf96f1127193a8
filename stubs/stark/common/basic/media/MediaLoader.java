/* Stand-in for the maker's media loader (stark.common.basic, not served): queries MediaStore. */
package stark.common.basic.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {

    public static List<AudioBean> loadAudio() {
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        List<AudioBean> list = new ArrayList<>();
        try (Cursor cursor = Utils.getApp().getContentResolver().query(uri, new String[]{MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.SIZE}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                AudioBean bean = new AudioBean();
                bean.setUri(ContentUris.withAppendedId(uri, cursor.getLong(0)).toString());
                bean.setName(cursor.getString(1));
                bean.setPath(cursor.getString(2));
                bean.setDuration(cursor.getLong(3));
                bean.setSize(cursor.getLong(4));
                list.add(bean);
            }
        }
        return list;
    }

    /** Documents of the given MIME types, from MediaStore's files table. */
    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + " IN ("
                + TextUtils.join(",", Collections.nCopies(mimeTypes.size(), "?")) + ")";
        List<MediaInfo> list = new ArrayList<>();
        try (Cursor cursor = Utils.getApp().getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.DATA,
                        MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DATE_MODIFIED},
                selection, mimeTypes.toArray(new String[0]), null)) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new MediaInfo(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getLong(3)));
            }
        }
        return list;
    }
}
