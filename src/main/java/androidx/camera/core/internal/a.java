/*
 * Adapts two callback shapes in one class. As a Function, apply casts its argument to a Wi-Fi
 * ScanResult and returns that result's BSSID string for every selector value. As a preview surface
 * provider, it hands each incoming SurfaceRequest to CameraUseCaseAdapter.a.
 */
package androidx.camera.core.internal;

import android.net.wifi.ScanResult;

import androidx.arch.core.util.Function;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

public final class a implements Preview.SurfaceProvider, Function {
    static {
        // Shared instance with selector 0, which apply handles through its default branch.
        b = new a(0);
    }

    public static final a b;
    // Selects which mapping apply() performs.
    public final int a;

    public a(int i) {
        this.a = i;
    }

    public Object apply(Object obj) {
        switch (a) {
            case 1: {
                ScanResult scanResult = (ScanResult) obj;
                return scanResult.BSSID;
            }
            case 2:
                return ((ScanResult) obj).BSSID;
            case 3: {
                ScanResult scanResult = (ScanResult) obj;
                return scanResult.BSSID;
            }
            default: {
                ScanResult scanResult = (ScanResult) obj;
                return scanResult.BSSID;
            }
        }
    }

    public void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        CameraUseCaseAdapter.a(surfaceRequest);
    }
}
