/*
 * Inflates or wraps the dialog_device_maint_remind_add layout and keeps references to its remark
 * input field, three IconFontTextView widgets and three text views. Each inflate overload passes
 * the inflated root to bind, which looks up the seven children by id and returns a holder only
 * when all are found. If any lookup fails, bind throws a NullPointerException carrying the
 * resource name of the first missing view, so a holder never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class DialogDeviceMaintRemindAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final IconFontTextView iconTxtMainType;

    @NonNull
    public final IconFontTextView iconTxtRemindFreq;

    @NonNull
    public final IconFontTextView iconTxtTime;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtOk;

    @NonNull
    public final TextView txtTitle;

    private DialogDeviceMaintRemindAddBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etRemark, @NonNull IconFontTextView iconTxtMainType,
            @NonNull IconFontTextView iconTxtRemindFreq, @NonNull IconFontTextView iconTxtTime,
            @NonNull TextView txtCancel, @NonNull TextView txtOk, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.etRemark = etRemark;
        this.iconTxtMainType = iconTxtMainType;
        this.iconTxtRemindFreq = iconTxtRemindFreq;
        this.iconTxtTime = iconTxtTime;
        this.txtCancel = txtCancel;
        this.txtOk = txtOk;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the exact view passed to bind, typed as LinearLayout after its cast.
        return rootView;
    }

    @NonNull
    public static DialogDeviceMaintRemindAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, layout params on the XML root are ignored and the view is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeviceMaintRemindAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns the inflated root rather than parent;
        // attaching manually afterwards keeps that return value, and needs a non-null parent when
        // the flag is true.
        View root = inflater.inflate(R.layout.dialog_device_maint_remind_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeviceMaintRemindAddBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId:
        {
            // Lookups go etRemark, iconTxtMainType, iconTxtRemindFreq, iconTxtTime, then the three
            // text views, and the first null stops the search.
            id = R.id.etRemark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.iconTxtMainType;
            // The three IconFontTextView lookups rely on the generic return type; a view with one
            // of these ids but of an unrelated class throws ClassCastException on assignment
            // rather than reaching the missing-view path.
            IconFontTextView iconTxtMainType = ViewBindings.findChildViewById(rootView, id);
            if (iconTxtMainType == null) {
                break missingId;
            }

            id = R.id.iconTxtRemindFreq;
            IconFontTextView iconTxtRemindFreq = ViewBindings.findChildViewById(rootView, id);
            if (iconTxtRemindFreq == null) {
                break missingId;
            }

            id = R.id.iconTxtTime;
            IconFontTextView iconTxtTime = ViewBindings.findChildViewById(rootView, id);
            if (iconTxtTime == null) {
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

            // Every lookup has succeeded by this point; the LinearLayout cast throws
            // ClassCastException if the layout root has another type.
            return new DialogDeviceMaintRemindAddBinding((LinearLayout) rootView, etRemark,
                    iconTxtMainType, iconTxtRemindFreq, iconTxtTime, txtCancel, txtOk, txtTitle);
        }
        // id holds the last id tried, which is the missing one; for example, if only iconTxtTime
        // is absent, the message ends in the form package:id/iconTxtTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
