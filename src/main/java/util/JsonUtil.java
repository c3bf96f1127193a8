package util;

import com.blankj.utilcode.util.GsonUtils;

import java.lang.reflect.Type;

public class JsonUtil {

    public static String toJson(Object object) {
        return GsonUtils.toJson(object);
    }

    public static Object fromJson(String json, Type type) {
        return GsonUtils.fromJson(json, type);
    }
}
