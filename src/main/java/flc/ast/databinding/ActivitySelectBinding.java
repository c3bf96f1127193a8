/*
 * Abstract binding for a layout with a back image, a title, a confirm text view, a RecyclerView
 * list and a RelativeLayout. The fields are final and are assigned once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1Layout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters map to fields by name, not by their slot in the implementation's id table.
   */
  public ActivitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Layout, ImageView ivBack, RecyclerView rvList, TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Layout = event1Layout;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }
}
