/*
 * Binds the item_credit_card_associated layout, a ConstraintLayout root with two required buttons,
 * btnCharge and btnDisassociate. Both inflate overloads return through bind, which looks up
 * btnCharge first and btnDisassociate second. It builds the holder only when both are found.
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

public final class ItemCreditCardAssociatedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCharge;

    @NonNull
    public final Button btnDisassociate;

    private ItemCreditCardAssociatedBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCharge, @NonNull Button btnDisassociate) {
        this.rootView = rootView;
        this.btnCharge = btnCharge;
        this.btnDisassociate = btnDisassociate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditCardAssociatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditCardAssociatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView. Otherwise the parent is used
        // only for layout params.
        View root = inflater.inflate(R.layout.item_credit_card_associated, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditCardAssociatedBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // A null from either lookup breaks out before the constructor. Because btnCharge is
        // checked first, a layout missing both buttons reports btnCharge.
        missingId: {
            id = R.id.btnCharge;
            Button btnCharge = ViewBindings.findChildViewById(rootView, id);
            if (btnCharge == null) {
                break missingId;
            }

            id = R.id.btnDisassociate;
            Button btnDisassociate = ViewBindings.findChildViewById(rootView, id);
            if (btnDisassociate == null) {
                break missingId;
            }

            // The root is cast without a check, so it must be a ConstraintLayout or
            // ClassCastException is thrown.
            return new ItemCreditCardAssociatedBinding((ConstraintLayout) rootView, btnCharge,
                    btnDisassociate);
        }
        // getResourceName converts the failed ID into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
