package picker;

/** Which media a picker shows. */
public class MediaKind {

    /**
     * Photo and video pickers share one screen and differ only by this mode.
     */
    public enum MediaMode {
        PHOTO, VIDEO
    }
}
