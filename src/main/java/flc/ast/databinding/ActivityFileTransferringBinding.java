/*
 * Abstract binding for a layout with a back image, an AppCompatSeekBar, three text views
 * (tvPercentage, tvTip and tvTitle) and a RelativeLayout. Each view is held in a final field that
 * is assigned only in the constructor. Callers reach the views through these fields instead of
 * looking them up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFileTransferringBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1Layout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are stored in declaration order, with no checks.
   */
  public ActivityFileTransferringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout event1Layout, ImageView ivBack,
      AppCompatSeekBar seekBar, TextView tvPercentage, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Layout = event1Layout;
    this.ivBack = ivBack;
    this.seekBar = seekBar;
    this.tvPercentage = tvPercentage;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }
}
