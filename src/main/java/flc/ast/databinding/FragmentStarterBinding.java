/*
 * Gives typed access to four fragment_starter views, each assigned once in the constructor from
 * the array FragmentStarterBindingImpl maps.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lzj.sidebar.SideBarLayout;

/**
 * Holds the views of the launcher page: search box, app list and the letter side bar.
 */
public abstract class FragmentStarterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final RelativeLayout event1;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A SideBarLayout from the com.lzj.sidebar library; the layout must use that class or the Impl's
   * cast fails.
   */
  @NonNull
  public final SideBarLayout sideBarLayout;

  /**
   * Parameters run alphabetically, the order the Impl passes its slots in.
   */
  public FragmentStarterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, RelativeLayout event1, RecyclerView rvList, SideBarLayout sideBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.event1 = event1;
    this.rvList = rvList;
    this.sideBarLayout = sideBarLayout;
  }
}
