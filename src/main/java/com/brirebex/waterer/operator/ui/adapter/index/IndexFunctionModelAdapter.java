/*
 * Drives a draggable set of home function tiles. Each tile resolves its icon through a theme
 * attribute and shows its name, and two tile ids also carry a count badge. The renew and
 * maintenance counts live in the adapter rather than in the item data. They are pushed in through
 * setters, and each setter redraws all items.
 */
package com.brirebex.waterer.operator.ui.adapter.index;

import android.content.res.Resources;
import android.util.TypedValue;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.model.IndexFunctionInfo;

import java.util.List;

public class IndexFunctionModelAdapter extends BaseQuickAdapter<IndexFunctionInfo, BaseViewHolder> implements DraggableModule {
    /**
     * A single instance is reused for every convert call and overwritten on each theme lookup.
     */
    private TypedValue typedValue = new TypedValue();

    private int deviceRenewCount = 0;
    private int deviceMaintCount = 0;

    public IndexFunctionModelAdapter(List<IndexFunctionInfo> data) {
        super(R.layout.item_index_function, data);
    }

    /**
     * notifyDataSetChanged is needed because the count sits outside the item list, so no row would
     * rebind without it.
     */
    public void setDeviceRenewCount(int deviceRenewCount) {
        this.deviceRenewCount = deviceRenewCount;
        notifyDataSetChanged();
    }

    public void setDeviceMaintCount(int deviceMaintCount) {
        this.deviceMaintCount = deviceMaintCount;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, IndexFunctionInfo item) {
        Resources.Theme theme = getContext().getTheme();
        // getIconRes holds a theme attribute id, not a drawable. Resolving it against the current
        // theme yields the real drawable resource id, so the icon follows the active theme.
        theme.resolveAttribute(item.getIconRes(), typedValue, true);
        holder.setImageResource(R.id.imgIcon, typedValue.resourceId);
        holder.setText(R.id.txtName, item.getNameResId());

        // Tile id 10 shows the renew count and id 16 shows the maintenance count. A count of 0 or
        // less hides the badge, and a count above 99 shows " 99+ ". For example, 150 shows " 99+ "
        // and 42 shows "42". Every other tile explicitly hides the badge, so a reused view does
        // not keep an old one.
        if (item.getId() == 10) {
            holder.setVisible(R.id.txtNumber, deviceRenewCount > 0);
            if (deviceRenewCount > 99) {
                holder.setText(R.id.txtNumber, " 99+ ");
            } else {
                holder.setText(R.id.txtNumber, String.valueOf(deviceRenewCount));
            }
        } else if (item.getId() == 16) {
            holder.setVisible(R.id.txtNumber, deviceMaintCount > 0);
            if (deviceMaintCount > 99) {
                holder.setText(R.id.txtNumber, " 99+ ");
            } else {
                holder.setText(R.id.txtNumber, String.valueOf(deviceMaintCount));
            }
        } else {
            holder.setVisible(R.id.txtNumber, false);
        }
    }
}
