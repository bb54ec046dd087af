/*
 * Holds references to the root RelativeLayout of the item_device_base layout and to the eight
 * TextViews found under it, so callers can set text without repeated lookups. Both inflate
 * overloads build the view tree and then hand it to bind. bind resolves each child by id in a
 * fixed order and constructs the instance. bind can also be called directly on a tree that already
 * exists. Once built, every field is final and non-null.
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

public final class ItemDeviceBaseBinding implements ViewBinding {

    /**
     * Returned by getRoot. The cast in bind fixes its type, so bind throws ClassCastException if
     * handed a root of any other class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView txtDesc;

    @NonNull
    public final TextView txtDeviceAlias;

    @NonNull
    public final TextView txtDeviceNo;

    @NonNull
    public final TextView txtDeviceNoName;

    @NonNull
    public final TextView txtErrorInfo;

    @NonNull
    public final TextView txtExpireDate;

    @NonNull
    public final TextView txtExpireName;

    @NonNull
    public final TextView txtInstallLocation;

    private ItemDeviceBaseBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtDesc, @NonNull TextView txtDeviceAlias,
        @NonNull TextView txtDeviceNo, @NonNull TextView txtDeviceNoName, @NonNull TextView txtErrorInfo,
        @NonNull TextView txtExpireDate, @NonNull TextView txtExpireName, @NonNull TextView txtInstallLocation
    ) {
        this.rootView = rootView;
        this.txtDesc = txtDesc;
        this.txtDeviceAlias = txtDeviceAlias;
        this.txtDeviceNo = txtDeviceNo;
        this.txtDeviceNoName = txtDeviceNoName;
        this.txtErrorInfo = txtErrorInfo;
        this.txtExpireDate = txtExpireDate;
        this.txtExpireName = txtExpireName;
        this.txtInstallLocation = txtInstallLocation;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater has no container to build layout params from and the
        // root's own layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The parent only gives the root layout params of the parent's type. Passing false makes
        // inflate return the new root rather than the parent, so bind sees the layout's own top
        // view. If attachToParent is true, parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.item_device_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceBaseBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any missing view breaks out with id still holding that view's id,
        // skipping the return so the code after the block can name it. Lookups run in field order,
        // so if txtDesc and txtExpireDate were both absent, only txtDesc would be reported.
        missingId: {
            id = R.id.txtDesc;
            TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtDesc == null) break missingId;

            id = R.id.txtDeviceAlias;
            TextView txtDeviceAlias = ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceAlias == null) break missingId;

            id = R.id.txtDeviceNo;
            TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceNo == null) break missingId;

            id = R.id.txtDeviceNoName;
            TextView txtDeviceNoName = ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceNoName == null) break missingId;

            id = R.id.txtErrorInfo;
            TextView txtErrorInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtErrorInfo == null) break missingId;

            id = R.id.txtExpireDate;
            TextView txtExpireDate = ViewBindings.findChildViewById(rootView, id);
            if (txtExpireDate == null) break missingId;

            id = R.id.txtExpireName;
            TextView txtExpireName = ViewBindings.findChildViewById(rootView, id);
            if (txtExpireName == null) break missingId;

            id = R.id.txtInstallLocation;
            TextView txtInstallLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtInstallLocation == null) break missingId;

            return new ItemDeviceBaseBinding((RelativeLayout) rootView, txtDesc, txtDeviceAlias,
                txtDeviceNo, txtDeviceNoName, txtErrorInfo, txtExpireDate, txtExpireName,
                txtInstallLocation);
        }
        // Turns the numeric id into its resource name for the message. bind never returns null; it
        // throws instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
