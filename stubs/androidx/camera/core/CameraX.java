/* Stand-in for androidx.camera's CameraX (not served; the camera is a device): a type only. */
package androidx.camera.core;

public final class CameraX {
}
