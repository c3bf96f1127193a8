/*
 * Declares typed view handles for a layout with image views ivBack and ivIcon, text views tvName,
 * tvTitle and tvVersion, three StkLinearLayout containers, a StkRecycleView list and a
 * RelativeLayout. Every field is final and set once by the constructor. ActivityApkBindingImpl
 * supplies the views after finding them in the inflated tree, and callers then read the fields
 * directly instead of looking views up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityApkBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1Layout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final StkLinearLayout llDel;

  @NonNull
  public final StkLinearLayout llInstall;

  @NonNull
  public final StkLinearLayout llShare;

  @NonNull
  public final StkRecycleView rvList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Each view argument is stored unchanged in the field of the same name. The first three
   * arguments go to ViewDataBinding, with _localFieldCount giving how many observable fields the
   * binding tracks.
   */
  public ActivityApkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1Layout, ImageView ivBack, ImageView ivIcon, StkLinearLayout llDel,
      StkLinearLayout llInstall, StkLinearLayout llShare, StkRecycleView rvList, TextView tvName,
      TextView tvTitle, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Layout = event1Layout;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.llDel = llDel;
    this.llInstall = llInstall;
    this.llShare = llShare;
    this.rvList = rvList;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }
}
