package pinyin.format;

/**
 * Option for writing ü in pinyin output; the name passed in is not stored.
 */
public class VStyle {

    public static final VStyle WITH_U_AND_COLON = new VStyle("WITH_U_AND_COLON");

    public static final VStyle WITH_V = new VStyle("WITH_V");

    public static final VStyle WITH_U_UNICODE = new VStyle("WITH_U_UNICODE");

    public VStyle(String name) {
    }
}
