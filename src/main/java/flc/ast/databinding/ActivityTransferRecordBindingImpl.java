/*
 * Binds the record layout. One mapBindings pass collects the root and five id'd views into a
 * six-slot array, the private constructor casts and forwards them, and a dirty flag guarded by the
 * instance lock marks when a rebind is pending. Since nothing is bound, executeBindings only
 * resets that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gyjf.hjkl.sjvb.R;

public class ActivityTransferRecordBindingImpl extends ActivityTransferRecordBinding {

    /**
     * tabLayout lands in slot 4 and is passed to the parent as a TabLayout; tvClear takes slot 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvClear, 2);
        sViewsWithIds.put(R.id.event1, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.rvList, 5);
    }

    public ActivityTransferRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor runs mapBindings before delegating, so the views are found once
        // and then reused for the binding's lifetime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityTransferRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all 64 bits set. This call, made at the end of
                // construction, replaces that with 1, which is enough to mark a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
