package provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;

/** A BRVAH row provider whose rows are cast by the provider itself. */
public abstract class ItemProvider extends BaseItemProvider<Object> {
}
