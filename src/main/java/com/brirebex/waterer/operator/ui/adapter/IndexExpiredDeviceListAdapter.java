/*
 * Shows a list of plain strings, one row per string, by inflating item_index_expired_device and
 * writing each string into its txt_content view.
 */
package com.brirebex.waterer.operator.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirebex.waterer.operator.R;

public class IndexExpiredDeviceListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public IndexExpiredDeviceListAdapter() {
        super(R.layout.item_index_expired_device);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.txt_content, item);
    }
}
