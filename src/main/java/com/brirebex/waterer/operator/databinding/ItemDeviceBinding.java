/*
 * Keeps final references to the root LinearLayout of the item_device layout and to eight child
 * views: three IconFontTextViews, one nested LinearLayout and four TextViews. Either inflate
 * overload creates the tree and passes it to bind. bind looks up each child by id, stops at the
 * first one missing, and otherwise builds the object. bind alone serves for a tree inflated
 * elsewhere. All fields are set once in the constructor and never change.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemDeviceBinding implements ViewBinding {

    /**
     * bind casts the whole root it receives, so a tree whose top view is not a LinearLayout throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IconFontTextView iconTxtFilterWarn;

    @NonNull
    public final IconFontTextView iconTxtPower;

    @NonNull
    public final LinearLayout linWaterLevel;

    @NonNull
    public final IconFontTextView txtArrow;

    @NonNull
    public final TextView txtOnlineStatus;

    @NonNull
    public final TextView txtWaterLevel;

    @NonNull
    public final TextView txtWaterLevel2;

    @NonNull
    public final TextView txtWaterLevelDivider;

    private ItemDeviceBinding(@NonNull LinearLayout rootView,
        @NonNull IconFontTextView iconTxtFilterWarn, @NonNull IconFontTextView iconTxtPower,
        @NonNull LinearLayout linWaterLevel, @NonNull IconFontTextView txtArrow,
        @NonNull TextView txtOnlineStatus, @NonNull TextView txtWaterLevel,
        @NonNull TextView txtWaterLevel2, @NonNull TextView txtWaterLevelDivider) {
        this.rootView = rootView;
        this.iconTxtFilterWarn = iconTxtFilterWarn;
        this.iconTxtPower = iconTxtPower;
        this.linWaterLevel = linWaterLevel;
        this.txtArrow = txtArrow;
        this.txtOnlineStatus = txtOnlineStatus;
        this.txtWaterLevel = txtWaterLevel;
        this.txtWaterLevel2 = txtWaterLevel2;
        this.txtWaterLevelDivider = txtWaterLevelDivider;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root is left detached and is inflated without a
        // container to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, so the returned view is the new root rather than
        // the parent. parent, when present, only shapes the root's layout params. addView requires
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves id at the failing view's id and exits the block. For example,
        // with only txtWaterLevel2 absent, the first six lookups succeed and the exception names
        // txtWaterLevel2.
        missingId: {
            id = R.id.iconTxtFilterWarn;
            // findChildViewById is generic, so the IconFontTextView type comes from the
            // assignment. A view with this id of an unrelated class throws ClassCastException here
            // rather than yielding null.
            IconFontTextView iconTxtFilterWarn = ViewBindings.findChildViewById(rootView, id);
            if (iconTxtFilterWarn == null) break missingId;

            id = R.id.iconTxtPower;
            IconFontTextView iconTxtPower = ViewBindings.findChildViewById(rootView, id);
            if (iconTxtPower == null) break missingId;

            id = R.id.linWaterLevel;
            LinearLayout linWaterLevel = ViewBindings.findChildViewById(rootView, id);
            if (linWaterLevel == null) break missingId;

            id = R.id.txtArrow;
            IconFontTextView txtArrow = ViewBindings.findChildViewById(rootView, id);
            if (txtArrow == null) break missingId;

            id = R.id.txtOnlineStatus;
            TextView txtOnlineStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtOnlineStatus == null) break missingId;

            id = R.id.txtWaterLevel;
            TextView txtWaterLevel = ViewBindings.findChildViewById(rootView, id);
            if (txtWaterLevel == null) break missingId;

            id = R.id.txtWaterLevel2;
            TextView txtWaterLevel2 = ViewBindings.findChildViewById(rootView, id);
            if (txtWaterLevel2 == null) break missingId;

            id = R.id.txtWaterLevelDivider;
            TextView txtWaterLevelDivider = ViewBindings.findChildViewById(rootView, id);
            if (txtWaterLevelDivider == null) break missingId;

            return new ItemDeviceBinding((LinearLayout) rootView, iconTxtFilterWarn, iconTxtPower,
                linWaterLevel, txtArrow, txtOnlineStatus, txtWaterLevel, txtWaterLevel2,
                txtWaterLevelDivider);
        }
        // Reached only through a break. The resource name replaces the raw integer in the message
        // so the missing view is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
