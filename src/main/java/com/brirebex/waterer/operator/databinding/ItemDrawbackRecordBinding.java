/*
 * Wraps the item_drawback_record layout, whose ConstraintLayout root holds a Guideline and seven
 * TextViews. The inflate overloads create the tree and defer to bind. bind resolves the eight
 * children in declaration order and either returns a fully populated binding or throws, naming the
 * first child not found. Callers then fill the text views through the public final fields and
 * reach the row itself through getRoot.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemDrawbackRecordBinding implements ViewBinding {

    /**
     * Typed as ConstraintLayout because bind casts the root to that class; a root of another type
     * fails with ClassCastException.
     */
    private final ConstraintLayout rootView;

    /**
     * A guideline only positions other views, but it is still a required child here, so removing
     * it from the layout makes bind throw.
     */
    public final Guideline guideline;

    public final TextView txtCardBalance;

    public final TextView txtCardNo;

    public final TextView txtDeviceNo;

    public final TextView txtDrawbackAmount;

    public final TextView txtDrawbackTime;

    public final TextView txtDrawbackType;

    public final TextView txtRemark;

    private ItemDrawbackRecordBinding(ConstraintLayout rootView, Guideline guideline,
            TextView txtCardBalance, TextView txtCardNo, TextView txtDeviceNo,
            TextView txtDrawbackAmount, TextView txtDrawbackTime, TextView txtDrawbackType,
            TextView txtRemark) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.txtCardBalance = txtCardBalance;
        this.txtCardNo = txtCardNo;
        this.txtDeviceNo = txtDeviceNo;
        this.txtDrawbackAmount = txtDrawbackAmount;
        this.txtDrawbackTime = txtDrawbackTime;
        this.txtDrawbackType = txtDrawbackType;
        this.txtRemark = txtRemark;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemDrawbackRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since addView is called on it
     * directly.
     */
    public static ItemDrawbackRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false in this call. Passing parent only supplies layout params, and the
        // separate addView keeps attaching under this method's own flag.
        View root = inflater.inflate(R.layout.item_drawback_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDrawbackRecordBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight past the constructor to the error
        // code, with id naming the view it was looking for.
        missingId:    {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.txtCardBalance;
            TextView txtCardBalance = ViewBindings.findChildViewById(rootView, id);
            if (txtCardBalance == null) {
                break missingId;
            }

            id = R.id.txtCardNo;
            TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
            if (txtCardNo == null) {
                break missingId;
            }

            id = R.id.txtDeviceNo;
            TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceNo == null) {
                break missingId;
            }

            id = R.id.txtDrawbackAmount;
            TextView txtDrawbackAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtDrawbackAmount == null) {
                break missingId;
            }

            id = R.id.txtDrawbackTime;
            TextView txtDrawbackTime = ViewBindings.findChildViewById(rootView, id);
            if (txtDrawbackTime == null) {
                break missingId;
            }

            id = R.id.txtDrawbackType;
            TextView txtDrawbackType = ViewBindings.findChildViewById(rootView, id);
            if (txtDrawbackType == null) {
                break missingId;
            }

            id = R.id.txtRemark;
            TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
            if (txtRemark == null) {
                break missingId;
            }

            return new ItemDrawbackRecordBinding((ConstraintLayout) rootView, guideline,
                    txtCardBalance, txtCardNo, txtDeviceNo, txtDrawbackAmount, txtDrawbackTime,
                    txtDrawbackType, txtRemark);
        }
        // getResourceName returns the full package:type/entry form, so a missing txtRemark is
        // reported by that name rather than by its integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
