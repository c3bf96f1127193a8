/* Stand-in for the maker's stream helper (stark.common.basic, not served). */
package stark.common.basic.utils;

import com.blankj.utilcode.util.CloseUtils;

import java.io.Closeable;

public class IOUtil {

    public static void close(Closeable closeable) {
        CloseUtils.closeIOQuietly(closeable);
    }
}
