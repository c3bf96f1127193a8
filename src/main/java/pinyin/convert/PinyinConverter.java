package pinyin.convert;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import pinyin.error.PinyinException;
import pinyin.format.PinyinCase;
import pinyin.format.ToneStyle;
import pinyin.format.VStyle;
import pinyin.output.PinyinOutputFormat;

/** Chinese characters to pinyin, through pinyin4j. */
public class PinyinConverter {

    /** Every reading of the character, or null for a character that is not Chinese. */
    public static String[] toPinyinArray(char ch, PinyinOutputFormat format) throws PinyinException {
        HanyuPinyinOutputFormat outputFormat = new HanyuPinyinOutputFormat();
        outputFormat.setCaseType(format.pinyinCase == PinyinCase.UPPERCASE
                ? HanyuPinyinCaseType.UPPERCASE : HanyuPinyinCaseType.LOWERCASE);
        outputFormat.setToneType(format.toneStyle == ToneStyle.WITHOUT_TONE ? HanyuPinyinToneType.WITHOUT_TONE
                : format.toneStyle == ToneStyle.TONE_MARK ? HanyuPinyinToneType.WITH_TONE_MARK
                : HanyuPinyinToneType.WITH_TONE_NUMBER);
        outputFormat.setVCharType(format.vStyle == VStyle.WITH_V ? HanyuPinyinVCharType.WITH_V
                : format.vStyle == VStyle.WITH_U_UNICODE ? HanyuPinyinVCharType.WITH_U_UNICODE
                : HanyuPinyinVCharType.WITH_U_AND_COLON);
        try {
            return PinyinHelper.toHanyuPinyinStringArray(ch, outputFormat);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            throw new PinyinException(e);
        }
    }
}
