/*
 * Shows `ApkInfoItem` entries as simple rows, one label (`title`) and its text (`value`) per row.
 * A single item provider binds each row into the `item_apk_info` layout, with no click or
 * selection state.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gyjf.hjkl.sjvb.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import model.ApkInfoItem;

public class ApkInfoAdapter extends StkProviderMultiAdapter<ApkInfoItem> {
    public ApkInfoAdapter() {
        addItemProvider(new ApkInfoItemProvider());
    }

    public class ApkInfoItemProvider extends BaseItemProvider<Object> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_apk_info;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            ApkInfoItem item = (ApkInfoItem) o;
            helper.setText(R.id.tvTitle,item.title);
            helper.setText(R.id.tvDesc,item.value);
        }
    }
}
