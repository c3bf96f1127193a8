/*
 * Runs a real send and receive between two FileTransferringActivity screens over loopback and
 * checks the results on both ends. The sender queues files and contacts in TransferableSendManager
 * and shows its QR screen. The receiver is started from the scanner with the address given
 * directly. The sender's transferring screen exists only once the QR screen starts it, so it is
 * built when that intent appears. The tests check the bytes received, the contact operations, the
 * sender's saved records, a record whose item is gone before it is saved, and the QR code round
 * trip.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.stark.apkextract.lib.model.AeUtil;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.TransferableReceiveManager;
import com.stark.file.transfer.core.TransferableSendManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import app.transfer.TransferCache;
import flc.ast.FakeProvider;
import flc.ast.Toasts;
import flc.ast.Wait;
import gyjf.hjkl.sjvb.R;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void sentItemsArriveWhole_bothEndsReachFullAndTheSenderKeepsRecords() throws Exception {
        Robolectric.setupContentProvider(FakeProvider.class, "media");
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri audios = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // A fixed seed gives the same 200,000 random bytes on every run, and they are compared
        // exactly after arrival.
        byte[] photoBytes = new byte[200_000];
        new java.util.Random(1).nextBytes(photoBytes);
        File photo = FakeProvider.addFile(images, tmp.getRoot(), "photo.jpg", "image/jpeg", 0, photoBytes);
        File song = FakeProvider.addFile(audios, tmp.getRoot(), "song.mp3", "audio/mpeg", 125_000, "la la".getBytes());
        File apk = tmp.newFile("base.apk");
        Files.write(apk.toPath(), "PK apk bytes".getBytes());
        // Photo and song are sent through content uris that resolve to row 1 of their tables, the
        // app through a file uri, and the contacts as one item.
        TransferableSendManager.getInstance().setTransferables(Arrays.asList(
                new FileInfo("photo.jpg", contentUri(images, 1), FileType.IMAGE, 0),
                new FileInfo("song.mp3", contentUri(audios, 1), FileType.AUDIO, 125_000),
                new FileInfo("com.example.demo.apk", AeUtil.file2Uri(apk).toString(), FileType.APK, apk.length()),
                new TfContactInfo(Arrays.asList(new ContactInfo("Ann", "111"), new ContactInfo("Bob", "222")))));

        ActivityController<FileSendShowQrActivity> qr = Robolectric.buildActivity(FileSendShowQrActivity.class).setup();
        FileScanQrActivity scanner = Robolectric.buildActivity(FileScanQrActivity.class).setup().get();
        // Passing the loopback address skips camera decoding, so both ends run in this process.
        scanner.goFileReceiveActivity("127.0.0.1");
        FileTransferringActivity receiver = Robolectric.buildActivity(FileTransferringActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup().get();

        FileTransferringActivity sender = null;
        // Polls for up to 200 times 50 ms, about 10 seconds, draining the looper each time, until
        // the sender screen exists and both ends show 100%.
        for (int i = 0; i < 200 && (sender == null || !done(sender) || !done(receiver)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // peek leaves the intent queued, and the following get takes it to build the sender
            // screen once.
            if (sender == null && shadowOf(qr.get()).peekNextStartedActivity() != null) {
                sender = Robolectric.buildActivity(FileTransferringActivity.class,
                        shadowOf(qr.get()).getNextStartedActivity()).setup().get();
            }
        }
        assertTrue(qr.get().isFinishing());
        assertTrue(done(sender) && done(receiver));
        // Lets a second of delayed main-thread work run so both screens can finish after reaching
        // 100%.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(sender.isFinishing() && receiver.isFinishing());
        assertEquals("Transfer complete", Toasts.latest());
        qr.destroy();

        File dir = TransferableReceiveManager.getReceiveDir();
        assertArrayEquals(photoBytes, Files.readAllBytes(new File(dir, "photo.jpg").toPath()));
        assertArrayEquals("la la".getBytes(), Files.readAllBytes(new File(dir, "song.mp3").toPath()));
        assertArrayEquals("PK apk bytes".getBytes(), Files.readAllBytes(new File(dir, "com.example.demo.apk").toPath()));
        // The two received contacts produce six content provider operations, three each.
        assertEquals(6, shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .getContentProviderOperations(ContactsContract.AUTHORITY).size());

        // The sender's records keep the original file paths, not the received copies.
        assertEquals(photo.getPath(), TransferCache.getPicList().get(0).getPath());
        assertEquals(song.getPath(), TransferCache.getAudioList().get(0).getPath());
        // The duration given at queue time is kept in the audio record.
        assertEquals(125_000, TransferCache.getAudioList().get(0).getDuration());
        assertEquals("com.example.demo", TransferCache.getApkList().get(0).packageName);
        assertEquals("Bob", TransferCache.getContactList().get(1).getName());
    }

    @Test
    public void anItemGoneFromTheDeviceBeforeItsRecordIsSaved_stillLetsTheSendComplete() throws Exception {
        Robolectric.setupContentProvider(FakeProvider.class, "media");
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        FakeProvider.addFile(images, tmp.getRoot(), "photo.jpg", "image/jpeg", 0, "jpg".getBytes());
        TransferableSendManager.getInstance().setTransferables(Collections.singletonList(
                new FileInfo("photo.jpg", contentUri(images, 1), FileType.IMAGE, 0)));
        ActivityController<FileSendShowQrActivity> qr = Robolectric.buildActivity(FileSendShowQrActivity.class).setup();
        FileScanQrActivity scanner = Robolectric.buildActivity(FileScanQrActivity.class).setup().get();
        scanner.goFileReceiveActivity("127.0.0.1");
        FileTransferringActivity receiver = Robolectric.buildActivity(FileTransferringActivity.class,
                shadowOf(scanner).getNextStartedActivity()).setup().get();
        // The receiver reaches 100% before the sender's screen is even built.
        Wait.until(() -> done(receiver));

        // Deleting row 1 removes the photo's media entry before the sender saves its record.
        RuntimeEnvironment.getApplication().getContentResolver().delete(Uri.parse(contentUri(images, 1)), null, null);
        FileTransferringActivity sender = Robolectric.buildActivity(FileTransferringActivity.class,
                shadowOf(qr.get()).getNextStartedActivity()).setup().get();
        // The sender still reaches 100% and finishes with the usual toast.
        Wait.until(() -> done(sender));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(sender.isFinishing());
        assertEquals("Transfer complete", Toasts.latest());
        qr.destroy();
    }

    @Test
    public void theSendersQrCodeReadsThroughTheScannerAsItsAddress() {
        ActivityController<FileSendShowQrActivity> qr = Robolectric.buildActivity(FileSendShowQrActivity.class).setup();
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.get().findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
        FileScanQrActivity scanner = Robolectric.buildActivity(FileScanQrActivity.class).setup().get();

        // A blank frame holds no code, so nothing is started.
        scanner.onFrame(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        assertNull(shadowOf(scanner).getNextStartedActivity());

        scanner.onFrame(code);
        // The QR code carries the sender's IPv4 address, or "invalid_ip" when the device has none.
        String ip = NetworkUtils.getIPAddress(true);
        assertEquals(TextUtils.isEmpty(ip) ? "invalid_ip" : ip, FileTransferringActivity.senderIp);
        assertEquals(FileTransferringActivity.class.getName(),
                shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
        qr.destroy();
    }

    /**
     * Rows are numbered from 1 in a fresh table, so id 1 is the first file added.
     */
    private static String contentUri(Uri table, long id) {
        return android.content.ContentUris.withAppendedId(table, id).toString();
    }

    private static boolean done(FileTransferringActivity activity) {
        // An end counts as finished only when its percentage text reads exactly "100%"; a null
        // activity is never finished.
        return activity != null && "100%".contentEquals(((TextView) activity.findViewById(R.id.tvPercentage)).getText());
    }
}
