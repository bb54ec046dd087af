/*
 * Binds the item_card_modify_group layout, whose RelativeLayout root holds one required
 * IconCheckBox. Inflating always routes through bind, which either returns the holder or throws
 * NullPointerException naming the checkbox ID when it is absent.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;

public final class ItemCardModifyGroupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final IconCheckBox iconCb;

    private ItemCardModifyGroupBinding(@NonNull RelativeLayout rootView,
            @NonNull IconCheckBox iconCb) {
        this.rootView = rootView;
        this.iconCb = iconCb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardModifyGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardModifyGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView after inflation, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_card_modify_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardModifyGroupBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iconCb;
            // findChildViewById returns null when no descendant carries this ID, and that null
            // sends control out of the labeled block.
            IconCheckBox iconCb = ViewBindings.findChildViewById(rootView, id);
            if (iconCb == null) {
                break missingId;
            }

            // The root cast and the checkbox type both depend on the layout, and a mismatched view
            // type raises ClassCastException.
            return new ItemCardModifyGroupBinding((RelativeLayout) rootView, iconCb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
