/*
 * Binds the item_device_coin_clear_record layout: a ConstraintLayout root with three TextViews,
 * fetched once by bind and then held in final fields. The inflate overloads create the tree and
 * delegate to bind. All three entry points therefore end in the same lookups and the same failure
 * on a missing view.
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

public final class ItemDeviceCoinClearRecordBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtAmount;

    @NonNull
    public final TextView txtCreateTime;

    @NonNull
    public final TextView txtOperator;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null.
     */
    private ItemDeviceCoinClearRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView txtAmount, @NonNull TextView txtCreateTime,
            @NonNull TextView txtOperator) {
        this.rootView = rootView;
        this.txtAmount = txtAmount;
        this.txtCreateTime = txtCreateTime;
        this.txtOperator = txtOperator;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceCoinClearRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceCoinClearRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that inflate returns the new root and bind runs on it.
        // When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_device_coin_clear_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceCoinClearRecordBinding bind(@NonNull View rootView) {
        int id;
        // Checks txtAmount, txtCreateTime and txtOperator in that order. The first null breaks out
        // with id naming it. The cast of rootView to ConstraintLayout happens only after all three
        // are found.
        missingId: {
            id = R.id.txtAmount;
            TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtAmount == null) {
                break missingId;
            }

            id = R.id.txtCreateTime;
            TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (txtCreateTime == null) {
                break missingId;
            }

            id = R.id.txtOperator;
            TextView txtOperator = ViewBindings.findChildViewById(rootView, id);
            if (txtOperator == null) {
                break missingId;
            }

            return new ItemDeviceCoinClearRecordBinding((ConstraintLayout) rootView, txtAmount,
                    txtCreateTime, txtOperator);
        }
        // Builds the message from the resource name and throws NullPointerException instead of
        // returning a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
