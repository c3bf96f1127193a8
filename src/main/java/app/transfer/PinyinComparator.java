/*
 * Orders StarterBean objects by the string AppUtils.getAppName returns for each name, one
 * character at a time. compare resets a depth counter and calls compareStrings, which ranks the
 * leading characters by class and recurses on the remainders on a tie. Chinese characters and
 * Latin letters rank first, then digits 1 to 9, then the rest. The counter is instance state read
 * at each depth.
 */
package app.transfer;

import com.blankj.utilcode.util.AppUtils;

import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import model.StarterBean;

public class PinyinComparator implements Comparator {

    // Recursion depth of the current comparison; 1 means the first characters
    public int compareCount = 0;

    public PinyinComparator() {
    }

    @Override
    public int compare(Object o1, Object o2) {

        // Resets the depth so the pinyin-initial rule in compareStrings applies only to the first
        // characters of this pair.
        compareCount = 0;
        StarterBean first = (StarterBean) o1;
        StarterBean second = (StarterBean) o2;

        String s0 = AppUtils.getAppName(first.name);
        String s1 = AppUtils.getAppName(second.name);

        return compareStrings(s0, s1);

    }

    public final int compareStrings(String s0, String s1) {
        compareCount += 1;

        if ((s0.length()) == 0 && (s1.length() == 0)) {
            return 0;
        }
        // An empty string sorts before any non-empty one, so a prefix comes first: "ab" before
        // "abc".
        if ((s0.length()) == 0) {
            return -1;
        }
        if ((s1.length()) == 0) {
            return 1;
        }

        String ns0 = s0.substring(0, 1);
        String ns1 = s1.substring(0, 1);

        int l0 = getSortLevel(s0);
        int l1 = getSortLevel(s1);
        // A higher level sorts earlier, so level 10 against 8 puts a letter or Chinese character
        // before a digit.
        if (l0 > l1) {
            return -1;
        } else if (l0 < l1) {
            return 1;
        } else if (l0 < 9 && l1 < 9) {
            int res = ns0.compareTo(ns1);
            if (res != 0) {
                return res;
            }
        } else {
            String pys0 = PinyinHelper.getFirstLetter(s0).substring(0, 1);
            String pys1 = PinyinHelper.getFirstLetter(s1).substring(0, 1);
            // Only at the first character is the pinyin initial checked before the strict level,
            // so a Chinese character and a letter with the same initial tie here and the strict
            // level then puts the Chinese one first.
            if (compareCount == 1) {
                int res = pys0.compareTo(pys1);
                if (res != 0) {
                    return res;
                }
            }
            l0 = getSortLevelStrict(s0);
            l1 = getSortLevelStrict(s1);
            if (l0 > l1) {
                return -1;
            } else if (l0 < l1) {
                return 1;
            } else {
                if (compareCount != 1) {
                    int res = pys0.compareTo(pys1);
                    if (res != 0) {
                        return res;
                    }
                }
                // Letters compare by char code, so uppercase sorts before lowercase: 'B' comes
                // before 'a'.
                if (isLetter(s0) && isLetter(s1)) {
                    int res = ns0.compareTo(ns1);
                    if (res != 0) {
                        return res;
                    }
                }
                // Chinese characters compare by their full pinyin syllable first, then by char
                // code when the readings match.
                if (isChinese(s0) && isChinese(s1)) {
                    int res = PinyinHelper.getFirstLetter(s0).compareTo(PinyinHelper.getFirstLetter(s1));
                    if (res != 0) {
                        return res;
                    }
                    res = ns0.compareTo(ns1);
                    if (res != 0) {
                        return res;
                    }
                }
            }
        }
        // On a tie this recurses on the rest; compareCount grows, so later characters check the
        // strict level before the pinyin initial.
        return compareStrings(s0.substring(1), s1.substring(1));
    }

    public final int getSortLevel(String s) {
        if (isChinese(s)) {
            return 10;
        } else if (isLetter(s)) {
            return 10;
        } else if (isDigit(s)) {
            return 8;
        } else {
            // Digit '0' is not matched by isDigit, so it lands here with level 0.
            return 0;
        }
    }

    public final int getSortLevelStrict(String s) {
        if (isChinese(s)) {
            return 10;
        } else if (isLetter(s)) {
            return 9;
        } else if (isDigit(s)) {
            return 8;
        } else {
            return 0;
        }
    }

    public final boolean isChinese(String s) {
        boolean flag = false;
        char ch = s.charAt(0);
        Pattern pattern = Pattern.compile("[\\u4E00-\\u9FA5]+");
        Matcher matcher = pattern.matcher(ch + "");
        if (matcher.matches()) {
            flag = true;
        }
        return flag;
    }

    public final boolean isLetter(String s) {
        boolean flag = false;
        char ch = s.charAt(0);
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        Matcher matcher = pattern.matcher(ch + "");
        if (matcher.matches()) {
            flag = true;
        }
        return flag;
    }

    public final boolean isDigit(String s) {
        boolean flag = false;
        char ch = s.charAt(0);
        Pattern pattern = Pattern.compile("^[1-9]+$");
        Matcher matcher = pattern.matcher(ch + "");
        if (matcher.matches()) {
            flag = true;
        }
        return flag;
    }

}
