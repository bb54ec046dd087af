/*
 * Binds the item_credit_card_un_association layout, a ConstraintLayout root holding one required
 * btnAssociate button. Inflation goes through bind, which resolves the button by ID and returns
 * the holder. If the button is missing, it throws a NullPointerException naming the ID.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemCreditCardUnAssociationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAssociate;

    private ItemCreditCardUnAssociationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnAssociate) {
        this.rootView = rootView;
        this.btnAssociate = btnAssociate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditCardUnAssociationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditCardUnAssociationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so a given parent only shapes its layout params.
        // addView attaches it afterwards if requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_credit_card_un_association, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditCardUnAssociationBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btnAssociate;
            // A null here jumps past the return to the throw, with id still set to btnAssociate
            // for the message.
            Button btnAssociate = ViewBindings.findChildViewById(rootView, id);
            if (btnAssociate == null) {
                break missingId;
            }

            // The unchecked cast requires the layout's root to be a ConstraintLayout.
            return new ItemCreditCardUnAssociationBinding((ConstraintLayout) rootView, btnAssociate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
