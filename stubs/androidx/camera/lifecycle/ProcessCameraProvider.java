/* Stand-in for androidx.camera's ProcessCameraProvider (not served; the camera is a device). */
package androidx.camera.lifecycle;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ProcessCameraProvider {

    /** Starting the camera: with no camera device there is nothing to wait for, so it is done at once. */
    public static Object c(ProcessCameraProvider provider, CameraX cameraX, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "ProcessCameraProvider-initialize";
    }
}
