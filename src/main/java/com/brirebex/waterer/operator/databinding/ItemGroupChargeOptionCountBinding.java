/*
 * Binds the item_group_charge_option_count layout: a LinearLayout holding a group name shown in an
 * IconFontTextView and an option count in a TextView. bind looks both up, group name first, and
 * returns a binding only when both are present; otherwise it throws a NullPointerException naming
 * the missing one.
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
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemGroupChargeOptionCountBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * Typed as IconFontTextView, so the view with this id in the layout must be that class; a view
     * of another class there makes bind throw ClassCastException on assignment.
     */
    public final IconFontTextView txtGroupName;

    public final TextView txtOptionCount;

    private ItemGroupChargeOptionCountBinding(LinearLayout rootView,
            IconFontTextView txtGroupName, TextView txtOptionCount) {
        this.rootView = rootView;
        this.txtGroupName = txtGroupName;
        this.txtOptionCount = txtOptionCount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemGroupChargeOptionCountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only for layout params. Attaching is done below, so parent may
     * be null when attachToParent is false.
     */
    public static ItemGroupChargeOptionCountBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_group_charge_option_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGroupChargeOptionCountBinding bind(View rootView) {
        int id;
        missingId:    {
            id = R.id.txtGroupName;
            IconFontTextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
            if (txtGroupName == null) {
                break missingId;
            }

            id = R.id.txtOptionCount;
            TextView txtOptionCount = ViewBindings.findChildViewById(rootView, id);
            if (txtOptionCount == null) {
                break missingId;
            }

            return new ItemGroupChargeOptionCountBinding((LinearLayout) rootView, txtGroupName,
                    txtOptionCount);
        }
        // Reached when either lookup fails; id names the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
