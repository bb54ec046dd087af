/*
 * Binds the item_device_maint_pic_add layout: a ConstraintLayout root holding an ImageView and a
 * RoundedImageView. inflate builds the tree and passes it to bind. bind resolves both children and
 * throws NullPointerException naming the first one absent.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brirebex.waterer.operator.R;

public final class ItemDeviceMaintPicAddBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgDel;

    @NonNull
    public final RoundedImageView imgPic;

    private ItemDeviceMaintPicAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgDel, @NonNull RoundedImageView imgPic) {
        this.rootView = rootView;
        this.imgDel = imgDel;
        this.imgPic = imgPic;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceMaintPicAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceMaintPicAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout's own root, which bind needs for
        // its cast. addView then attaches it if asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_device_maint_pic_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceMaintPicAddBinding bind(@NonNull View rootView) {
        int id;
        // imgDel is looked up before imgPic, so when both are absent the message names imgDel.
        missingId: {
            id = R.id.imgDel;
            ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
            if (imgDel == null) break missingId;

            id = R.id.imgPic;
            RoundedImageView imgPic = ViewBindings.findChildViewById(rootView, id);
            if (imgPic == null) break missingId;

            // The cast assumes the layout's top view is a ConstraintLayout. A root of another
            // class passed to bind throws ClassCastException.
            return new ItemDeviceMaintPicAddBinding((ConstraintLayout) rootView, imgDel, imgPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
