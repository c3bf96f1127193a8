package listener;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;

public interface ItemLongClickListener extends OnItemLongClickListener {
}
