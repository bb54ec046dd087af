/*
 * Inflates or wraps the dialog_device_key_setting layout and keeps direct references to its two
 * input fields and five text views, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which looks up every required child by id and builds the holder only when
 * all seven are found. A holder therefore always has every field set, and the root it wraps must
 * be a LinearLayout because bind casts it.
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

public final class DialogDeviceKeySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etAmount;

    @NonNull
    public final EditText etVolume;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtKeyNo;

    @NonNull
    public final TextView txtOk;

    @NonNull
    public final TextView txtOutletNo;

    @NonNull
    public final TextView txtTitle;

    private DialogDeviceKeySettingBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
            @NonNull EditText etVolume, @NonNull TextView txtCancel, @NonNull TextView txtKeyNo,
            @NonNull TextView txtOk, @NonNull TextView txtOutletNo, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.etAmount = etAmount;
        this.etVolume = etVolume;
        this.txtCancel = txtCancel;
        this.txtKeyNo = txtKeyNo;
        this.txtOk = txtOk;
        this.txtOutletNo = txtOutletNo;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view object that bind received, typed as the LinearLayout it was cast
        // to.
        return rootView;
    }

    @NonNull
    public static DialogDeviceKeySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so size and
        // margin attributes on the XML root are not applied, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeviceKeySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than parent, which
        // is what bind must receive; parent is still passed so the root gets layout params suited
        // to that parent.
        View root = inflater.inflate(R.layout.dialog_device_key_setting, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The search covers rootView's descendants but not rootView itself, so rootView must be the
     * layout root that contains all seven ids.
     */
    @NonNull
    public static DialogDeviceKeySettingBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId:
        {
            id = R.id.etAmount;
            EditText etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.etVolume;
            EditText etVolume = ViewBindings.findChildViewById(rootView, id);
            if (etVolume == null) {
                break missingId;
            }

            id = R.id.txtCancel;
            TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
            if (txtCancel == null) {
                break missingId;
            }

            id = R.id.txtKeyNo;
            TextView txtKeyNo = ViewBindings.findChildViewById(rootView, id);
            if (txtKeyNo == null) {
                break missingId;
            }

            id = R.id.txtOk;
            TextView txtOk = ViewBindings.findChildViewById(rootView, id);
            if (txtOk == null) {
                break missingId;
            }

            id = R.id.txtOutletNo;
            TextView txtOutletNo = ViewBindings.findChildViewById(rootView, id);
            if (txtOutletNo == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new DialogDeviceKeySettingBinding((LinearLayout) rootView, etAmount, etVolume,
                    txtCancel, txtKeyNo, txtOk, txtOutletNo, txtTitle);
        }
        // getResourceName turns the int id into its full name, so if txtKeyNo is absent while
        // etAmount, etVolume and txtCancel exist, the message ends in the form
        // package:id/txtKeyNo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
