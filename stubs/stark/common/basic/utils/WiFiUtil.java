/* Stand-in for the maker's Wi-Fi helper (stark.common.basic, not served): the hotspot is a device, not rebuilt. */
package stark.common.basic.utils;

public class WiFiUtil {

    /** No hotspot is ever opened here, so there is none to close. */
    public static void closeHotSpot() {
    }
}
