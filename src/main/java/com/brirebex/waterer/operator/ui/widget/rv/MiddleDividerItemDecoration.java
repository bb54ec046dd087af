/*
 * Places a divider drawable between adjacent items of a vertical or horizontal list.
 * getItemOffsets reserves the divider's intrinsic height below each qualifying item, or its width
 * to the right, and onDraw paints it in that space. Both go through hasDivider, so they agree on
 * which items get one. The divider is either the theme's listDivider or a given drawable resource.
 */
package com.brirebex.waterer.operator.ui.widget.rv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线，只画在两项之间（最后一项后面不画）
 */
public class MiddleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;
    /** 第一项（列表头）后面不画 */
    private final boolean skipFirst;

    /** @param orientation RecyclerView.VERTICAL / HORIZONTAL，分割线用系统 listDivider */
    public MiddleDividerItemDecoration(Context context, int orientation) {
        this(context, orientation, false);
    }

    public MiddleDividerItemDecoration(Context context, int orientation, boolean skipFirst) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        this.divider = a.getDrawable(0);
        a.recycle();
        this.orientation = orientation;
        this.skipFirst = skipFirst;
    }

    /**
     * Uses the given drawable instead of the theme's, and this form never skips the first item.
     */
    public MiddleDividerItemDecoration(Context context, int orientation, int drawableResId) {
        this.divider = ContextCompat.getDrawable(context, drawableResId);
        this.orientation = orientation;
        this.skipFirst = false;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        // With no adapter the count is 0, so no position qualifies.
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Only positions below the last one qualify, so with 5 items and skipFirst, positions 1, 2
        // and 3 get a divider. A divider missing from the theme, or a view with no adapter
        // position, yields none.
        return divider != null && position != RecyclerView.NO_POSITION && position < count - 1
                && !(skipFirst && position == 0);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) continue;
            if (orientation == RecyclerView.VERTICAL) {
                // Adding the child's translation keeps the divider with an item that is being
                // animated or moved.
                int top = child.getBottom() + Math.round(child.getTranslationY());
                // The divider spans the list's width inside its padding and sits in the strip that
                // getItemOffsets reserved below the child.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + Math.round(child.getTranslationX());
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
