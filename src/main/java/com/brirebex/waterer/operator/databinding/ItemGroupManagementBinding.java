/*
 * Gives typed access to the item_group_management layout, a ConstraintLayout with four
 * CountMsgView counters (card, charge option, device and scan option) and three text views for
 * delete, group name and modify. inflate builds the tree, and bind resolves all seven children in
 * order, returning the binding or throwing with the name of the first one missing. The fields are
 * final, so a binding stays tied to one inflated row.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.CountMsgView;

public final class ItemGroupManagementBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * The layout must declare this id with the CountMsgView class, or bind fails when assigning
     * the looked-up view.
     */
    public final CountMsgView cmvCard;

    public final CountMsgView cmvChargeOption;

    public final CountMsgView cmvDevice;

    public final CountMsgView cmvScanOption;

    public final TextView txtDel;

    public final TextView txtGroupName;

    public final TextView txtModify;

    /**
     * Only bind calls this, passing every view after its null check.
     */
    private ItemGroupManagementBinding(ConstraintLayout rootView, CountMsgView cmvCard,
            CountMsgView cmvChargeOption, CountMsgView cmvDevice, CountMsgView cmvScanOption,
            TextView txtDel, TextView txtGroupName, TextView txtModify) {
        this.rootView = rootView;
        this.cmvCard = cmvCard;
        this.cmvChargeOption = cmvChargeOption;
        this.cmvDevice = cmvDevice;
        this.cmvScanOption = cmvScanOption;
        this.txtDel = txtDel;
        this.txtGroupName = txtGroupName;
        this.txtModify = txtModify;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached; the caller must add getRoot() wherever it belongs.
     */
    public static ItemGroupManagementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGroupManagementBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false so that attaching happens only through the explicit addView,
        // under the caller's flag.
        View root = inflater.inflate(R.layout.item_group_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGroupManagementBinding bind(View rootView) {
        int id;
        // Lookups go counters first, then text views. After a failed check, id holds that view's
        // id, for example R.id.cmvDevice if the device counter is absent.
        missingId:    {
            id = R.id.cmvCard;
            CountMsgView cmvCard = ViewBindings.findChildViewById(rootView, id);
            if (cmvCard == null) {
                break missingId;
            }

            id = R.id.cmvChargeOption;
            CountMsgView cmvChargeOption = ViewBindings.findChildViewById(rootView, id);
            if (cmvChargeOption == null) {
                break missingId;
            }

            id = R.id.cmvDevice;
            CountMsgView cmvDevice = ViewBindings.findChildViewById(rootView, id);
            if (cmvDevice == null) {
                break missingId;
            }

            id = R.id.cmvScanOption;
            CountMsgView cmvScanOption = ViewBindings.findChildViewById(rootView, id);
            if (cmvScanOption == null) {
                break missingId;
            }

            id = R.id.txtDel;
            TextView txtDel = ViewBindings.findChildViewById(rootView, id);
            if (txtDel == null) {
                break missingId;
            }

            id = R.id.txtGroupName;
            TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
            if (txtGroupName == null) {
                break missingId;
            }

            id = R.id.txtModify;
            TextView txtModify = ViewBindings.findChildViewById(rootView, id);
            if (txtModify == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, matching getRoot.
            return new ItemGroupManagementBinding((ConstraintLayout) rootView, cmvCard,
                    cmvChargeOption, cmvDevice, cmvScanOption, txtDel, txtGroupName, txtModify);
        }
        // getResourceName turns the integer id back into its name, so the error message points at
        // the missing layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
