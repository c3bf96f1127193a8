/*
 * Records when the app goes to the background. When it comes back to the foreground after more
 * than 5 seconds, it reopens the most recently seen splash activity as a new task, flagged with
 * the "backToForeground" extra. Splash activities are only remembered, and web-view screens are
 * ignored.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Intent;

import java.util.Objects;

import stark.common.basic.base.BaseApplication;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.base.BaseSplashAcWithTerms;

public class AppForegroundTracker extends BaseApplication {
    /**
     * Wall-clock milliseconds set in onBackground; it stays 0 until the first trip to the
     * background, so the elapsed time is then very large.
     */
    public long backgroundTime;

    // 记录最近的启动页，回到前台时重新打开
    public Activity splashActivity;

    @Override
    public void onBackground() {
        backgroundTime = System.currentTimeMillis();
    }

    @Override
    public void onForeground(Activity activity) {
        if (activity instanceof BaseSplashAcWithTerms) {
            // It returns straight away so that reaching the splash screen never triggers another
            // splash launch.
            splashActivity = activity;
            return;
        }

        //从WebAc回到前台不处理
        if (activity instanceof BaseWebviewActivity) {
            return;
        }

        // For example, backgrounded at 10,000 ms and foregrounded at 16,000 ms gives 6,000, which
        // is over the 5,000 limit, so the splash is relaunched.
        long passMillis = System.currentTimeMillis() - backgroundTime;
        // This throws NullPointerException if n() returns null; the result is not used otherwise.
        Objects.requireNonNull(AppConfigManager.n());
        //只有当后台时间超过5s才处理，否则什么都不做
        if (passMillis > (5 * 1000)) {
            if (splashActivity != null) {
                // A fresh instance of the recorded splash class is started; the stored instance
                // itself is not reused.
                Intent i = new Intent(this, splashActivity.getClass());
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("backToForeground", true);
                activity.startActivity(i);
            }
        }
    }
}
