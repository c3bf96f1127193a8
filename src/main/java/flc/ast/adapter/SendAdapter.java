/*
 * Shows the categories that can be sent (photos, videos, audio, contacts), each with a selection
 * state, an item count and a size. A row's title comes from its position in `tabTitles`, not from
 * the bean, so the list must hold the categories in that order.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.SendBean;

import gyjf.hjkl.sjvb.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SendAdapter extends StkProviderMultiAdapter<SendBean> {

    /**
     * Row i is labelled with entry i, so the data may hold at most four items. A fifth row would
     * index past the array.
     */
    public final int[] tabTitles = new int[]{
        R.string.select_tab_photo,
        R.string.select_tab_video,
        R.string.audio,
        R.string.contact
    };

    public SendAdapter() {
        addItemProvider(new BaseItemProvider<Object>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_send;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object o) {
                SendBean item = (SendBean) o;
                helper.setText(R.id.tvName, tabTitles[helper.getLayoutPosition()]);
                // Selection is shown through the view's selected state rather than its visibility,
                // so the drawable for that state marks it.
                helper.getView(R.id.ivSel).setSelected(item.isSelected());
                helper.setText(R.id.tvCount, item.getCount());
                helper.setText(R.id.tvSize, item.getSize());
            }
        });
    }
}
