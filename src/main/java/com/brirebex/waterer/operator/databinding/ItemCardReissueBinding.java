/*
 * Binds the item_card_reissue layout, a RelativeLayout root with one required reissue button. The
 * inflate overloads feed bind, which resolves the button by ID and builds the holder. If the
 * button is not found, it throws a NullPointerException carrying the ID's resource name.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemCardReissueBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnReissue;

    private ItemCardReissueBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReissue) {
        this.rootView = rootView;
        this.btnReissue = btnReissue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardReissueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardReissueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With inflate(inflater) the parent is null and attachToParent is false, so the view is
        // returned unattached and without parent-derived layout params.
        View root = inflater.inflate(R.layout.item_card_reissue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardReissueBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btnReissue;
            Button btnReissue = ViewBindings.findChildViewById(rootView, id);
            if (btnReissue == null) {
                break missingId;
            }

            // The unchecked cast means the layout's root must be a RelativeLayout, or
            // ClassCastException is thrown.
            return new ItemCardReissueBinding((RelativeLayout) rootView, btnReissue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
