/*
 * Sender-side screen that shows a QR code of this device's IP address for a receiver to scan, and
 * rebuilds it on every connectivity broadcast. On start it has TransferableSendManager open its
 * server socket. When the first client arrives, it switches FileTransferringActivity to send mode,
 * opens it and leaves. A separate task listens on port 8898 and closes the first connection it
 * accepts. On destroy, the manager is cleared unless the transfer screen was reached, the receiver
 * is unregistered, and the 8898 socket is closed.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.stark.file.transfer.core.TransferableSendManager;

import qrcode.QrCodeEncoder;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFileSendShowQrBinding;

import gyjf.hjkl.sjvb.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.net.ServerSocket;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

public class FileSendShowQrActivity extends BaseAc<ActivityFileSendShowQrBinding> {

    private ImageView mQrCodeView;
    // 使 onDestroy 中还能使用
    private volatile ServerSocket mServerSocket;
    private BroadcastReceiver mNetReceiver;
    /**
     * Set to true once the screen hands over to the transfer screen, so that onDestroy keeps the
     * manager's state.
     */
    private boolean hasGoFileSend = false;

    private void createCheckConnectTask() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                try {
                    // If the port is already bound, this throws an IOException, which is only
                    // logged.
                    mServerSocket = new ServerSocket(8898);
                    // A screen destroyed before the socket existed could not close it, so it waits
                    // for no client.
                    if (!isDestroyed()) {
                        // accept 会阻塞，直到有 Socket 接入
                        mServerSocket.accept().close();
                    }
                    // If onDestroy closed the socket while accept was waiting, accept throws and
                    // the catch below logs it.
                    mServerSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Emits true whether or not a client connected; the accept callback ignores the
                // value.
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean result) {

            }
        });
    }

    private void destroyCheckConnectTask() {
        // Closing the socket here is what ends a blocked accept in the background task.
        IOUtil.close(mServerSocket);
    }

    private String getIp() {
        String wlanIp = NetworkUtils.getIPAddress(true);
        try {
            String ip = NetworkUtils.getIpAddressByWifi();
            if (!TextUtils.isEmpty(ip) && ip.startsWith("192")) {
                return ip;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return wlanIp;
    }

    private void registerNetReceiver() {
        // The null check prevents registering the receiver twice.
        if (mNetReceiver == null) {
            mNetReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The QR code is rebuilt because the IP address may change after a network
                    // change.
                    updateQrView(mQrCodeView);
                }
            };
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(mNetReceiver, filter);
        }
    }

    private void unregisterNetReceiver() {
        if (mNetReceiver != null) {
            unregisterReceiver(mNetReceiver);
            // Cleared so that a later registerNetReceiver call registers again.
            mNetReceiver = null;
        }
    }

    private void updateQrView(ImageView imageView) {
        // 300 dp converted to pixels, for example 900 px at a density of 3.
        int size = SizeUtils.dp2px(300.0F);
        String data = getIp();
        if (TextUtils.isEmpty(data)) {
            // Falls back to a placeholder so the encoder never receives empty text.
            data = "invalid_ip";
        }
        Bitmap qrBmp = QrCodeEncoder.createQrCode(data, size);
        imageView.setImageBitmap(qrBmp);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_file_send_show_qr;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        TransferableSendManager manager = TransferableSendManager.getInstance();
        mDataBinding.ivBack.setOnClickListener(this);
        hasGoFileSend = false;
        mQrCodeView = mDataBinding.qrCodeImage;
        updateQrView(mQrCodeView);
        registerNetReceiver();
        manager.createServerSocket(new TransferableSendManager.IServerCallback() {
            @Override
            public void onFirstClientCome() {
                // Send mode is set before the transfer screen starts.
                FileTransferringActivity.isSend = true;
                startActivity(FileTransferringActivity.class);
                hasGoFileSend = true;
                // Leaving with hasGoFileSend already true makes onDestroy skip clearing the
                // manager.
                onBackPressed();
            }
        });
        createCheckConnectTask();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!hasGoFileSend) {
            TransferableSendManager.getInstance().clear();
        }
        unregisterNetReceiver();
        destroyCheckConnectTask();
    }
}
