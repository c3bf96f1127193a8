/*
 * Stand-in for androidx.camera's CameraUseCaseAdapter (not served; the camera is a device): gives a
 * surface request a surface, and releases it once the request's result comes back.
 */
package androidx.camera.core.internal;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;

public final class CameraUseCaseAdapter {

    public static void a(SurfaceRequest request) {
        SurfaceTexture texture = new SurfaceTexture(0);
        Surface surface = new Surface(texture);
        request.provideSurface(surface, Runnable::run, new b_2(surface, texture));
    }

    public static void b(Surface surface, SurfaceTexture texture, SurfaceRequest.Result result) {
        surface.release();
        texture.release();
    }
}
