/*
 * Packs two captured objects into a Consumer whose accept action depends on a. Selector 0 forwards
 * the stored Surface and SurfaceTexture, plus the received SurfaceRequest.Result, to
 * CameraUseCaseAdapter.b. Any other selector passes the stored list to the received ResultData's
 * compute.
 */
package androidx.camera.core.internal;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

import java.util.List;

import processor.ProcessorTarget;
import results.ResultData;
import state.StateStore;

public final class b_2 implements Consumer {
   // Selects which action accept() performs.
   public final int a;
   public final Object b;
   public final Object c;

   public final void accept(Object obj) {
      switch (this.a) {
         case 0:
            CameraUseCaseAdapter.b((Surface) this.b, (SurfaceTexture) this.c, (SurfaceRequest.Result) obj);
            return;
         default: {
            ProcessorTarget target = (StateStore.StateHolder) this.b;
            List list = (List) this.c;
            ResultData resultData = (ResultData) obj;
            // Stores the computed result on the holder's enclosing instance.
            target.this$0.value = resultData.compute(list);
            return;
         }
      }
   }

   /**
    * This constructor fixes the selector at 0, so b holds the surface and c the texture.
    */
   public b_2(Surface surface, SurfaceTexture surfaceTexture) {
      this.a = 0;
      this.b = surface;
      this.c = surfaceTexture;
   }
}
