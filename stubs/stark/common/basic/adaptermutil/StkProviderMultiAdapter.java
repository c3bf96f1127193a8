/*
 * Stand-in for the maker's BRVAH provider adapter (stark.common.basic, not served). Rows take the view
 * type of the last provider added.
 */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private int mItemType;

    public StkProviderMultiAdapter() {
    }

    /** The value is not used: BRVAH lays the rows out by the layout manager. */
    public StkProviderMultiAdapter(int spanCount) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void addItemProvider(@NonNull BaseItemProvider provider) {
        super.addItemProvider(provider);
        mItemType = provider.getItemViewType();
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mItemType;
    }
}
