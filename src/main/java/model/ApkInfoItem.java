package model;

/** One row of the APK details: a label and its value. */
public class ApkInfoItem {

    public final String title;
    public final String value;

    /**
     * Both fields are set once here and never change.
     */
    public ApkInfoItem(String title, String value) {
        this.title = title;
        this.value = value;
    }
}
