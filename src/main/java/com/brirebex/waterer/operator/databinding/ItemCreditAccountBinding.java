/*
 * Holds typed references to the twelve required children of the item_credit_account layout under a
 * ConstraintLayout root: four Buttons, six TextViews, an IconFontTextView and a Guideline.
 * Inflation always ends in bind, which resolves all twelve by ID in declaration order and only
 * then constructs the holder, so every public field is non-null. If any lookup fails, the holder
 * is never built and a NullPointerException names the first missing ID.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemCreditAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAssociationCard;

    @NonNull
    public final Button btnCreditDetail;

    /**
     * Declared as TextView, so the lookup accepts any TextView subclass under this ID, Button
     * included.
     */
    @NonNull
    public final TextView btnDeductCredit;

    @NonNull
    public final TextView btnDelAccount;

    @NonNull
    public final Button btnEdit;

    @NonNull
    public final Button btnIncreaseCredit;

    /**
     * A ConstraintLayout Guideline is a positioning helper that draws nothing, yet it is still
     * required: bind throws if it is absent.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView txtCreateTime;

    /**
     * Typed as IconFontTextView, so the view with this ID must be that widget or a subclass, or
     * the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final IconFontTextView txtCredit;

    @NonNull
    public final TextView txtMobile;

    @NonNull
    public final TextView txtRemark;

    @NonNull
    public final TextView txtUserName;

    private ItemCreditAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnAssociationCard, @NonNull Button btnCreditDetail,
            @NonNull TextView btnDeductCredit, @NonNull TextView btnDelAccount,
            @NonNull Button btnEdit, @NonNull Button btnIncreaseCredit,
            @NonNull Guideline guideline, @NonNull TextView txtCreateTime,
            @NonNull IconFontTextView txtCredit, @NonNull TextView txtMobile,
            @NonNull TextView txtRemark, @NonNull TextView txtUserName) {
        this.rootView = rootView;
        this.btnAssociationCard = btnAssociationCard;
        this.btnCreditDetail = btnCreditDetail;
        this.btnDeductCredit = btnDeductCredit;
        this.btnDelAccount = btnDelAccount;
        this.btnEdit = btnEdit;
        this.btnIncreaseCredit = btnIncreaseCredit;
        this.guideline = guideline;
        this.txtCreateTime = txtCreateTime;
        this.txtCredit = txtCredit;
        this.txtMobile = txtMobile;
        this.txtRemark = txtRemark;
        this.txtUserName = txtUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens through addView when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_credit_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditAccountBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups run in the same order as the constructor's parameters, and each null breaks to
        // the throw below, so the reported ID is the first missing one in this order. For example,
        // if btnEdit and txtRemark are both absent, the message names btnEdit and the later
        // lookups never run.
        missingId: {
            id = R.id.btnAssociationCard;
            Button btnAssociationCard = ViewBindings.findChildViewById(rootView, id);
            if (btnAssociationCard == null) {
                break missingId;
            }

            id = R.id.btnCreditDetail;
            Button btnCreditDetail = ViewBindings.findChildViewById(rootView, id);
            if (btnCreditDetail == null) {
                break missingId;
            }

            id = R.id.btnDeductCredit;
            TextView btnDeductCredit = ViewBindings.findChildViewById(rootView, id);
            if (btnDeductCredit == null) {
                break missingId;
            }

            id = R.id.btnDelAccount;
            TextView btnDelAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnDelAccount == null) {
                break missingId;
            }

            id = R.id.btnEdit;
            Button btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.btnIncreaseCredit;
            Button btnIncreaseCredit = ViewBindings.findChildViewById(rootView, id);
            if (btnIncreaseCredit == null) {
                break missingId;
            }

            id = R.id.guideline;
            // findChildViewById is generic, so the Guideline type comes from this declaration. A
            // view of another type under this ID throws ClassCastException instead of reaching the
            // missing-ID path.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.txtCreateTime;
            TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (txtCreateTime == null) {
                break missingId;
            }

            id = R.id.txtCredit;
            IconFontTextView txtCredit = ViewBindings.findChildViewById(rootView, id);
            if (txtCredit == null) {
                break missingId;
            }

            id = R.id.txtMobile;
            TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
            if (txtMobile == null) {
                break missingId;
            }

            id = R.id.txtRemark;
            TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
            if (txtRemark == null) {
                break missingId;
            }

            id = R.id.txtUserName;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The root cast requires the layout's
            // root to be a ConstraintLayout.
            return new ItemCreditAccountBinding((ConstraintLayout) rootView, btnAssociationCard,
                    btnCreditDetail, btnDeductCredit, btnDelAccount, btnEdit, btnIncreaseCredit,
                    guideline, txtCreateTime, txtCredit, txtMobile, txtRemark, txtUserName);
        }
        // getResourceName turns the failed ID into its package:type/entry name, so the message
        // shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
