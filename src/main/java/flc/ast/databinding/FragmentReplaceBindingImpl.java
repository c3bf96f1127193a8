/*
 * Builds the binding for fragment_replace: mapBindings fills a 4-slot array, slot 0 the root
 * LinearLayout and slots 1 to 3 a RelativeLayout and two ImageViews, which the private constructor
 * casts into the parent's fields. The binding is then stored on the root and marked dirty; with no
 * variables, executeBindings just clears the mark.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gyjf.hjkl.sjvb.R;

public class FragmentReplaceBindingImpl extends FragmentReplaceBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.event1, 1);
        sViewsWithIds.put(R.id.ivSend, 2);
        sViewsWithIds.put(R.id.ivReceive, 3);
    }

    public FragmentReplaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentReplaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivReceive, slot 3, comes before ivSend, slot 2, because the parent's parameters run
        // alphabetically.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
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
            // Returns true for any id and stores nothing, as there are no variable fields.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed: super got a local field count of 0.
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
