/*
 * Inflates or wraps the dialog_device_maint_record_add layout and keeps references to its remark
 * input field, an IconFontTextView, a RecyclerView and three text views. The two inflate overloads
 * differ only in parent handling and both hand the inflated root to bind. bind looks up the six
 * children by id in a fixed order and builds the holder only when every one is found, so all
 * public fields are non-null on any instance.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class DialogDeviceMaintRecordAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final IconFontTextView iconTxtMainType;

    @NonNull
    public final RecyclerView rvPicture;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtOk;

    @NonNull
    public final TextView txtTitle;

    private DialogDeviceMaintRecordAddBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etRemark, @NonNull IconFontTextView iconTxtMainType,
            @NonNull RecyclerView rvPicture, @NonNull TextView txtCancel, @NonNull TextView txtOk,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.etRemark = etRemark;
        this.iconTxtMainType = iconTxtMainType;
        this.rvPicture = rvPicture;
        this.txtCancel = txtCancel;
        this.txtOk = txtOk;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeviceMaintRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: layout params from the XML root are not resolved and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeviceMaintRecordAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself, which bind needs; parent only
        // supplies layout params here, and attaching afterwards requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_device_maint_record_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeviceMaintRecordAddBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId:
        {
            // Order of lookups decides which id the error reports when more than one view is
            // missing: etRemark first, txtTitle last.
            id = R.id.etRemark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.iconTxtMainType;
            // findChildViewById is generic, so a view with this id of another class is not
            // reported as missing; the implicit cast on assignment throws ClassCastException
            // instead.
            IconFontTextView iconTxtMainType = ViewBindings.findChildViewById(rootView, id);
            if (iconTxtMainType == null) {
                break missingId;
            }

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

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the root cast fails with
            // ClassCastException if the layout root is not a LinearLayout.
            return new DialogDeviceMaintRecordAddBinding((LinearLayout) rootView, etRemark,
                    iconTxtMainType, rvPicture, txtCancel, txtOk, txtTitle);
        }
        // For example, with etRemark and iconTxtMainType present but rvPicture absent, id still
        // holds R.id.rvPicture, and the message ends in the form package:id/rvPicture.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
