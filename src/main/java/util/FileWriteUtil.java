package util;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.InputStream;

public class FileWriteUtil {

    public static boolean writeFromStream(String path, InputStream in) {
        return FileIOUtils.writeFileFromIS(path, in);
    }
}
