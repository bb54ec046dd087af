/*
 * Holds typed references to the four required children of the item_card_lost layout: a restore
 * button, a content container and two text views. Both inflate overloads end in bind, which looks
 * up each child by ID in a fixed order. It then either builds the holder or throws, naming the
 * first ID it could not find. Callers then read the public fields and getRoot.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemCardLostBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnRestore;

    @NonNull
    public final RelativeLayout relContent;

    @NonNull
    public final TextView txtDismissOperator;

    @NonNull
    public final TextView txtDismissTime;

    private ItemCardLostBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRestore,
            @NonNull RelativeLayout relContent, @NonNull TextView txtDismissOperator,
            @NonNull TextView txtDismissTime) {
        this.rootView = rootView;
        this.btnRestore = btnRestore;
        this.relContent = relContent;
        this.txtDismissOperator = txtDismissOperator;
        this.txtDismissTime = txtDismissTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardLostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardLostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so that its layout params apply, and the
        // view is added explicitly only when attachToParent is true. A null parent with true fails
        // at addView.
        View root = inflater.inflate(R.layout.item_card_lost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardLostBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each lookup that returns null breaks out of this block and skips the constructor call.
        // Control falls to the throw below with id still holding the failed ID, so if btnRestore
        // and txtDismissTime were both absent, only btnRestore is reported.
        missingId: {
            id = R.id.btnRestore;
            Button btnRestore = ViewBindings.findChildViewById(rootView, id);
            if (btnRestore == null) {
                break missingId;
            }

            id = R.id.relContent;
            RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
            if (relContent == null) {
                break missingId;
            }

            id = R.id.txtDismissOperator;
            TextView txtDismissOperator = ViewBindings.findChildViewById(rootView, id);
            if (txtDismissOperator == null) {
                break missingId;
            }

            id = R.id.txtDismissTime;
            TextView txtDismissTime = ViewBindings.findChildViewById(rootView, id);
            if (txtDismissTime == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a RelativeLayout raises
            // ClassCastException here.
            return new ItemCardLostBinding((RelativeLayout) rootView, btnRestore, relContent,
                    txtDismissOperator, txtDismissTime);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
