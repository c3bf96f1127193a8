/* Stand-in for the maker's file kinds (stark.common.basic, not served). */
package stark.common.basic.constant;

public enum FileType {
    IMAGE, VIDEO, AUDIO, APK
}
