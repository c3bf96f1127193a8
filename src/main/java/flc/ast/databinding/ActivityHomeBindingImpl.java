/*
 * Builds the home-screen binding: mapBindings walks the inflated tree once and fills an 11-slot
 * array, slot 0 the root and slots 1 to 10 the views whose ids sViewsWithIds lists. The private
 * constructor casts each slot into the parent's fields, clears the root's tag and stores this
 * binding on the root. The layout binds no variables, so executeBindings only clears the dirty
 * flag that invalidateAll set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gyjf.hjkl.sjvb.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets the array slot its view is stored in; slots must be unique and below the 11
        // passed to mapBindings.
        sViewsWithIds.put(R.id.tvRecord, 1);
        sViewsWithIds.put(R.id.tvPhoto, 2);
        sViewsWithIds.put(R.id.tvVideo, 3);
        sViewsWithIds.put(R.id.tvAudio, 4);
        sViewsWithIds.put(R.id.tvApp, 5);
        sViewsWithIds.put(R.id.tvContact, 6);
        sViewsWithIds.put(R.id.flContainer, 7);
        sViewsWithIds.put(R.id.tvTransfer, 8);
        sViewsWithIds.put(R.id.tvApk, 9);
        sViewsWithIds.put(R.id.tvStarter, 10);
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, so tvApk, slot 9, comes second; a view of
        // another type in a slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already run once super(...) returned, so this write of
                // 1 replaces the all-ones start value.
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
