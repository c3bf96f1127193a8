package picker;

/** Which media a picker shows. */
public class MediaKind {

    private static final MediaKind DEFAULT = new MediaKind();

    public static MediaKind getDefault() {
        return DEFAULT;
    }

    public enum MediaMode {
        PHOTO, VIDEO
    }
}
