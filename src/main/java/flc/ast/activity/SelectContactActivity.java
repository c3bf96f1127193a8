/*
 * Lists the device's contacts, loaded on a background thread, lets the user toggle them, and on
 * confirm either returns the picks to the caller or queues them for sending. Each tap flips a
 * ContactInfo's selected flag and mirrors it into mSelContactInfos, which the confirm handler
 * reads. The static sIsForRet flag chooses between those two outcomes. The caller sets it before
 * launch and onDestroy clears it.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.adapter.ContactAdapter;
import flc.ast.databinding.ActivitySelectBinding;

import gyjf.hjkl.sjvb.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.ContactUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class SelectContactActivity extends BaseAc<ActivitySelectBinding> {

    private ContactAdapter mContactAdapter;
    /**
     * Holds the contacts the user has ticked, kept in step with each item's selected flag by
     * addOrDelContactInfo.
     */
    private List<ContactInfo> mSelContactInfos;

    /**
     * Set true by the launching screen before start, so confirm returns a result instead of
     * opening the send screen.
     */
    public static boolean sIsForRet; //是否是选择结果

    /**
     * Syncs the selection list with the flag the tap handler has already flipped, so it must run
     * after setSelected. The contains check keeps a contact from being added twice.
     */
    private void addOrDelContactInfo(ContactInfo contactInfo) {
        if (contactInfo.isSelected()) {
            if (!mSelContactInfos.contains(contactInfo)) mSelContactInfos.add(contactInfo);
        } else {
            mSelContactInfos.remove(contactInfo);
        }
    }

    private void loadContacts() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<ContactInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<ContactInfo>> emitter) {
                // Reads the whole contact list off the main thread, and the list is handed to
                // accept below.
                List<ContactInfo> contactInfos = ContactUtil.getAllContact();
                emitter.onNext(contactInfos);
            }

            @Override
            public void accept(List<ContactInfo> r) {
                dismissDialog();
                // A null or empty list leaves the adapter untouched, so the screen simply stays
                // empty.
                if (CollectionUtils.isNotEmpty(r)) {
                    mContactAdapter.setList(r);
                }
            }
        });
    }

    @Override
    public void initData() {
        loadContacts();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);

        mSelContactInfos = new ArrayList<>();

        mDataBinding.tvTitle.setText(R.string.select_contact);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mContactAdapter = new ContactAdapter();
        mDataBinding.rvList.setAdapter(mContactAdapter);
        mContactAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvConfirm) {
            if (sIsForRet) {
                Intent intent = new Intent();
                // Count text is selected over total: 3 of 10 contacts gives "3/10". The size text
                // reuses the same two counts with a KB suffix, giving "共10KB/已选3KB".
                intent.putExtra("contact_count", mSelContactInfos.size() + "/" + mContactAdapter.getItemCount());
                intent.putExtra("contact_size", "共" + mContactAdapter.getItemCount() + 'K' + "B/已选" +
                    mSelContactInfos.size() + 'K' + "B");
                // The selected contacts travel as JSON, which the caller parses back into a
                // ContactInfo list.
                intent.putExtra("contact", GsonUtils.toJson(mSelContactInfos));
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
            // Sending needs at least one contact; with none, a toast shows and nothing is queued.
            if (mSelContactInfos.size() < 1) {
                ToastUtils.showShort(getString(R.string.select_count_small_mincount, 1));
                return;
            }
            ArrayList<Transferable> transferables = new ArrayList<>();
            // All selected contacts go into one TfContactInfo, so the send list here always has
            // exactly one entry.
            transferables.add(new TfContactInfo(mSelContactInfos));
            TransferableSendManager.getInstance().setTransferables(transferables);
            //点击发送
            startActivity(FileSendShowQrActivity.class);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static flag so it does not carry over into the next launch of this screen.
        sIsForRet = false;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ContactInfo contactInfo = mContactAdapter.getItem(position);

        // Flips the item's flag first, then redraws the row, and then syncs mSelContactInfos from
        // the new flag.
        contactInfo.setSelected(!contactInfo.isSelected());
        mContactAdapter.notifyItemChanged(position);

        addOrDelContactInfo(contactInfo);
    }
}
