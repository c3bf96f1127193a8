/* Stand-in for androidx.camera's Preview (not served; the camera is a device): its surface provider type. */
package androidx.camera.core;

public final class Preview {

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }
}
