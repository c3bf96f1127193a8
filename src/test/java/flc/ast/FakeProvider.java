/*
 * Serves content-provider requests from one in-memory SQLite database, so media and contacts
 * loaders can run against rows that tests insert. Each uri path maps to its own table, which is
 * created on the first insert using that insert's keys as columns. A trailing numeric segment is
 * read as a row id for queries, opens and deletes. addFile writes a real file and records its path
 * in "_data", and openFile later opens that file read-only.
 */
package flc.ast;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/** MediaStore or contacts rows for tests: one SQLite table per uri path, files opened from _data. */
public class FakeProvider extends ContentProvider {

    /**
     * Created in onCreate and used by every override; a table appears only after its first insert.
     */
    private SQLiteDatabase db;

    /** Writes a file into dir and adds its row under uri, with the columns the app's loaders read. */
    public static File addFile(Uri uri, File dir, String name, String mimeType, long duration, byte[] bytes)
            throws IOException {
        File file = new File(dir, name);
        Files.write(file.toPath(), bytes);
        ContentValues values = new ContentValues();
        values.put("_display_name", name);
        values.put("_data", file.getPath());
        values.put("_size", bytes.length);
        values.put("duration", duration);
        // lastModified is in milliseconds, so dividing by 1000 stores seconds.
        values.put("date_modified", file.lastModified() / 1000);
        values.put("mime_type", mimeType);
        RuntimeEnvironment.getApplication().getContentResolver().insert(uri, values);
        return file;
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, so rows live only as long as this provider
        // instance.
        db = SQLiteDatabase.create(null);
        return true;
    }

    /**
     * Joins path segments with underscores and drops a trailing all-digit segment; for example
     * "external/images/media/1" becomes the table "external_images_media".
     */
    private static String table(Uri uri) {
        List<String> segments = uri.getPathSegments();
        boolean withId = TextUtils.isDigitsOnly(uri.getLastPathSegment());
        return TextUtils.join("_", withId ? segments.subList(0, segments.size() - 1) : segments);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The column set comes from the keys of the first insert, because CREATE TABLE IF NOT
        // EXISTS leaves an existing table as it is.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table(uri) + " (_id INTEGER PRIMARY KEY, "
                + TextUtils.join(",", values.keySet()) + ")");
        // The new row id is appended to the uri, so the first row in a fresh table comes back as
        // ".../1".
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (TextUtils.isDigitsOnly(uri.getLastPathSegment())) {
            // For an id uri, "_id=?" is ANDed onto any selection the caller passed, and the id is
            // appended to the arguments.
            selection = DatabaseUtils.concatenateWhere(selection, "_id=?");
            args = DatabaseUtils.appendSelectionArgs(args, new String[]{uri.getLastPathSegment()});
        }
        return db.query(table(uri), projection, selection, args, null, null, sortOrder);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Looks up the row's "_data" path and opens that file read-only, whatever mode is
        // requested.
        try (Cursor cursor = query(uri, new String[]{"_data"}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Ignores the selection and deletes the row whose _id is the uri's last segment.
        return db.delete(table(uri), "_id=?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Reports zero rows changed; no row is ever updated.
        return 0;
    }
}
