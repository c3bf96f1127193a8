/*
 * Writes five record lists straight into TransferCache's preferences as JSON, then opens
 * TransferRecordActivity and checks the list length on each tab. It then clears the video tab
 * through its confirm dialog, checking that only the video record goes while other tabs keep
 * theirs. Finally it taps a contact and checks that name and number reach the clipboard.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import app.transfer.TransferCache;
import flc.ast.Toasts;
import flc.ast.Wait;
import flc.ast.bean.ApkBean;
import gyjf.hjkl.sjvb.R;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.media.bean.AudioBean;

@RunWith(RobolectricTestRunner.class)
public class TransferRecordTest {

    @Test
    public void eachTabShowsItsRecords_clearEmptiesOnlyThatTab_andAContactTapCopiesIt() throws Exception {
        // Clears the double-tap guard before the clear and contact taps.
        Wait.forgetLastClick();
        SelectMediaEntity photo = new SelectMediaEntity();
        photo.setPath("/sdcard/a.jpg");
        photo.setType(MediaType.Type.IMAGE);
        SelectMediaEntity video = new SelectMediaEntity();
        video.setPath("/sdcard/b.mp4");
        video.setType(MediaType.Type.VIDEO);
        AudioBean audio = new AudioBean();
        audio.setPath("/sdcard/c.mp3");
        ApkBean apk = new ApkBean();
        apk.packageName = "com.example.demo";
        // The photo is listed twice, so the picture tab should show two rows.
        TransferCache.spUtil.put("key_pic_list", GsonUtils.toJson(Arrays.asList(photo, photo)));
        TransferCache.spUtil.put("key_video_list", GsonUtils.toJson(Arrays.asList(video)));
        TransferCache.spUtil.put("key_audio_list", GsonUtils.toJson(Arrays.asList(audio)));
        TransferCache.spUtil.put("key_apk_list", GsonUtils.toJson(Arrays.asList(apk)));
        TransferCache.spUtil.put("key_contact_list", GsonUtils.toJson(Arrays.asList(new ContactInfo("Ann", "111"),
                new ContactInfo("Bob", "222"), new ContactInfo("Cy", "333"))));

        TransferRecordActivity records = Robolectric.buildActivity(TransferRecordActivity.class).setup().get();
        TabLayout tabs = records.findViewById(R.id.tabLayout);
        RecyclerView list = records.findViewById(R.id.rvList);
        // Counts are in tab order: pictures, videos, audio, apps, contacts.
        int[] counts = {2, 1, 1, 1, 3};
        // Walking backwards from the last tab makes each select a change of tab; reselecting the
        // tab that is already selected would not fire the selection listener.
        for (int i = 4; i >= 0; i--) {
            tabs.getTabAt(i).select();
            assertEquals(counts[i], ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
            // The clear button shows whenever the tab's list has entries.
            assertEquals(View.VISIBLE, records.findViewById(R.id.tvClear).getVisibility());
        }
        tabs.getTabAt(2).select();
        // Runs the pending layout so the first row's view exists before its name is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The audio row shows the file name taken from its path.
        assertEquals("c.mp3", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());

        tabs.getTabAt(1).select();
        records.findViewById(R.id.tvClear).performClick();
        // Clearing goes through a confirm dialog; its confirm button does the work.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        // An empty tab hides the clear button but keeps its space.
        assertEquals(View.INVISIBLE, records.findViewById(R.id.tvClear).getVisibility());
        // Clearing removes the stored video list, which then reads as null rather than empty.
        assertNull(TransferCache.getVideoList());
        assertEquals(2, TransferCache.getPicList().size());
        assertEquals(3, TransferCache.getContactList().size());

        tabs.getTabAt(4).select();
        BaseQuickAdapter<?, ?> contacts = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Position 1 is Bob.
        contacts.getOnItemClickListener().onItemClick(contacts, list, 1);
        ClipboardManager clipboard = (ClipboardManager) records.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the name followed directly by the number.
        assertEquals("Bob222", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", Toasts.latest());
    }
}
