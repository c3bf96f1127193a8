/* Stand-in for the maker's remote app configuration (stark.common.core, not served): its instance only. */
package stark.common.core.appconfig;

public class AppConfigManager {

    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static AppConfigManager n() {
        return INSTANCE;
    }
}
