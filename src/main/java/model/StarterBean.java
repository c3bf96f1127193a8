package model;

import com.blankj.utilcode.util.AppUtils;

import app.transfer.PinyinHelper;

/**
 * An installed app on the launcher page. name is its package name, which the sort turns into the app's
 * label; pinyin is the label's first character in pinyin; sortLetter and key are its index letter, or #.
 */
public class StarterBean {

    public String name;
    public String pinyin;
    public String sortLetter;
    public String key;
    public String packageName;

    public StarterBean(String packageName) {
        this.packageName = packageName;
        // Holds the package name until the sort replaces it with the label.
        this.name = packageName;
        String label = AppUtils.getAppName(packageName);
        // An empty label gives an empty pinyin, which leads to "#".
        pinyin = label.isEmpty() ? "" : PinyinHelper.getFirstLetter(label);
        String first = pinyin.isEmpty() ? "" : pinyin.substring(0, 1);
        // Only a single capital A to Z becomes the index letter. Empty, lower-case or other first
        // characters all map to "#".
        sortLetter = first.matches("[A-Z]") ? first : "#";
        key = sortLetter;
    }
}
