/*
 * Stand-in for androidx.camera's SurfaceRequest (not served; the camera is a device). No camera draws
 * into the surface, so it is handed back as done with at once.
 */
package androidx.camera.core;

import android.view.Surface;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public class SurfaceRequest {

    /**
     * The result is delivered at once, unlike CameraX, which waits until the camera releases the
     * surface.
     */
    public void provideSurface(Surface surface, Executor executor, Consumer<Result> resultListener) {
        executor.execute(() -> resultListener.accept(new Result()));
    }

    public static final class Result {
    }
}
