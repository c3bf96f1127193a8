/*
 * Queries MediaStore once per call and turns every row into a SelectMediaEntity, reading the image
 * or the video collection by mode. The query runs on the calling thread and the list comes back
 * complete, ordered by last modification, newest first.
 */
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import picker.MediaKind;

/** Loads the photos or the videos on the device from MediaStore, newest first. */
public class SelectMediaLoader {

    public static List<SelectMediaEntity> load(Context context, MediaKind.MediaMode mode) {
        // Any mode other than PHOTO, null included, reads the video collection.
        boolean photo = mode == MediaKind.MediaMode.PHOTO;
        Uri uri = photo ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE,
                MediaStore.Video.VideoColumns.DURATION}, null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            // A null cursor is allowed: try-with-resources skips closing a null resource and the
            // loop adds nothing, so an empty list comes back.
            while (cursor != null && cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                // Column indices follow the projection order; an _ID of 42 gives the collection
                // uri with /42 appended.
                entity.setUri(ContentUris.withAppendedId(uri, cursor.getLong(0)).toString());
                entity.setMediaName(cursor.getString(1));
                entity.setPath(cursor.getString(2));
                entity.setSize(cursor.getLong(3));
                entity.setDuration(photo ? 0 : cursor.getLong(4));
                entity.setType(photo ? MediaType.Type.IMAGE : MediaType.Type.VIDEO);
                list.add(entity);
            }
        }
        return list;
    }
}
