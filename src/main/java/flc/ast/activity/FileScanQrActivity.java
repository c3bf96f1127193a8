/*
 * Receiver-side QR scanning screen for file transfer, built on the base scan activity. It sets the
 * status bar, clears the viewfinder label, and wires the back button and event statistics. When a
 * scan yields the sender's IP, it sets FileTransferringActivity's statics to receive mode and
 * opens that screen; a failed scan does nothing.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;

import gyjf.hjkl.sjvb.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class FileScanQrActivity extends BaseReceiveScanQrActivity1 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_scan_qr;
    }

    @Override
    public void initUI() {
        super.initUI();
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);

        // The viewfinder is looked up by the id the base class supplies, and it is null-checked in
        // case the layout has none.
        mViewfinderView = findViewById(getViewfinderViewId());
        if (mViewfinderView != null) {
            // 清空扫描框下方的文字
            mViewfinderView.setLabelText("");
        }

        findViewById(R.id.ivBack).setOnClickListener(this::goBack);
        //事件统计
        EventStatProxy.getInstance().statEvent1(this, (ViewGroup) findViewById(R.id.event1));
    }

    @Override
    public void onScanResultFailure() {

    }

    @Override
    public void goFileReceiveActivity(String senderIp) {
        // Both statics are set before startActivity, so they are in place by the time the transfer
        // screen is created.
        FileTransferringActivity.isSend = false;
        FileTransferringActivity.senderIp = senderIp;
        startActivity(new Intent(this, FileTransferringActivity.class));
    }

    private void goBack(View view) {
        onBackPressed();
    }
}
