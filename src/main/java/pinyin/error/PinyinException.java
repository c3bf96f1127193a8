package pinyin.error;

public class PinyinException extends Exception {

    public PinyinException(Throwable cause) {
        super(cause);
    }
}
