/*
 * Runs two checks under Robolectric: it asserts that a surface handed to provideSurface from
 * a.b.onSurfaceRequested is valid during that call and invalid once the request call returns, and
 * that apply on an a built with 1 returns the ScanResult's BSSID.
 */
package androidx.camera.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.wifi.ScanResult;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Executor;

@RunWith(RobolectricTestRunner.class)
public class CameraSurfaceTest {

    @Test
    public void aRequestedSurfaceIsProvided_andReleasedOnceItsResultComesBack() {
        Surface[] provided = new Surface[1];
        a.b.onSurfaceRequested(new SurfaceRequest() {
            @Override
            public void provideSurface(Surface surface, Executor executor, Consumer<Result> resultListener) {
                provided[0] = surface;
                assertTrue(surface.isValid());
                super.provideSurface(surface, executor, resultListener);
            }
        });
        // provided[0] stays null unless provideSurface ran during onSurfaceRequested, so this
        // check needs that call to have happened synchronously.
        assertFalse(provided[0].isValid());

        ScanResult scan = new ScanResult();
        scan.BSSID = "00:11:22:33:44:55";
        assertEquals(scan.BSSID, new a(1).apply(scan));
    }
}
