/*
 * Gives typed access to six views of the fragment_apk layout, each assigned once in the
 * constructor from the array FragmentApkBindingImpl maps.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the APK page: search box, list, permission prompt and the two ad containers.
 */
public abstract class FragmentApkBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNoPer;

  @NonNull
  public final EditText etInput;

  /**
   * event1 and event5 share a type and differ only by view id, so only the Impl's slot order keeps
   * them apart.
   */
  @NonNull
  public final RelativeLayout event1;

  @NonNull
  public final RelativeLayout event5;

  @NonNull
  public final LinearLayout llPer;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Parameters follow the fields' alphabetical order, which the Impl must match.
   */
  public FragmentApkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNoPer, EditText etInput, RelativeLayout event1, RelativeLayout event5, LinearLayout llPer, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoPer = btnNoPer;
    this.etInput = etInput;
    this.event1 = event1;
    this.event5 = event5;
    this.llPer = llPer;
    this.rvList = rvList;
  }
}
