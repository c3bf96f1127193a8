/*
 * Lists audio files for a picker: one item provider binds each row of item_audio from an
 * AudioBean, showing the file name, the duration as mm:ss and a marker only on selected items.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gyjf.hjkl.sjvb.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.TimeUtil;

/**
 * Shows audio files by name and duration, with a marker on the selected ones.
 */
public class AudioAdapter extends StkProviderMultiAdapter<AudioBean> {

    public AudioAdapter() {
        addItemProvider(new BaseItemProvider<Object>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_audio;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object o) {
                // The cast relies on the adapter holding AudioBean items; FileUtils.getFileName
                // keeps the last path segment, so /music/a.mp3 shows as a.mp3.
                AudioBean item = (AudioBean) o;
                helper.setText(R.id.tvName, FileUtils.getFileName(item.getPath()));
                helper.setText(R.id.tvTime, TimeUtil.timeByPattern(item.getDuration(), "mm:ss"));
                helper.setVisible(R.id.ivSel, item.isSelected());
            }
        });
    }
}
