/*
 * Typed view holder for the item_forbidden_user layout, exposing the phone, remark, remove and
 * user-name text views under a ConstraintLayout root. The inflate overloads build the tree and
 * pass it to bind. bind fetches the four views in order and constructs the binding only once all
 * are found; otherwise it throws with the name of the first missing id.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemForbiddenUserBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView txtPhone;

    public final TextView txtRemark;

    public final TextView txtRemove;

    public final TextView txtUserName;

    /**
     * Private: bind is the only caller, and it passes only views it has checked are non-null.
     */
    private ItemForbiddenUserBinding(ConstraintLayout rootView, TextView txtPhone,
            TextView txtRemark, TextView txtRemove, TextView txtUserName) {
        this.rootView = rootView;
        this.txtPhone = txtPhone;
        this.txtRemark = txtRemark;
        this.txtRemove = txtRemove;
        this.txtUserName = txtUserName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemForbiddenUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach forced to false, then adds the root itself when attachToParent is true,
     * so parent must be non-null in that case.
     */
    public static ItemForbiddenUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_forbidden_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemForbiddenUserBinding bind(View rootView) {
        int id;
        // id follows the current lookup. For example, if txtRemove is absent, the break leaves id
        // at R.id.txtRemove, and the txtPhone and txtRemark already found are dropped.
        missingId:    {
            id = R.id.txtPhone;
            TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtPhone == null) {
                break missingId;
            }

            id = R.id.txtRemark;
            TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
            if (txtRemark == null) {
                break missingId;
            }

            id = R.id.txtRemove;
            TextView txtRemove = ViewBindings.findChildViewById(rootView, id);
            if (txtRemove == null) {
                break missingId;
            }

            id = R.id.txtUserName;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            return new ItemForbiddenUserBinding((ConstraintLayout) rootView, txtPhone, txtRemark,
                    txtRemove, txtUserName);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
