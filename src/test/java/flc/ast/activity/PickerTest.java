/*
 * Seeds a fake media and contacts provider, a temporary package file and two installed apps, then
 * drives each picker screen. In return mode a picker hands back its selection as intent extras. In
 * send mode it queues the pick in TransferableSendManager and starts the QR screen. pickFirst
 * waits for the loaded list, taps row 0 and confirms. assertSent and sent read the send manager's
 * queue.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.TransferableSendManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;

import flc.ast.Apps;
import flc.ast.FakeProvider;
import flc.ast.Toasts;
import flc.ast.Wait;
import gyjf.hjkl.sjvb.R;
import picker.MediaKind;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Holds the demo app's package file, created in setup.
     */
    private File apk;

    @Before
    public void giveThePhoneMediaContactsAndApps() throws Exception {
        // Clears the double-tap guard so the first tap in each test is not ignored.
        Wait.forgetLastClick();
        Robolectric.setupContentProvider(FakeProvider.class, "media");
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        FakeProvider.addFile(images, tmp.getRoot(), "beach.jpg", "image/jpeg", 0, new byte[1000]);
        // The row for gone.jpg stays but its file is deleted, so a photo picker showing one entry
        // has skipped photos that are no longer on disk.
        FakeProvider.addFile(images, tmp.getRoot(), "gone.jpg", "image/jpeg", 0, new byte[10]).delete();
        FakeProvider.addFile(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, tmp.getRoot(), "trip.mp4", "video/mp4", 9000, new byte[3000]);
        FakeProvider.addFile(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, tmp.getRoot(), "song.mp3", "audio/mpeg", 125_000, new byte[500]);
        // The same provider class serves contacts; Phone.CONTENT_URI maps to its own table through
        // the path-to-table rule.
        Robolectric.setupContentProvider(FakeProvider.class, "com.android.contacts");
        for (String[] contact : new String[][]{{"Ann", "111"}, {"Bob", "222"}}) {
            ContentValues values = new ContentValues();
            values.put(Phone.DISPLAY_NAME, contact[0]);
            values.put(Phone.NUMBER, contact[1]);
            RuntimeEnvironment.getApplication().getContentResolver().insert(Phone.CONTENT_URI, values);
        }
        apk = tmp.newFile("base.apk");
        // One user app and one system app let the app picker's filtering be checked.
        Apps.install("com.example.demo", "Demo", apk.getPath(), false);
        Apps.install("com.android.settings", "Settings", tmp.newFile("settings.apk").getPath(), true);
        // Granting these permissions up front means the loaders can run without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
    }

    @Test
    public void photoPicker_listsPhotosStillOnDisk_andReturnsTheSelection() throws Exception {
        // The picker reads these static fields when it is built, so they are set first; sIsForRet
        // asks for a returned result.
        SelectResActivity.sMode = MediaKind.MediaMode.PHOTO;
        SelectResActivity.sIsForRet = true;
        ActivityController<SelectResActivity> picker = Robolectric.buildActivity(SelectResActivity.class).setup();
        // Only one photo row is expected, since gone.jpg has no file.
        pickFirst(picker.get(), 1);
        assertEquals(Activity.RESULT_OK, shadowOf(picker.get()).getResultCode());
        Intent result = shadowOf(picker.get()).getResultIntent();
        // The count extra reads as selected over total, here "1/1".
        assertEquals("1/1", result.getStringExtra("pic_count"));
        assertTrue(result.getStringExtra("pic").contains("beach.jpg"));
        picker.destroy();
    }

    @Test
    public void videoPicker_inSendMode_queuesTheSelectionAndShowsTheQrCode() throws Exception {
        // sIsForRet is left unset here, which is send mode.
        SelectResActivity.sMode = MediaKind.MediaMode.VIDEO;
        ActivityController<SelectResActivity> picker = Robolectric.buildActivity(SelectResActivity.class).setup();
        pickFirst(picker.get(), 1);
        assertSent(picker.get());
        assertEquals("trip.mp4", ((FileInfo) sent()).getFileName());
        picker.destroy();
    }

    @Test
    public void audioPicker_returnsTheSelection() throws Exception {
        SelectAudioActivity.sIsForRet = true;
        SelectAudioActivity picker = Robolectric.buildActivity(SelectAudioActivity.class).setup().get();
        pickFirst(picker, 1);
        assertEquals("1/1", shadowOf(picker).getResultIntent().getStringExtra("audio_count"));
        assertTrue(shadowOf(picker).getResultIntent().getStringExtra("audio").contains("song.mp3"));
    }

    @Test
    public void appPicker_listsUserApps_andSendsTheirPackageFile() throws Exception {
        SelectApkActivity picker = Robolectric.buildActivity(SelectApkActivity.class).setup().get();
        // A count of -1 accepts any non-empty list, because the number of user apps is not fixed
        // here.
        BaseQuickAdapter<?, ?> adapter = pickFirst(picker, -1);
        // The system app must not be offered.
        assertTrue(adapter.getData().stream().noneMatch(bean -> "com.android.settings".equals(((flc.ast.bean.ApkBean) bean).packageName)));
        assertSent(picker);
        FileInfo info = (FileInfo) sent();
        // The queued file is named after the first listed app's package plus ".apk".
        assertEquals(((flc.ast.bean.ApkBean) adapter.getItem(0)).packageName + ".apk", info.getFileName());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void sendScreen_fillsTheContactRowFromThePicker_andSendsTheTickedRow() throws Exception {
        SendActivity send = Robolectric.buildActivity(SendActivity.class).setup().get();
        RecyclerView rows = send.findViewById(R.id.rvList);
        Wait.until(() -> rows.getChildCount() == 4);
        // Tapping the fourth row opens the contact picker for a result.
        rows.getChildAt(3).performClick();
        ShadowActivity.IntentForResult request = shadowOf(send).getNextStartedActivityForResult();
        assertEquals(104, request.requestCode);

        SelectContactActivity picker = Robolectric.buildActivity(SelectContactActivity.class, request.intent).setup().get();
        // Two contacts, Ann and Bob, should load.
        pickFirst(picker, 2);
        // The picker's result is fed back to the send screen as if the contact picker had
        // returned.
        shadowOf(send).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // After the result, the contact row shows one of two contacts selected.
        assertEquals("1/2", ((android.widget.TextView) rows.getChildAt(3).findViewById(R.id.tvCount)).getText().toString());

        rows.getChildAt(3).findViewById(R.id.ivSel).performClick();
        // Moves the clock a second between the tick and the send tap so the send tap is not
        // dropped by the double-tap guard.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        send.findViewById(R.id.ivSend).performClick();
        assertSent(send);
        assertEquals("Ann", ((TfContactInfo) sent()).getContactInfoList().get(0).getName());
    }

    @Test
    public void sendScreen_withNothingTicked_onlySaysSo() {
        SendActivity send = Robolectric.buildActivity(SendActivity.class).setup().get();
        send.findViewById(R.id.ivSend).performClick();
        assertEquals("Select at least 1 item", Toasts.latest());
        // With nothing ticked, a toast is the only outcome and no activity is started.
        assertNull(shadowOf(send).getNextStartedActivity());
    }

    /** Waits for the list (of count rows, or any), taps its first row and confirms. */
    private static BaseQuickAdapter<?, ?> pickFirst(Activity picker, int count) throws Exception {
        // The list's adapter is what the loader fills, so its data size shows when loading is
        // done.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) picker.findViewById(R.id.rvList)).getAdapter();
        Wait.until(() -> count < 0 ? adapter.getData().size() > 0 : adapter.getData().size() == count);
        // Calls the item listener directly for position 0, passing the decor view as the clicked
        // view.
        adapter.getOnItemClickListener().onItemClick(adapter, picker.getWindow().getDecorView(), 0);
        picker.findViewById(R.id.tvConfirm).performClick();
        return adapter;
    }

    private static void assertSent(Activity from) {
        assertEquals(FileSendShowQrActivity.class.getName(),
                shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        // Exactly one item is queued in the shared send manager.
        assertEquals(1, TransferableSendManager.getInstance().getTotalCount());
    }

    private static Object sent() throws Exception {
        // Reads the manager's private list by reflection and returns its first queued item.
        java.lang.reflect.Field field = TransferableSendManager.class.getDeclaredField("mTransferables");
        field.setAccessible(true);
        return ((java.util.List<?>) field.get(TransferableSendManager.getInstance())).get(0);
    }
}
