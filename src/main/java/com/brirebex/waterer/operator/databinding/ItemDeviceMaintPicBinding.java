/*
 * Binds the item_device_maint_pic layout, a ConstraintLayout root with a single RoundedImageView
 * found by id. inflate creates the tree and hands it to bind. bind either returns a binding
 * holding both views or throws when the image view is absent.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brirebex.waterer.operator.R;

public final class ItemDeviceMaintPicBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView imgPic;

    private ItemDeviceMaintPicBinding(@NonNull ConstraintLayout rootView,
        @NonNull RoundedImageView imgPic) {
        this.rootView = rootView;
        this.imgPic = imgPic;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceMaintPicBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is created detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceMaintPicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here means inflate returns the new root rather than parent, so bind always
        // sees the layout's own top view.
        View root = inflater.inflate(R.layout.item_device_maint_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceMaintPicBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the labeled block has a single exit: a null imgPic breaks out with id
        // set to R.id.imgPic.
        missingId: {
            id = R.id.imgPic;
            RoundedImageView imgPic = ViewBindings.findChildViewById(rootView, id);
            if (imgPic == null) break missingId;

            return new ItemDeviceMaintPicBinding((ConstraintLayout) rootView, imgPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
