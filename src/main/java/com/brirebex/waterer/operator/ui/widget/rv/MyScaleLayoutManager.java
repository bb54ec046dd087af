/*
 * Lays out a horizontal carousel whose items shrink with distance from the centre.
 * measureChildWithMargins sets each child's trailing margin to itemSpace and, once
 * setMaxVisibleItemCount is used, fixes the child's size so that many fit. After every layout pass
 * and scroll, scaleChildren rescales all attached children and raises the one nearest the centre.
 * Smooth scrolls use a scroller whose speed is scaled by moveSpeed. The setters only store values,
 * so they take effect at the next measure, layout or scroll.
 */
package com.brirebex.waterer.operator.ui.widget.rv;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 轮播用的布局：离中心越远的项缩得越小（最小 minScale），项之间留 itemSpace；
 * infinite 时 MyAutoPlayRecyclerView 播到最后一项后回到第一项
 */
public class MyScaleLayoutManager extends LinearLayoutManager {

    private final int itemSpace;
    private float minScale = 0.8f;
    /**
     * Integer.MAX_VALUE means no fixed item size, so items keep their own layout size.
     */
    private int maxVisibleItemCount = Integer.MAX_VALUE;
    private boolean enableBringCenterToFront = true;
    private float moveSpeed = 1f;
    private boolean infinite;

    public MyScaleLayoutManager(Context context, int itemSpace, boolean reverseLayout) {
        super(context, HORIZONTAL, reverseLayout);
        this.itemSpace = itemSpace;
    }

    public void setMaxVisibleItemCount(int maxVisibleItemCount) {
        this.maxVisibleItemCount = maxVisibleItemCount;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setEnableBringCenterToFront(boolean enableBringCenterToFront) {
        this.enableBringCenterToFront = enableBringCenterToFront;
    }

    /** 自动滚动的速度倍数 */
    public void setMoveSpeed(float moveSpeed) {
        this.moveSpeed = moveSpeed;
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    public boolean isInfinite() {
        return infinite;
    }

    @Override
    public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        if (getOrientation() == VERTICAL) {
            lp.bottomMargin = itemSpace;
            if (maxVisibleItemCount != Integer.MAX_VALUE) lp.height = getHeight() / maxVisibleItemCount - itemSpace;
        } else {
            lp.rightMargin = itemSpace;
            // With width 1080, 3 visible items and itemSpace 20, each item is 1080 / 3 - 20 = 340
            // px wide plus its 20 px margin.
            if (maxVisibleItemCount != Integer.MAX_VALUE) lp.width = getWidth() / maxVisibleItemCount - itemSpace;
        }
        super.measureChildWithMargins(child, widthUsed, heightUsed);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        boolean vertical = getOrientation() == VERTICAL;
        float center = (vertical ? getHeight() : getWidth()) / 2f;
        View centerChild = null;
        float nearest = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = vertical ? (child.getTop() + child.getBottom()) / 2f : (child.getLeft() + child.getRight()) / 2f;
            // This is the distance from the centre as a fraction of half the parent size, capped
            // at 1. Taking the max with 1 avoids dividing by zero before the parent has a size.
            float fraction = Math.min(1f, Math.abs(childCenter - center) / Math.max(center, 1f));
            // Scale runs linearly from 1 at the centre to minScale at the edge. With minScale 0.8,
            // width 1080 and a child centred at 810, fraction is 0.5 and scale is 0.9.
            float scale = 1f - (1f - minScale) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            // Every child is reset to z 0 first, so only the current centre child stays raised.
            ViewCompat.setTranslationZ(child, 0f);
            if (Math.abs(childCenter - center) < nearest) {
                nearest = Math.abs(childCenter - center);
                centerChild = child;
            }
        }
        if (enableBringCenterToFront && centerChild != null) ViewCompat.setTranslationZ(centerChild, 1f);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(android.util.DisplayMetrics displayMetrics) {
                // Less time per pixel means a faster scroll, so moveSpeed 2 halves the time and
                // doubles the speed.
                return super.calculateSpeedPerPixel(displayMetrics) / moveSpeed;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
