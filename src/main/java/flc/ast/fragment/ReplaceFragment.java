/*
 * Offers send and receive actions. Send opens SendActivity at once, while receive first requests
 * camera access and a second permission and opens FileScanQrActivity only once they are granted.
 */
package flc.ast.fragment;

import android.Manifest;
import android.view.View;

import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.SendActivity;
import flc.ast.databinding.FragmentReplaceBinding;

import gyjf.hjkl.sjvb.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class ReplaceFragment extends BaseNoModelFragment<FragmentReplaceBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_replace;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1);
        // Both icons route to onClickCallback, which tells them apart by view id.
        mDataBinding.ivSend.setOnClickListener(this);
        mDataBinding.ivReceive.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivReceive:
                // Both permissions are requested in one call, with an explanation text shown to
                // the user; FileScanQrActivity starts only from onGranted.
                StkPermissionHelper.permission(Manifest.permission.CAMERA, "stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.req_receive_need_per_tip))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                startActivity(FileScanQrActivity.class);
                            }
                        })
                        .request();
                break;
            case R.id.ivSend:
                // Sending asks for no permission here and starts directly.
                startActivity(SendActivity.class);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
