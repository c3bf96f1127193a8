/*
 * Drives the app's Application, an AppForegroundTracker, through splash, home, background and
 * return under Robolectric. Instead of waiting, it shifts the tracker's backgroundTime back, so
 * the two restarts see 4 and then 6 seconds away: the first starts nothing, the second starts
 * SplashActivity with backToForeground set, and that splash finishes without launching anything.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;

import flc.ast.HomeActivity;
import flc.ast.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AppForegroundTrackerTest {

    @Test
    public void overFiveSecondsInTheBackgroundReopensTheSplash_whichJustCloses_shorterStaysDoNothing() {
        ShadowEnvironment.addExternalDir("emulated");
        AppForegroundTracker tracker = (AppForegroundTracker) RuntimeEnvironment.getApplication();
        ShadowApplication app = shadowOf(tracker);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The intent the splash started is the home screen's, so home is built from it.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, app.getNextStartedActivity()).setup();
        splash.pause().stop().destroy();

        home.pause().stop();
        // Moving the stored time back 4000 ms makes the coming restart see 4 seconds more in the
        // background.
        tracker.backgroundTime -= 4_000;
        home.restart().resume();
        assertNull(app.getNextStartedActivity());

        home.pause().stop();
        tracker.backgroundTime -= 6_000;
        home.restart();
        Intent reopen = app.getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), reopen.getComponent().getClassName());
        assertTrue(reopen.getBooleanExtra("backToForeground", false));

        // Built from the captured intent so its backToForeground extra reaches onCreate.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class, reopen).setup().get();
        assertTrue(again.isFinishing());
        assertNull(app.getNextStartedActivity());
    }
}
