/*
 * Lists apps by package name, grouped under a key whose text sits above the first app of each
 * group. The key is shown for row 0 and for any row that is the earliest row whose key starts with
 * the same character. Groups are only labelled correctly when the data is sorted so that equal
 * keys are adjacent. Icons and names are looked up from the system on each bind. Each bind scans
 * the list from the start, so the cost grows with the list length.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gyjf.hjkl.sjvb.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import model.StarterBean;

public class StarterAdapter extends StkProviderMultiAdapter<StarterBean> {
    public StarterAdapter() {
        addItemProvider(new StarterItemProvider());
    }

    public class StarterItemProvider extends BaseItemProvider<Object> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_starter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            StarterBean item = (StarterBean) o;
            int layoutPosition = helper.getLayoutPosition();
            TextView tvKey = helper.getView(R.id.tvKey);
            // The first row always shows its key, since no earlier row can hold it.
            if (layoutPosition != 0) {
                // Show the key only on the first item of its group
                char selectChar = getData().get(layoutPosition).key.charAt(0);
                // With keys "A", "A", "B", row 1 finds a match at 0 and hides its key, while row 2
                // finds itself at 2 and shows "B". If no key matches, the value stays -1 and the
                // key is hidden.
                int selectPosition = -1;
                for (int i = 0; i < getData().size(); i++) {
                    // Only each scanned key is upper-cased; the character of the row being bound
                    // is compared as it is.
                    if (getData().get(i).key.toUpperCase().charAt(0) == selectChar) {
                        selectPosition = i;
                        break;
                    }
                }
                if (layoutPosition == selectPosition) {
                    tvKey.setVisibility(View.VISIBLE);
                } else {
                    tvKey.setVisibility(View.GONE);
                }
            } else {
                tvKey.setVisibility(View.VISIBLE);
            }
            // The text is set even when hidden, so a recycled view never shows another row's key.
            tvKey.setText(item.key);
            helper.setImageDrawable(R.id.ivIcon,AppUtils.getAppIcon(item.packageName));
            helper.setText(R.id.tvName,AppUtils.getAppName(item.packageName));
        }
    }
}
