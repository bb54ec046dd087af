/*
 * Gives typed access to the item_device_renew layout, whose LinearLayout root must contain a
 * Button with id btnRenew. inflate creates the view tree and passes it to bind, which returns a
 * binding or throws if that button is absent.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemDeviceRenewBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final Button btnRenew;

    private ItemDeviceRenewBinding(LinearLayout rootView, Button btnRenew) {
        this.rootView = rootView;
        this.btnRenew = btnRenew;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemDeviceRenewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDeviceRenewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent only for layout params and never attaches here. The explicit
        // addView below attaches only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_device_renew, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDeviceRenewBinding bind(View rootView) {
        int id;
        missingId:    {
            id = R.id.btnRenew;
            Button btnRenew = ViewBindings.findChildViewById(rootView, id);
            if (btnRenew == null) {
                break missingId;
            }

            return new ItemDeviceRenewBinding((LinearLayout) rootView, btnRenew);
        }
        // Only reached when btnRenew was not found; the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
