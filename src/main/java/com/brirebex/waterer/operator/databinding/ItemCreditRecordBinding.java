/*
 * Binds the item_credit_record layout, a RelativeLayout root with two required text views,
 * txtCreateTime and txtCredit. Inflation routes through bind, which looks up txtCreateTime and
 * then txtCredit and builds the holder only when both exist. Otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemCreditRecordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView txtCreateTime;

    @NonNull
    public final TextView txtCredit;

    private ItemCreditRecordBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView txtCreateTime, @NonNull TextView txtCredit) {
        this.rootView = rootView;
        this.txtCreateTime = txtCreateTime;
        this.txtCredit = txtCredit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params only. The view is attached by addView when
        // attachToParent is true, which requires a non-null parent in that case.
        View root = inflater.inflate(R.layout.item_credit_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditRecordBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // A null from either lookup leaves this block. Since txtCreateTime is checked first, a
        // layout lacking both views reports txtCreateTime.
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

            // The unchecked cast requires the layout's root to be a RelativeLayout.
            return new ItemCreditRecordBinding((RelativeLayout) rootView, txtCreateTime, txtCredit);
        }
        // getResourceName turns the failed ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
