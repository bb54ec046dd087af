/*
 * Spaces GridLayoutManager items by giving each cell a share of the gap on its left and right, and
 * a full gap above every row except the first.
 */
package com.brirebex.waterer.operator.ui.widget.rv;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 宫格等间距：列与列、行与行之间都是 space（像素），四周不留
 */
public class GridSameDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public GridSameDividerItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With 3 spans and space 30, the columns get left/right 0/20, 10/10 and 20/0. Every gap
        // then totals 30 and all cells shrink by the same amount.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.top = position >= spanCount ? space : 0;
    }
}
