/*
 * Lists apps identified by package name in `ApkBean`, with a check mark for selected entries. A
 * single item provider binds each row; the icon and label are looked up from the system at bind
 * time rather than stored in the bean.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ApkBean;

import gyjf.hjkl.sjvb.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ApkAdapter extends StkProviderMultiAdapter<ApkBean> {

    public ApkAdapter() {
        addItemProvider(new ApkItemProvider());
    }

    public class ApkItemProvider extends BaseItemProvider<Object> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_apk;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            ApkBean item = (ApkBean) o;
            // The icon and name are fetched again on every bind, so a package missing from the
            // device yields whatever `AppUtils` returns for it.
            helper.setImageDrawable(R.id.ivIcon, AppUtils.getAppIcon(item.packageName));
            helper.setText(R.id.tvName, AppUtils.getAppName(item.packageName));
            helper.setVisible(R.id.ivSel, item.isSelected());
        }
    }
}
