package listener;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public interface Listener extends OnItemClickListener {
}
