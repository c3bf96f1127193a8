/*
 * Starts the launcher activity, follows the intent it starts into HomeActivity, and checks that
 * the transfer page shows first. It then taps each of the three tabs and checks that only that
 * tab's fragment is visible and that the tab is marked selected.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.List;

import flc.ast.fragment.ApkFragment;
import flc.ast.fragment.ReplaceFragment;
import flc.ast.fragment.StarterFragment;
import gyjf.hjkl.sjvb.R;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherOpensHomeAndEachTabShowsItsPage() {
        // Registers an external storage directory before any activity is built.
        ShadowEnvironment.addExternalDir("emulated");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen finishes itself once it has started the next activity, whose intent is
        // then used to build HomeActivity.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertShown(home, ReplaceFragment.class);

        // tabs and pages are parallel arrays: tapping tabs[i] should show pages[i].
        int[] tabs = {R.id.tvApk, R.id.tvStarter, R.id.tvTransfer};
        Class<?>[] pages = {ApkFragment.class, StarterFragment.class, ReplaceFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            // Runs the posted work, including fragment transactions, so visibility is settled
            // before it is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertShown(home, pages[i]);
            assertTrue(home.findViewById(tabs[i]).isSelected());
        }
    }

    private static void assertShown(HomeActivity home, Class<?> page) {
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        // All three pages stay added to the fragment manager, and switching tabs only changes
        // which one is visible.
        assertEquals(3, fragments.size());
        for (Fragment fragment : fragments) {
            // The fragment's class name is the failure message; exactly the fragment whose class
            // matches page must be visible.
            assertEquals(fragment.getClass().getSimpleName(), fragment.getClass() == page, fragment.isVisible());
        }
    }
}
