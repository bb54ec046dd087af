/*
 * Inflates or wraps the dialog_device_open_lock layout and keeps references to a nested
 * LinearLayout, a RadioGroup and two text views. Both inflate overloads pass the inflated root to
 * bind, which finds the four children by id in a fixed order and builds the holder only when all
 * are present; otherwise it throws naming the first missing id.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class DialogDeviceOpenLockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linOutlet;

    @NonNull
    public final RadioGroup rgGroup;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtOk;

    private DialogDeviceOpenLockBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linOutlet, @NonNull RadioGroup rgGroup,
            @NonNull TextView txtCancel, @NonNull TextView txtOk) {
        this.rootView = rootView;
        this.linOutlet = linOutlet;
        this.rgGroup = rgGroup;
        this.txtCancel = txtCancel;
        this.txtOk = txtOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeviceOpenLockBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means XML root layout params are not applied and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeviceOpenLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root, not parent, so bind gets the
        // view it expects; adding it to parent afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_device_open_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeviceOpenLockBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId:
        {
            // linOutlet is a LinearLayout inside the LinearLayout root; it is a descendant, so the
            // search finds it, while the root's own id would not match.
            id = R.id.linOutlet;
            LinearLayout linOutlet = ViewBindings.findChildViewById(rootView, id);
            if (linOutlet == null) {
                break missingId;
            }

            id = R.id.rgGroup;
            RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
            if (rgGroup == null) {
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

            // The root cast throws ClassCastException if the layout root is not a LinearLayout.
            return new DialogDeviceOpenLockBinding((LinearLayout) rootView, linOutlet, rgGroup,
                    txtCancel, txtOk);
        }
        // With linOutlet present and rgGroup absent, id still holds R.id.rgGroup, so the message
        // ends in the form package:id/rgGroup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
