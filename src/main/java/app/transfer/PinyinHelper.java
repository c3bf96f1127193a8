/*
 * Maps the first character of a string to a sort key: for a Chinese character its toneless pinyin
 * in uppercase, otherwise the character itself uppercased. Chinese detection uses the CJK range
 * U+4E00 to U+9FA5, and listed surname characters are swapped before lookup through pinyin4j.
 */
package app.transfer;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PinyinHelper {

    // Surname characters mapped to a character carrying the surname reading
    public static Map<String, String> charReplaceMap = new HashMap<>();

    static {
        charReplaceMap.put("重", "虫");
        charReplaceMap.put("贾", "甲");
        charReplaceMap.put("瞿", "渠");
        charReplaceMap.put("单", "擅");
        charReplaceMap.put("沈", "审");
        charReplaceMap.put("解", "谢");
        charReplaceMap.put("俞", "于");
        charReplaceMap.put("曾", "增");
    }

    public static String getFirstLetter(String str) {
        if (str.length() < 1) {
            // Empty input yields null rather than an empty key.
            return null;
        }
        String result = "";
        String tempStr;
        boolean isChinese = isChinese(str);
        tempStr = str.substring(0, 1);
        // Non-Chinese input returns only its first character uppercased, so "abc" gives "A".
        if (!isChinese) {
            tempStr = tempStr.toUpperCase();
            return tempStr;
        }

        // pinyin4j may list several readings and only the first is kept, so the swap decides the
        // reading for these surnames.
        if (charReplaceMap.containsKey(tempStr)) {
            tempStr = charReplaceMap.get(tempStr);
        }

        char[] tempchar = tempStr.toCharArray();
        String[] tempPinyinStrings = new String[tempchar.length];

        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        // The format is lowercase and toneless, with ü written as v; the final toUpperCase turns
        // the syllable into uppercase.
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        try {
            for (int i = 0, count = tempchar.length; i < count; i++) {
                if (Character.toString(tempchar[i]).matches("[\\u4E00-\\u9FA5]+")) {
                    tempPinyinStrings = net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(tempchar[i], format);
                    // The whole syllable is appended, not only its initial, so callers wanting one
                    // letter take its first character.
                    result += tempPinyinStrings[0];
                } else {
                    result += Character.toString(tempchar[i]);
                }
            }
            return result.toUpperCase();
        } catch (BadHanyuPinyinOutputFormatCombination e1) {
            e1.printStackTrace();
        }
        // Reached only after a format exception, returning whatever was built so far, possibly
        // empty.
        return result.toUpperCase();
    }

    public static boolean isChinese(String txt) {
        boolean flag = false;
        char ch = txt.charAt(0);
        Pattern pattern = Pattern.compile("[\\u4E00-\\u9FA5]+");
        Matcher matcher = pattern.matcher(ch + "");
        if (matcher.matches()) {
            flag = true;
        }
        return flag;
    }
}
