/*
 * Binds the fragment_index list layout's LinearLayout root and its single RecyclerView, using the
 * same inflate-then-bind path and the same missing-view check as the larger bindings.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class FragmentListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvList;

    private FragmentListBinding(LinearLayout rootView, RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and attaches manually only on request; a null parent with
        // attachToParent set to true fails at addView.
        View root = inflater.inflate(R.layout.fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the one required child by id; if it is missing, id still holds R.id.rvList for the
     * message below.
     */
    public static FragmentListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // Throws ClassCastException if the supplied root is not a LinearLayout.
            return new FragmentListBinding((LinearLayout) rootView, rvList);
        }
        // Reached only through the break, and reports the missing view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
