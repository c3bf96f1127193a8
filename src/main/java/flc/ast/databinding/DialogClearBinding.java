/*
 * Abstract binding for a dialog layout with two StkTextView views, tvCancel and tvConfirm, each
 * kept in a final field.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogClearBinding extends ViewDataBinding {
  @NonNull
  public final StkTextView tvCancel;

  @NonNull
  public final StkTextView tvConfirm;

  /**
   * Stores both views as passed, after forwarding the first three arguments to ViewDataBinding.
   */
  public DialogClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkTextView tvCancel, StkTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
