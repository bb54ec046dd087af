/*
 * Binds the item_card_recharge layout: a RelativeLayout root with one required recharge button.
 * Both inflate overloads inflate the layout and hand the root to bind. Bind resolves the button by
 * ID and throws if it is missing, so a returned holder always has non-null fields.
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

public final class ItemCardRechargeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnRecharge;

    private ItemCardRechargeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRecharge) {
        this.rootView = rootView;
        this.btnRecharge = btnRecharge;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view joins the parent through addView,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_card_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardRechargeBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btnRecharge;
            Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
            if (btnRecharge == null) {
                break missingId;
            }

            return new ItemCardRechargeBinding((RelativeLayout) rootView, btnRecharge);
        }
        // Reached only after the break. id is still R.id.btnRecharge, the only lookup, so the
        // message names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
