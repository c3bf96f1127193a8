/*
 * Abstract binding with a RelativeLayout, the ivBack and ivSend image views and a RecyclerView
 * list, all stored in final fields by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySendBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1Layout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The int is handed to ViewDataBinding as the count of observed fields; the views are stored as
   * given.
   */
  public ActivitySendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Layout, ImageView ivBack, ImageView ivSend, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Layout = event1Layout;
    this.ivBack = ivBack;
    this.ivSend = ivSend;
    this.rvList = rvList;
  }
}
