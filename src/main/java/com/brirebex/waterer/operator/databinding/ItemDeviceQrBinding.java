/*
 * Holds typed references to the views of the item_device_qr layout so callers avoid repeated
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind looks up
 * eleven required children in a fixed order and builds an instance only when all of them are
 * found; otherwise it throws, naming the first missing id. All fields are final and set once in
 * the private constructor, so a binding stays tied to the view tree it was built from.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemDeviceQrBinding implements ViewBinding {

    /**
     * Root of the inflated layout. bind casts the root to LinearLayout, so a layout root of any
     * other type makes bind throw ClassCastException.
     */
    private final LinearLayout rootView;

    public final Button btnSave;

    public final ImageView imgQr;

    public final LinearLayout linBottom;

    public final LinearLayout linQr;

    public final LinearLayout linTop;

    public final RelativeLayout relParent;

    public final TextView txtDeviceNo;

    public final TextView txtDeviceNo2;

    public final TextView txtOutlet;

    public final TextView txtOutlet2;

    public final View viewDivider;

    /**
     * Private so that instances come only from bind, after every view has been checked non-null.
     */
    private ItemDeviceQrBinding(LinearLayout rootView, Button btnSave, ImageView imgQr,
            LinearLayout linBottom, LinearLayout linQr, LinearLayout linTop,
            RelativeLayout relParent, TextView txtDeviceNo, TextView txtDeviceNo2,
            TextView txtOutlet, TextView txtOutlet2, View viewDivider) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.imgQr = imgQr;
        this.linBottom = linBottom;
        this.linQr = linQr;
        this.linTop = linTop;
        this.relParent = relParent;
        this.txtDeviceNo = txtDeviceNo;
        this.txtDeviceNo2 = txtDeviceNo2;
        this.txtOutlet = txtOutlet;
        this.txtOutlet2 = txtOutlet2;
        this.viewDivider = viewDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static ItemDeviceQrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDeviceQrBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while forcing attach to false lets the inflater take layout params from
        // parent without adding the view. Adding happens below, and only when attachToParent is
        // true, so parent must be non-null in that case or addView fails.
        View root = inflater.inflate(R.layout.item_device_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDeviceQrBinding bind(View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id at the view that was missing. For
        // example, if imgQr is absent, id is R.id.imgQr and the btnSave already found is
        // discarded.
        missingId:    {
            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.imgQr;
            ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
            if (imgQr == null) {
                break missingId;
            }

            id = R.id.linBottom;
            LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
            if (linBottom == null) {
                break missingId;
            }

            // The layout id here is lin_qr, not linQr; the field is camel case, but the lookup
            // depends on the id exactly as declared in the layout.
            id = R.id.lin_qr;
            LinearLayout linQr = ViewBindings.findChildViewById(rootView, id);
            if (linQr == null) {
                break missingId;
            }

            id = R.id.linTop;
            LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
            if (linTop == null) {
                break missingId;
            }

            id = R.id.relParent;
            RelativeLayout relParent = ViewBindings.findChildViewById(rootView, id);
            if (relParent == null) {
                break missingId;
            }

            id = R.id.txt_device_No;
            TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceNo == null) {
                break missingId;
            }

            id = R.id.txt_device_No2;
            TextView txtDeviceNo2 = ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceNo2 == null) {
                break missingId;
            }

            id = R.id.txt_outlet;
            TextView txtOutlet = ViewBindings.findChildViewById(rootView, id);
            if (txtOutlet == null) {
                break missingId;
            }

            id = R.id.txt_outlet2;
            TextView txtOutlet2 = ViewBindings.findChildViewById(rootView, id);
            if (txtOutlet2 == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new ItemDeviceQrBinding((LinearLayout) rootView, btnSave, imgQr, linBottom,
                    linQr, linTop, relParent, txtDeviceNo, txtDeviceNo2, txtOutlet, txtOutlet2,
                    viewDivider);
        }
        // Reached only through a break. It turns the numeric id into its full resource name, so
        // the failure names the view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
