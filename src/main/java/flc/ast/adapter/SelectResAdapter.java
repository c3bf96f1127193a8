/*
 * Shows photos and videos from the media picker in a grid, loading each thumbnail from its file
 * path with Glide. A check mark appears on selected entries. A duration label appears only on
 * non-image items. Besides the row provider, an empty-state provider is registered as well.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.constants.MediaType;
import com.stark.picselect.entity.SelectMediaEntity;

import gyjf.hjkl.sjvb.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.TimeUtil;

public class SelectResAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public SelectResAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<>(122));
        addItemProvider(new SelectResItemProvider());
    }

    public class SelectResItemProvider extends BaseItemProvider<Object> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_res;
        }

        @Override
        public void convert(BaseViewHolder helper, Object o) {
            SelectMediaEntity item = (SelectMediaEntity) o;
            ImageView ivImage = helper.getView(R.id.ivImage);
            // The image is loaded straight from the path on every bind; Glide handles caching and
            // the reuse of recycled views.
            Glide.with(getContext())
                .load(item.getPath())
                .into(ivImage);
            helper.setVisible(R.id.ivSel, item.isChecked());
            TextView tvTime = helper.getView(R.id.tvTime);
            // `INVISIBLE` rather than `GONE` keeps the cell layout identical for photos and
            // videos.
            tvTime.setVisibility(item.getType() == MediaType.Type.IMAGE ? View.INVISIBLE : View.VISIBLE);
            // The duration text is set even when hidden, so a reused view never keeps a stale
            // value.
            tvTime.setText(TimeUtil.timeByPattern(item.getDuration(), "mm:ss"));
        }
    }
}
