/*
 * Holds typed references to six required text views of the item_credit_detail layout under a
 * ConstraintLayout root. Both inflate overloads pass the inflated root to bind. Bind looks up each
 * view by ID in declaration order, from txtCreateTime to txtType, and constructs the holder only
 * when all six are found. The first failed lookup ends the search and throws a
 * NullPointerException naming that ID, so the holder is never partly filled.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemCreditDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtCreateTime;

    @NonNull
    public final TextView txtCredit;

    @NonNull
    public final TextView txtMobile;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtRemark;

    @NonNull
    public final TextView txtType;

    private ItemCreditDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView txtCreateTime, @NonNull TextView txtCredit,
            @NonNull TextView txtMobile, @NonNull TextView txtName, @NonNull TextView txtRemark,
            @NonNull TextView txtType) {
        this.rootView = rootView;
        this.txtCreateTime = txtCreateTime;
        this.txtCredit = txtCredit;
        this.txtMobile = txtMobile;
        this.txtName = txtName;
        this.txtRemark = txtRemark;
        this.txtType = txtType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. The view is added to it by
        // addView when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_credit_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditDetailBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each check breaks out of this block on the first null, so later lookups are skipped. For
        // example, with txtMobile and txtType both missing, txtCreateTime and txtCredit are found,
        // the txtMobile check breaks, and the message names txtMobile.
        missingId: {
            id = R.id.txtCreateTime;
            TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (txtCreateTime == null) {
                break missingId;
            }

            id = R.id.txtCredit;
            TextView txtCredit = ViewBindings.findChildViewById(rootView, id);
            if (txtCredit == null) {
                break missingId;
            }

            id = R.id.txtMobile;
            TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
            if (txtMobile == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtRemark;
            TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
            if (txtRemark == null) {
                break missingId;
            }

            id = R.id.txtType;
            TextView txtType = ViewBindings.findChildViewById(rootView, id);
            if (txtType == null) {
                break missingId;
            }

            // All six views were found. The root cast requires a ConstraintLayout.
            return new ItemCreditDetailBinding((ConstraintLayout) rootView, txtCreateTime, txtCredit,
                    txtMobile, txtName, txtRemark, txtType);
        }
        // The failed lookup's ID is resolved here to its package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
