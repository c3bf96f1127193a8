/*
 * Abstract binding for a layout with a back image, a clear text view, a Material TabLayout, a
 * RecyclerView list and a RelativeLayout. Each view is held in a final field that is set once in
 * the constructor and read by callers directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTransferRecordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1Layout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvClear;

  /**
   * Values go straight into the same-named fields, without null checks.
   */
  public ActivityTransferRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout event1Layout, ImageView ivBack, RecyclerView rvList,
      TabLayout tabLayout, TextView tvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Layout = event1Layout;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tabLayout = tabLayout;
    this.tvClear = tvClear;
  }
}
