/*
 * Draws a light grey hairline along the right and bottom edge of every visible child. It draws in
 * onDraw, so the lines go beneath the items, and it reserves no item offsets, so the lines take no
 * layout space.
 */
package com.brirebex.waterer.operator.ui.widget.rv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 宫格分割线：每格的右边和下边画 1px 细线
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    public GridDividerItemDecoration(Context context) {
        paint.setColor(0xFFEEEEEE);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawLine(child.getRight(), child.getTop(), child.getRight(), child.getBottom(), paint);
            c.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), paint);
        }
    }
}
