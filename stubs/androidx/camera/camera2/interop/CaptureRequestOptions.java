/* Stand-in for androidx.camera's CaptureRequestOptions (not served; the camera is a device). */
package androidx.camera.camera2.interop;

import androidx.camera.core.impl.Config;

public final class CaptureRequestOptions {

    public static final class Builder {

        /** Copies one option of a config into the builder; there is no camera request to fill, so it only goes on. */
        public static boolean a(Builder builder, Config config, Config.Option option) {
            return true;
        }
    }
}
