/*
 * Stand-in for the maker's QR scanning screen (com.stark.file.transfer, not served). The camera is a
 * device and is not rebuilt: whatever stands for it hands each frame to onFrame. Decoding a frame's QR
 * code is real (zxing core); its text is the sender's address.
 */
package com.stark.file.transfer.base;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.king.zxing.ViewfinderView;

public abstract class BaseReceiveScanQrActivity1 extends AppCompatActivity {

    protected ViewfinderView mViewfinderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    public abstract int getLayoutId();

    public void initUI() {
        mViewfinderView = findViewById(getViewfinderViewId());
    }

    public int getViewfinderViewId() {
        return getResources().getIdentifier("viewfinderView", "id", getPackageName());
    }

    public abstract void onScanResultFailure();

    public abstract void goFileReceiveActivity(String ip);

    /** A camera frame: a readable QR code leads to the receive screen. */
    public void onFrame(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
            goFileReceiveActivity(text);
        } catch (ReaderException e) {
            onScanResultFailure();
        }
    }
}
