/*
 * Inflates or wraps the dialog_device_maint_remind layout and keeps references to a
 * ConstraintLayout, an ImageView, an IconFontTextView and two text views. Unlike the
 * LinearLayout-rooted dialogs, the root here is a RelativeLayout, and both getRoot and the cast in
 * bind use that type. Both inflate overloads end in bind, which returns a holder only after
 * finding all five children by id.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class DialogDeviceMaintRemindBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView imgTip;

    @NonNull
    public final IconFontTextView txtClose;

    @NonNull
    public final TextView txtMaint;

    @NonNull
    public final TextView txtTip;

    private DialogDeviceMaintRemindBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull ImageView imgTip,
            @NonNull IconFontTextView txtClose, @NonNull TextView txtMaint, @NonNull TextView txtTip) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.imgTip = imgTip;
        this.txtClose = txtClose;
        this.txtMaint = txtMaint;
        this.txtTip = txtTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view bind received, typed as RelativeLayout to match this layout's root.
        return rootView;
    }

    @NonNull
    public static DialogDeviceMaintRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the XML root's layout params are dropped and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeviceMaintRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the return value the inflated root instead of parent; attaching is done by
        // hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_device_maint_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById searches the root's descendants at any depth, so views nested inside
     * clContent are still found, but the root's own id is never matched.
     */
    @NonNull
    public static DialogDeviceMaintRemindBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId:
        {
            id = R.id.clContent;
            // clContent is checked first, so a layout missing both clContent and imgTip reports
            // clContent.
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.imgTip;
            ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
            if (imgTip == null) {
                break missingId;
            }

            id = R.id.txtClose;
            // txtClose is an IconFontTextView even though its name reads like a plain text view; a
            // view with this id of an unrelated class throws ClassCastException here.
            IconFontTextView txtClose = ViewBindings.findChildViewById(rootView, id);
            if (txtClose == null) {
                break missingId;
            }

            id = R.id.txtMaint;
            TextView txtMaint = ViewBindings.findChildViewById(rootView, id);
            if (txtMaint == null) {
                break missingId;
            }

            id = R.id.txtTip;
            TextView txtTip = ViewBindings.findChildViewById(rootView, id);
            if (txtTip == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; a LinearLayout root, as in the sibling
            // dialogs, throws ClassCastException here.
            return new DialogDeviceMaintRemindBinding((RelativeLayout) rootView, clContent, imgTip,
                    txtClose, txtMaint, txtTip);
        }
        // For example, with clContent and imgTip present but txtClose absent, id still holds
        // R.id.txtClose and the message ends in the form package:id/txtClose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
