/*
 * Runs the home screen: three pages share one container, a row of three tabs switches which page
 * is visible, and six entry views open other screens. initView must run first, because it fills
 * mTabs, adds every page hidden and routes every click to onClickCallback. mPages and mTabs are
 * parallel arrays, so an index picks the same page and tab in both. The photo, video, audio and
 * contact entries open their pickers only from a permission grant callback.
 */
package flc.ast;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.activity.SelectApkActivity;
import flc.ast.activity.SelectAudioActivity;
import flc.ast.activity.SelectContactActivity;
import flc.ast.activity.SelectResActivity;
import flc.ast.activity.TransferRecordActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.ApkFragment;
import flc.ast.fragment.ReplaceFragment;
import flc.ast.fragment.StarterFragment;

import gyjf.hjkl.sjvb.R;

import picker.MediaKind;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Home screen: the transfer, APK and launcher pages as tabs switched by show/hide, and the entries to
 * the transfer records and to each picker in send mode.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Created once per activity instance; their order must match mTabs and the indices passed to
     * showPage.
     */
    private final Fragment[] mPages = {new ReplaceFragment(), new ApkFragment(), new StarterFragment()};
    private TextView[] mTabs;

    @Override
    public int onCreate() {
        // activity_home is the id DataBinderMapperImpl maps to ActivityHomeBindingImpl, matching
        // the ActivityHomeBinding type this class is declared with.
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new TextView[]{mDataBinding.tvTransfer, mDataBinding.tvApk, mDataBinding.tvStarter};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment page : mPages) {
            transaction.add(R.id.flContainer, page).hide(page);
        }
        // commitNow runs the adds at once, so every page is attached before showPage(0) queues its
        // own show/hide transaction.
        transaction.commitNow();
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
        for (View entry : new View[]{mDataBinding.tvRecord, mDataBinding.tvPhoto, mDataBinding.tvVideo,
                mDataBinding.tvAudio, mDataBinding.tvApp, mDataBinding.tvContact}) {
            entry.setOnClickListener(this);
        }
        showPage(0);
    }

    @Override
    public void initData() {
    }

    /**
     * Shows only mPages[index] and selects only its tab; for showPage(1), pages 0 and 2 are hidden
     * and only tvApk is selected. An index outside 0..2 hides every page and deselects every tab.
     * The commit is asynchronous, so the change lands after this returns.
     */
    private void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            if (i == index) {
                transaction.show(mPages[i]);
            } else {
                transaction.hide(mPages[i]);
            }
            mTabs[i].setSelected(i == index);
        }
        transaction.commit();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvTransfer) {
            showPage(0);
        } else if (id == R.id.tvApk) {
            showPage(1);
        } else if (id == R.id.tvStarter) {
            showPage(2);
        } else if (id == R.id.tvRecord) {
            startActivity(TransferRecordActivity.class);
        } else if (id == R.id.tvPhoto || id == R.id.tvVideo) {
            // Photo and video share one branch; only the mode handed to the picker differs.
            MediaKind.MediaMode mode = id == R.id.tvPhoto ? MediaKind.MediaMode.PHOTO : MediaKind.MediaMode.VIDEO;
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.req_media_per_tip))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            // sMode is a static field set just before the start, since no intent
                            // extra carries the mode; a later tap overwrites it.
                            SelectResActivity.sMode = mode;
                            startActivity(SelectResActivity.class);
                        }
                    }).request();
        } else if (id == R.id.tvAudio) {
            StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                    .reqPermissionDesc(getString(R.string.req_media_per_tip))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startActivity(SelectAudioActivity.class);
                        }
                    }).request();
        } else if (id == R.id.tvApp) {
            // Unlike the other pickers, the APK picker opens with no permission request.
            startActivity(SelectApkActivity.class);
        } else if (id == R.id.tvContact) {
            // Both contact permissions are requested together, and the picker starts only from
            // onGranted.
            StkPermissionHelper.permission(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                    .reqPermissionDesc(getString(R.string.get_contacts_permission))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startActivity(SelectContactActivity.class);
                        }
                    }).request();
        }
    }
}
