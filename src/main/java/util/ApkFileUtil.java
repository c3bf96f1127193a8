package util;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class ApkFileUtil {

    public static File getFileByPath(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static boolean delete(File file) {
        return FileUtils.delete(file);
    }

    public static boolean isFileExists(File file) {
        return FileUtils.isFileExists(file);
    }

    public static boolean exists(String path) {
        return FileUtils.isFileExists(path);
    }
}
