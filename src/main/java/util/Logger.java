package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** Preferences stored under one name. */
public class Logger {

    public final SharedPreferences preferences;

    private Logger(String name) {
        preferences = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static Logger getInstance(String name) {
        return new Logger(name);
    }
}
