/*
 * Builds the concrete binding for the layout. mapBindings walks the inflated view tree once and
 * fills an array whose slots follow the id table in sViewsWithIds, and the private constructor
 * casts each slot to its view type and passes it to the abstract parent. The layout declares no
 * variables or observable fields, so the rebind cycle tracks a single dirty bit: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gyjf.hjkl.sjvb.R;

public class ActivityApkBindingImpl extends ActivityApkBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ten ids
     * fill slots 1 to 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.event1, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvVersion, 6);
        sViewsWithIds.put(R.id.llInstall, 7);
        sViewsWithIds.put(R.id.llShare, 8);
        sViewsWithIds.put(R.id.llDel, 9);
        sViewsWithIds.put(R.id.rvList, 10);
    }

    public ActivityApkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 passed to mapBindings is the array size: ten mapped views plus the root in slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityApkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.event1 sits in slot 3, so bindings[3] is cast to RelativeLayout and
        // becomes event1Layout; a view of another type there would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[9]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
            , (stark.common.basic.view.container.StkRecycleView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
