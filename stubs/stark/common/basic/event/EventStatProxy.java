/*
 * Stand-in for the maker's event-statistics and ad proxy (stark.common.basic, not served). The ad and
 * statistics services are not rebuilt: ad slots stay empty and a counted click goes straight on.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }

    public void statEvent5(Activity activity, ViewGroup container) {
    }

    public void statEvent(Activity activity, IEventStat.IStatEventCallback callback) {
        callback.onStatOKCb();
    }
}
