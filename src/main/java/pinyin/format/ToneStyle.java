package pinyin.format;

/**
 * Tone option for pinyin output; the name passed in is not stored, so constants are told apart
 * only by identity.
 */
public class ToneStyle {

    public static final ToneStyle TONE_NUMBER = new ToneStyle("WITH_TONE_NUMBER");

    public static final ToneStyle WITHOUT_TONE = new ToneStyle("WITHOUT_TONE");

    public static final ToneStyle TONE_MARK = new ToneStyle("WITH_TONE_MARK");

    public ToneStyle(String name) {
    }
}
