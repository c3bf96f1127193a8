/*
 * Abstract binding exposing three views: a RelativeLayout, the ivBack ImageView and the ImageView
 * named qrCodeImage. Each is stored once in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFileSendShowQrBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1Layout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView qrCodeImage;

  /**
   * Views are stored as passed, without null checks.
   */
  public ActivityFileSendShowQrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout event1Layout, ImageView ivBack, ImageView qrCodeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Layout = event1Layout;
    this.ivBack = ivBack;
    this.qrCodeImage = qrCodeImage;
  }
}
