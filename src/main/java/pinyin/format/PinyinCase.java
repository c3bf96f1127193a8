package pinyin.format;

/**
 * Case option for pinyin output; the name passed in is not stored.
 */
public class PinyinCase {

    public static final PinyinCase UPPERCASE = new PinyinCase("UPPERCASE");

    public static final PinyinCase LOWERCASE = new PinyinCase("LOWERCASE");

    public PinyinCase(String name) {
    }
}
