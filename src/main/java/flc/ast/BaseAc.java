package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseActivity1;

/** The app's screens: the maker's base activity, bound to DB. */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseActivity1<DB> {
}
