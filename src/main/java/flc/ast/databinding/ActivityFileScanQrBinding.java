/*
 * Abstract binding type for a layout holding a back ImageView, a CameraX PreviewView, a ZXing
 * ViewfinderView and a RelativeLayout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.king.zxing.ViewfinderView;

public abstract class ActivityFileScanQrBinding extends ViewDataBinding {
  /**
   * Only the first three arguments reach ViewDataBinding; the view arguments are not kept in
   * fields.
   */
  public ActivityFileScanQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Layout, ImageView ivBack, PreviewView previewView,
      ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
