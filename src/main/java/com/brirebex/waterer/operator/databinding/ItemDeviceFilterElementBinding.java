/*
 * Binds the item_device_filter_element layout: a LinearLayout root plus a ProgressBar and three
 * TextViews, looked up by bind and stored in final fields. inflate creates the tree and forwards
 * it to bind. bind throws on the first child it cannot find. Field names do not all match the
 * resource ids: pbFilter, txtLevel and txtResetFilter are looked up under snake_case ids.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemDeviceFilterElementBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under R.id.pb_filter, so a missing view is reported with that id name, not with the
     * field name.
     */
    @NonNull
    public final ProgressBar pbFilter;

    @NonNull
    public final TextView txtLevel;

    @NonNull
    public final TextView txtProgress;

    @NonNull
    public final TextView txtResetFilter;

    private ItemDeviceFilterElementBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar pbFilter, @NonNull TextView txtLevel, @NonNull TextView txtProgress,
            @NonNull TextView txtResetFilter) {
        this.rootView = rootView;
        this.pbFilter = pbFilter;
        this.txtLevel = txtLevel;
        this.txtProgress = txtProgress;
        this.txtResetFilter = txtResetFilter;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceFilterElementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceFilterElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only. Passing false makes inflate return the inflated root
        // instead of the parent, so bind always receives the layout's own top view.
        View root = inflater.inflate(R.layout.item_device_filter_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceFilterElementBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in the order pb_filter, txt_level, txtProgress, txt_reset_filter. With
        // the ProgressBar and txtProgress both missing, only pb_filter appears in the exception.
        missingId: {
            id = R.id.pb_filter;
            ProgressBar pbFilter = ViewBindings.findChildViewById(rootView, id);
            if (pbFilter == null) {
                break missingId;
            }

            id = R.id.txt_level;
            TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
            if (txtLevel == null) {
                break missingId;
            }

            id = R.id.txtProgress;
            TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
            if (txtProgress == null) {
                break missingId;
            }

            id = R.id.txt_reset_filter;
            TextView txtResetFilter = ViewBindings.findChildViewById(rootView, id);
            if (txtResetFilter == null) {
                break missingId;
            }

            return new ItemDeviceFilterElementBinding((LinearLayout) rootView, pbFilter, txtLevel,
                    txtProgress, txtResetFilter);
        }
        // id still holds the failed lookup's id here, since each assignment comes before its
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
