/*
 * Binds the item_device_maint_record layout: a ConstraintLayout root with an ImageView, a
 * RecyclerView and five TextViews, all held in final fields. Both inflate overloads inflate the
 * tree detached, optionally add it to the parent, and pass it to bind. bind resolves the seven
 * children by id and builds the instance only when all of them exist.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemDeviceMaintRecordBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final RecyclerView rvPicture;

    @NonNull
    public final TextView txtComplete;

    @NonNull
    public final TextView txtMaintDate;

    @NonNull
    public final TextView txtMaintDetail;

    @NonNull
    public final TextView txtMaintType;

    @NonNull
    public final TextView txtRemindDate;

    /**
     * Private constructor. bind is the only caller, and it passes views it has already checked
     * against null.
     */
    private ItemDeviceMaintRecordBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView imgStatus, @NonNull RecyclerView rvPicture,
        @NonNull TextView txtComplete, @NonNull TextView txtMaintDate,
        @NonNull TextView txtMaintDetail, @NonNull TextView txtMaintType,
        @NonNull TextView txtRemindDate) {
        this.rootView = rootView;
        this.imgStatus = imgStatus;
        this.rvPicture = rvPicture;
        this.txtComplete = txtComplete;
        this.txtMaintDate = txtMaintDate;
        this.txtMaintDetail = txtMaintDetail;
        this.txtMaintType = txtMaintType;
        this.txtRemindDate = txtRemindDate;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceMaintRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceMaintRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate from returning parent in place of the root, so bind gets the
        // layout's top view. If attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_device_maint_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceMaintRecordBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go imgStatus, rvPicture, then the five TextViews, and the first null exits with
        // id pointing at it. For example, a tree lacking txtMaintType, with every earlier view
        // present, fails after five successful lookups.
        missingId: {
            id = R.id.imgStatus;
            ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) break missingId;

            id = R.id.rvPicture;
            RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
            if (rvPicture == null) break missingId;

            id = R.id.txtComplete;
            TextView txtComplete = ViewBindings.findChildViewById(rootView, id);
            if (txtComplete == null) break missingId;

            id = R.id.txtMaintDate;
            TextView txtMaintDate = ViewBindings.findChildViewById(rootView, id);
            if (txtMaintDate == null) break missingId;

            id = R.id.txtMaintDetail;
            TextView txtMaintDetail = ViewBindings.findChildViewById(rootView, id);
            if (txtMaintDetail == null) break missingId;

            id = R.id.txtMaintType;
            TextView txtMaintType = ViewBindings.findChildViewById(rootView, id);
            if (txtMaintType == null) break missingId;

            id = R.id.txtRemindDate;
            TextView txtRemindDate = ViewBindings.findChildViewById(rootView, id);
            if (txtRemindDate == null) break missingId;

            // The root is cast only after all seven children are found. A wrong root class
            // therefore surfaces as ClassCastException rather than as the missing-view message.
            return new ItemDeviceMaintRecordBinding((ConstraintLayout) rootView, imgStatus,
                rvPicture, txtComplete, txtMaintDate, txtMaintDetail, txtMaintType, txtRemindDate);
        }
        // Resource name for the id left by the failed lookup. The method throws rather than return
        // a binding with null fields.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
