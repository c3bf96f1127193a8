/*
 * Shows stored transfer records in five tabs (photos, videos, audio, apps, contacts) and lets the
 * user open an item or clear a tab. `initView` builds one adapter per kind of record and adds the
 * tabs. `updateData` then fills the single RecyclerView for the selected tab, swapping its layout
 * manager, adapter and list; it runs from `initData`, on each tab change and after a clear. The
 * clear button opens a `ClearDialog`, and the static `clearTabData` entry point leads to
 * `clearTab`. Item taps are dispatched by adapter type: launch an app, open a file, or copy a
 * contact.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import flc.ast.BaseAc;
import flc.ast.adapter.ApkAdapter;
import flc.ast.adapter.AudioAdapter;
import flc.ast.adapter.ContactAdapter;
import flc.ast.adapter.SelectResAdapter;
import flc.ast.databinding.ActivityTransferRecordBinding;
import flc.ast.dialog.ClearDialog;

import gyjf.hjkl.sjvb.R;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

import app.callback.CallbackDelegate;
import app.transfer.TransferCache;

public class TransferRecordActivity extends BaseAc<ActivityTransferRecordBinding> {

    /**
     * Shared by the photo and video tabs (positions 0 and 1); only the list it holds differs.
     */
    private SelectResAdapter mSelectPicAdapter;
    private AudioAdapter mAudioAdapter;
    private ApkAdapter mApkAdapter;
    private ContactAdapter mContactAdapter;

    // Removes the stored record list of the selected tab and reloads it
    private void clearTab(String[] spKeys) {
        // The tab position indexes the key array, so the key order must match the tab order built
        // in `initView`. For example, position 3 picks "key_apk_list".
        String spKey = spKeys[mDataBinding.tabLayout.getSelectedTabPosition()];
        TransferCache.spUtil.remove(spKey);
        // Reloading refreshes both the list and the clear button's visibility after the stored
        // list is removed.
        updateData(mDataBinding.tabLayout.getSelectedTabPosition());
    }

    private void clearData() {
        // These keys follow the same order as `tabArray` in `initView`; reordering one without the
        // other clears the wrong record list.
        String[] spKeys = new String[]{
            "key_pic_list", "key_video_list",
            "key_audio_list", "key_apk_list",
            "key_contact_list"
        };
        new ClearDialog(this, new CallbackDelegate(this, spKeys)).show();
    }

    /** The clear dialog's confirm, handed on by its CallbackDelegate. */
    public static void clearTabData(TransferRecordActivity activity, String[] spKeys) {
        activity.clearTab(spKeys);
    }

    private void updateData(int pos) {
        // The clear button is hidden while the list shows its empty view
        switch (pos) {
            case 0:
                // The layout manager is set again on every switch because the other tabs replace
                // it. Media tabs use 3 columns, apps use 4 and contacts use a single linear
                // column.
                mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
                mDataBinding.rvList.setAdapter(mSelectPicAdapter);
                mSelectPicAdapter.setEmptyView(R.layout.layout_no_data);
                mSelectPicAdapter.setList(TransferCache.getPicList());
                mDataBinding.tvClear.setVisibility(mSelectPicAdapter.hasEmptyView() ? View.INVISIBLE : View.VISIBLE);
                break;
            case 1:
                mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
                mDataBinding.rvList.setAdapter(mSelectPicAdapter);
                mSelectPicAdapter.setEmptyView(R.layout.layout_no_data);
                mSelectPicAdapter.setList(TransferCache.getVideoList());
                mDataBinding.tvClear.setVisibility(mSelectPicAdapter.hasEmptyView() ? View.INVISIBLE : View.VISIBLE);
                break;
            case 2:
                mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
                mDataBinding.rvList.setAdapter(mAudioAdapter);
                mAudioAdapter.setEmptyView(R.layout.layout_no_data);
                mAudioAdapter.setList(TransferCache.getAudioList());
                mDataBinding.tvClear.setVisibility(mAudioAdapter.hasEmptyView() ? View.INVISIBLE : View.VISIBLE);
                break;
            case 3:
                mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 4));
                mDataBinding.rvList.setAdapter(mApkAdapter);
                mApkAdapter.setEmptyView(R.layout.layout_no_data);
                mApkAdapter.setList(TransferCache.getApkList());
                mDataBinding.tvClear.setVisibility(mApkAdapter.hasEmptyView() ? View.INVISIBLE : View.VISIBLE);
                break;
            case 4:
                mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
                mDataBinding.rvList.setAdapter(mContactAdapter);
                mContactAdapter.setEmptyView(R.layout.layout_no_data);
                mContactAdapter.setList(TransferCache.getContactList());
                mDataBinding.tvClear.setVisibility(mContactAdapter.hasEmptyView() ? View.INVISIBLE : View.VISIBLE);
                break;
        }
    }

    @Override
    public void initData() {
        // This needs the adapters and tabs from `initView`. Adding the first tab selects it, so
        // this normally loads position 0. With no selected tab the position is -1 and the switch
        // matches nothing.
        updateData(mDataBinding.tabLayout.getSelectedTabPosition());
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvClear.setOnClickListener(this);
        // Each adapter reports taps to this activity, where `onItemClickCallback` tells them apart
        // by adapter type.
        mSelectPicAdapter = new SelectResAdapter();
        mSelectPicAdapter.setOnItemClickListener(this);
        mAudioAdapter = new AudioAdapter();
        mAudioAdapter.setOnItemClickListener(this);
        mApkAdapter = new ApkAdapter();
        mApkAdapter.setOnItemClickListener(this);
        mContactAdapter = new ContactAdapter();
        mContactAdapter.setOnItemClickListener(this);
        // The order of these titles fixes the positions that `updateData` and `clearData` rely on.
        int[] tabArray = new int[]{
            R.string.select_tab_photo,
            R.string.select_tab_video,
            R.string.audio,
            R.string.apk,
            R.string.contact
        };
        for (int tab : tabArray) {
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(tab));
        }
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a new selection reloads; tapping the current tab again does nothing.
                updateData(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps arriving in quick succession are dropped. Every other view, including `tvClear`,
        // goes to the base class.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof ApkAdapter) {
            // App records hold only a package name, which is used to start the installed app.
            AppUtils.launchApp(mApkAdapter.getItem(position).packageName);
        } else if (adapter instanceof AudioAdapter) {
            IntentUtil.openDoc(mContext, mAudioAdapter.getItem(position).getPath());
        } else if (adapter instanceof ContactAdapter) {
            // Name and phone are joined with no separator, so "Ann" and "555" are copied as
            // "Ann555".
            ClipboardUtils.copyText(mContactAdapter.getItem(position).getName() + mContactAdapter.getItem(position).getPhone());
            ToastUtils.showShort(R.string.have_copy);
        } else {
            // Any adapter that is not for apps, audio or contacts is the shared photo/video
            // adapter, so both media tabs open files here.
            IntentUtil.openDoc(mContext, mSelectPicAdapter.getItem(position).getPath());
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_transfer_record;
    }

    @Override
    public void onClickCallback(View v) {
        // Only the clear button is handled; it opens the confirmation dialog rather than clearing
        // at once.
        if (v.getId() == R.id.tvClear) {
            clearData();
        }
    }
}
