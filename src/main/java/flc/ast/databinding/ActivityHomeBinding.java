/*
 * Gives HomeActivity typed access to the ten home-screen views, each assigned once in the
 * constructor from the array ActivityHomeBindingImpl maps.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the home screen: the entries, the page container and the three tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * The frame HomeActivity adds its three pages into.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvApk;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvStarter;

  /**
   * tvTransfer, tvApk and tvStarter are the tabs HomeActivity treats as indices 0, 1 and 2.
   */
  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvVideo;

  /**
   * View parameters follow the fields' alphabetical order, not layout order, so the Impl must pass
   * each array slot in exactly this sequence.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TextView tvApk, TextView tvApp, TextView tvAudio, TextView tvContact, TextView tvPhoto, TextView tvRecord, TextView tvStarter, TextView tvTransfer, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvApk = tvApk;
    this.tvApp = tvApp;
    this.tvAudio = tvAudio;
    this.tvContact = tvContact;
    this.tvPhoto = tvPhoto;
    this.tvRecord = tvRecord;
    this.tvStarter = tvStarter;
    this.tvTransfer = tvTransfer;
    this.tvVideo = tvVideo;
  }
}
