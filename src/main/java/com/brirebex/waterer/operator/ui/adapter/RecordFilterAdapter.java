/*
 * Renders radio-button rows from integer and string pairs, where only the string half appears as
 * the button label.
 */
package com.brirebex.waterer.operator.ui.adapter;

import android.util.Pair;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirebex.waterer.operator.R;

import java.util.List;

public class RecordFilterAdapter extends BaseQuickAdapter<Pair<Integer, String>, BaseViewHolder> {

    public RecordFilterAdapter(List<Pair<Integer, String>> data) {
        super(R.layout.item_record_filter, data);
        // Registering the radio button as a child click view sends its taps to the adapter's item
        // child click listener instead of the row's item click.
        addChildClickViewIds(R.id.radioButton);
    }

    @Override
    protected void convert(BaseViewHolder helper, Pair<Integer, String> item) {
        helper.setText(R.id.radioButton, item.second);
    }
}
