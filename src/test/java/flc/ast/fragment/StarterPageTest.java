/*
 * Robolectric test of the launcher page. It installs eighteen labelled packages, opens the page
 * from HomeActivity, and checks the sort order, the letter headers, the side bar in both
 * directions, the search, a launching tap and a long tap. Rows are traced back to LABELS through
 * their package names, and firstOf finds where each letter's group starts.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzj.sidebar.SideBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import flc.ast.Apps;
import flc.ast.HomeActivity;
import flc.ast.Wait;
import flc.ast.adapter.StarterAdapter;
import gyjf.hjkl.sjvb.R;
import model.StarterBean;

@RunWith(RobolectricTestRunner.class)
public class StarterPageTest {

    /**
     * Index i is installed as package app.n{i}; Latin, Chinese and digit-led labels are mixed so
     * sorting across scripts is checked.
     */
    private static final String[] LABELS = {"Wps", "微信", "支付宝", "Echo", "阿里", "Alpha", "Bravo", "Charlie",
            "Delta", "Foxtrot", "Golf", "Hotel", "India", "Juliet", "Kilo", "Lima", "Mike", "360"};
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherPage_sortsByPinyin_indexesByLetter_searches_launches_andOpensDetails() throws Exception {
        ShadowEnvironment.addExternalDir("emulated");
        for (int i = 0; i < LABELS.length; i++) {
            Apps.install("app.n" + i, LABELS[i], "/data/app/n" + i + ".apk", false);
        }
        // Only app.n1 gets a launcher activity. The same ResolveInfo is also registered for
        // app.n2's details-settings intent, just so that intent resolves.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "app.n1";
        launcher.activityInfo.name = "app.n1.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("app.n1"), launcher);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:app.n2")), launcher);

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.findViewById(R.id.tvStarter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View page = home.getSupportFragmentManager().getFragments().get(2).requireView();
        RecyclerView list = page.findViewById(R.id.rvList);
        StarterAdapter adapter = (StarterAdapter) list.getAdapter();
        // The check is >= because other installed packages may be listed too; the loop below keeps
        // only the app.n rows.
        Wait.until(() -> adapter.getData().size() >= LABELS.length);
        List<String> order = new ArrayList<>();
        for (StarterBean bean : adapter.getData()) {
            if (bean.packageName.startsWith("app.n")) {
                // substring(5) drops the 'app.n' prefix: app.n17 gives 17, the label 360.
                order.add(LABELS[Integer.parseInt(bean.packageName.substring(5))]);
            }
        }
        // Chinese labels fall among the Latin ones by their pinyin: app.n4's comes before Alpha,
        // app.n1's before app.n0's under W, app.n2's under Z, and 360 comes last.
        assertEquals("[阿里, Alpha, Bravo, Charlie, Delta, Echo, Foxtrot, Golf, Hotel, India, Juliet, Kilo, Lima, Mike, "
                + "微信, Wps, 支付宝, 360]", order.toString());
        // Rows 0 and 1 are both under A, so only the first row of a letter group shows its header.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tvKey).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tvKey).getVisibility());

        SideBarLayout sideBar = page.findViewById(R.id.sideBarLayout);
        // The side bar's children run A to Z and then #, so 'H' - 'A' = 7 picks H.
        sideBar.getChildAt('H' - 'A').performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The H group must start below row 0, or the scroll check would pass without any
        // scrolling.
        assertTrue(firstOf(adapter, "H") > 0);
        assertEquals(firstOf(adapter, "H"), ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());

        ((EditText) page.findViewById(R.id.etInput)).setText("zhi");
        assertEquals(1, adapter.getData().size());
        assertTrue(sideBar.getChildAt('Z' - 'A').isSelected());
        ((EditText) page.findViewById(R.id.etInput)).setText("wps");
        // After the dialog shown on resume closes, 'wps' must still leave only app.n0.
        controller.pause().resume();
        Wait.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, adapter.getData().size());
        assertEquals("app.n0", adapter.getData().get(0).packageName);
        ((EditText) page.findViewById(R.id.etInput)).setText("i");
        // With the broad query 'i', scroll by 150 px and give the smooth scroll a second to
        // finish; the side bar must follow the new top row.
        list.smoothScrollBy(0, 150);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int top = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        assertTrue(top > 0);
        String topLetter = adapter.getData().get(top).sortLetter;
        assertTrue(sideBar.getChildAt(topLetter.charAt(0) - 'A').isSelected());
        ((EditText) page.findViewById(R.id.etInput)).setText("");

        // With the query cleared, the first W row is app.n1, the only package with a launcher
        // activity.
        adapter.getOnItemClickListener().onItemClick(adapter, list, firstOf(adapter, "W"));
        assertEquals("app.n1", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        // A long tap on the first Z row, app.n2, must open its system details screen.
        adapter.getOnItemLongClickListener().onItemLongClick(adapter, list, firstOf(adapter, "Z"));
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:app.n2", details.getDataString());
    }

    /**
     * Index of the first row whose sortLetter equals letter, or -1 if there is none; because the
     * rows are sorted, this is where that letter's group starts.
     */
    private static int firstOf(StarterAdapter adapter, String letter) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).sortLetter.equals(letter)) {
                return i;
            }
        }
        return -1;
    }
}
