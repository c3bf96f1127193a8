package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the transfer page: the send and receive buttons and the event1 container.
 */
public abstract class FragmentReplaceBinding extends ViewDataBinding {
  /**
   * Named event1 in the layout.
   */
  @NonNull
  public final RelativeLayout event1;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final ImageView ivSend;

  /**
   * The parameter order must match the slots the Impl passes in.
   */
  public FragmentReplaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout event1, ImageView ivReceive, ImageView ivSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1 = event1;
    this.ivReceive = ivReceive;
    this.ivSend = ivSend;
  }
}
