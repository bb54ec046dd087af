/*
 * Inflates or wraps the dialog_device_maint_complete layout and keeps references to its
 * RecyclerView and two text views. Both inflate overloads lead to bind, which finds each view by
 * id and returns a holder only if all three exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class DialogDeviceMaintCompleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvPicture;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtOk;

    private DialogDeviceMaintCompleteBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvPicture, @NonNull TextView txtCancel, @NonNull TextView txtOk) {
        this.rootView = rootView;
        this.rvPicture = rvPicture;
        this.txtCancel = txtCancel;
        this.txtOk = txtOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeviceMaintCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params on the XML root are dropped and the view stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeviceMaintCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so the inflater returns the inflated root, not parent, and bind gets the
        // right view; attaching is done afterwards, and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_device_maint_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeviceMaintCompleteBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId:
        {
            // Lookups run in the order rvPicture, txtCancel, txtOk, so when several are absent the
            // error names the earliest of these.
            id = R.id.rvPicture;
            RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
            if (rvPicture == null) {
                break missingId;
            }

            id = R.id.txtCancel;
            TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
            if (txtCancel == null) {
                break missingId;
            }

            id = R.id.txtOk;
            TextView txtOk = ViewBindings.findChildViewById(rootView, id);
            if (txtOk == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new DialogDeviceMaintCompleteBinding((LinearLayout) rootView, rvPicture,
                    txtCancel, txtOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
