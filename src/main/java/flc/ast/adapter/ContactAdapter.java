/*
 * Lists contacts from `ContactInfo`, one row each with name, phone number and a check mark that is
 * visible only for selected entries. The single item provider is registered as an anonymous class
 * in the constructor.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gyjf.hjkl.sjvb.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.bean.ContactInfo;

public class ContactAdapter extends StkProviderMultiAdapter<ContactInfo> {
    public ContactAdapter() {
        addItemProvider(new BaseItemProvider<Object>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_contact;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object o) {
                ContactInfo item = (ContactInfo) o;
                helper.setText(R.id.tvName, item.getName());
                helper.setText(R.id.tvNumber, item.getPhone());
                helper.setVisible(R.id.ivSel, item.isSelected());
            }
        });
    }
}
