/*
 * Robolectric tests of the APK page and its details screen. The first test starts with all-files
 * access denied and checks the permission panel. It then grants access and expects the list built
 * from the FakeProvider rows, the search filter, and a tap that hands the file to ApkActivity
 * through the static ApkActivity.sMediaInfo. The second test sets that static field itself, so
 * ApkActivity can be built alone on a real archive.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import flc.ast.FakeProvider;
import flc.ast.HomeActivity;
import flc.ast.Toasts;
import flc.ast.Wait;
import flc.ast.activity.ApkActivity;
import gyjf.hjkl.sjvb.R;
import stark.common.basic.media.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class ApkPageTest {

    /**
     * Standard MIME type of Android package archives; notes.txt gets another type, so it should
     * not be listed.
     */
    private static final String APK = "application/vnd.android.package-archive";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Wait.forgetLastClick();
        ShadowEnvironment.addExternalDir("emulated");
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app-op for this app's own uid and package: MODE_ERRORED
     * denies all-files access, MODE_ALLOWED grants it.
     */
    private void allFilesAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Test
    public void apkPage_asksForAccess_thenListsApkFilesOnDisk_filtersThem_andOpensOne() throws Exception {
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        // Registers FakeProvider under the media authority so MediaStore queries for external
        // files read the rows added below.
        Robolectric.setupContentProvider(FakeProvider.class, "media");
        Uri files = MediaStore.Files.getContentUri("external");
        FakeProvider.addFile(files, tmp.getRoot(), "Game.apk", APK, 0, new byte[2048]);
        FakeProvider.addFile(files, tmp.getRoot(), "tool.apk", APK, 0, new byte[10]);
        // old.apk keeps its provider row, but its file is deleted at once, so only Game.apk and
        // tool.apk should be listed.
        FakeProvider.addFile(files, tmp.getRoot(), "old.apk", APK, 0, new byte[10]).delete();
        FakeProvider.addFile(files, tmp.getRoot(), "notes.txt", "text/plain", 0, new byte[10]);

        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.tvApk).performClick();
        // Runs the pending fragment transaction so the page's view exists; index 1 depends on the
        // order HomeActivity adds its fragments.
        shadowOf(Looper.getMainLooper()).idle();
        View page = home.get().getSupportFragmentManager().getFragments().get(1).requireView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.llPer).getVisibility());
        // While access is denied the permission panel is visible, and its button must open the
        // system all-files access settings.
        page.findViewById(R.id.btnNoPer).performClick();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                shadowOf(app).getNextStartedActivity().getAction());

        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        // Access is granted while the activity is away; the pause and resume make the page check
        // again, and the rows arrive later, hence the wait.
        home.pause().resume();
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.rvList)).getAdapter();
        Wait.until(() -> list.getData().size() == 2);
        assertEquals(View.INVISIBLE, page.findViewById(R.id.llPer).getVisibility());

        ((EditText) page.findViewById(R.id.etInput)).setText("game");
        // Lower-case 'game' must match Game.apk, and the filter applies at once, with no wait.
        assertEquals(1, list.getData().size());
        home.pause().resume();
        // Resuming again shows a dialog; once it closes, the search text must still hold the list
        // to one row.
        Wait.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, list.getData().size());
        list.getOnItemClickListener().onItemClick(list, page, 0);
        assertEquals("Game.apk", ApkActivity.sMediaInfo.getName());
        assertEquals(ApkActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void apkDetails_showTheArchive_copyARow_andDeleteOnlyAfterConfirm() throws Exception {
        File apk = tmp.newFile("demo.apk");
        // newFile already created an empty demo.apk, so REPLACE_EXISTING is needed to overwrite it
        // with the archive from target/app.ap_.
        Files.copy(new File("target/app.ap_").toPath(), apk.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        ApkActivity.sMediaInfo = new MediaInfo("demo.apk", apk.getPath(), apk.length(), 1_700_000_000L);
        ApkActivity details = Robolectric.buildActivity(ApkActivity.class).setup().get();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) details.findViewById(R.id.rvList)).getAdapter();
        assertEquals(6, rows.getData().size());

        // Row 1 holds the archive's package name; clicking it copies that text to the clipboard
        // and shows a 'Copied' toast.
        rows.getOnItemClickListener().onItemClick(rows, details.findViewById(R.id.rvList), 1);
        assertEquals("gyjf.hjkl.sjvb", ((ClipboardManager) details.getSystemService(ClipboardManager.class))
                .getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", Toasts.latest());

        details.findViewById(R.id.llDel).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Opening the confirm dialog alone must not delete the file; only its positive button
        // removes it and finishes the activity.
        assertTrue(apk.exists());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(!apk.exists() && details.isFinishing());
    }
}
