/*
 * Binds the item_device_scan_template_option layout. inflate builds the view tree, then bind finds
 * txtMoney, txtWaterCount and viewDivider in that order and wraps them together with the
 * LinearLayout root. If any of them is missing, bind stops at the first absent one and throws a
 * NullPointerException naming it, so a partially filled binding is never returned.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemDeviceScanTemplateOptionBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView txtMoney;

    public final TextView txtWaterCount;

    public final View viewDivider;

    private ItemDeviceScanTemplateOptionBinding(LinearLayout rootView, TextView txtMoney,
            TextView txtWaterCount, View viewDivider) {
        this.rootView = rootView;
        this.txtMoney = txtMoney;
        this.txtWaterCount = txtWaterCount;
        this.viewDivider = viewDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attaching, so the caller must add getRoot() to a
     * container itself.
     */
    public static ItemDeviceScanTemplateOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDeviceScanTemplateOptionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_device_scan_template_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDeviceScanTemplateOptionBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup so that, after a break, it still holds the id that
        // failed. For example, a layout lacking txtWaterCount yields that name even though
        // txtMoney was found.
        missingId:    {
            id = R.id.txtMoney;
            TextView txtMoney = ViewBindings.findChildViewById(rootView, id);
            if (txtMoney == null) {
                break missingId;
            }

            id = R.id.txtWaterCount;
            TextView txtWaterCount = ViewBindings.findChildViewById(rootView, id);
            if (txtWaterCount == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemDeviceScanTemplateOptionBinding((LinearLayout) rootView, txtMoney,
                    txtWaterCount, viewDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
