package util;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public class UriFileUtil {

    /** The file behind a uri, or null when there is none. */
    public static File toFile(Uri uri) {
        return UriUtils.uri2FileNoCacheCopy(uri);
    }
}
