/*
 * Advances the list one item every 3 s by posting a Runnable on the view's own message queue.
 * start and pause toggle running and the pending callback. The list needs a LinearLayoutManager,
 * and it wraps around only when that manager is an infinite MyScaleLayoutManager.
 */
package com.brirebex.waterer.operator.ui.widget.rv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动轮播的列表：start() 后每 3 秒滚到下一项，pause() 停止
 */
public class MyAutoPlayRecyclerView extends RecyclerView {

    private static final long INTERVAL = 3000;
    private boolean running;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!running || getAdapter() == null || getAdapter().getItemCount() == 0) return;
            LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
            int position = manager.findFirstVisibleItemPosition() + 1;
            if (position >= getAdapter().getItemCount()) {
                // At the end without an infinite MyScaleLayoutManager, the loop stops posting, and
                // start must be called again to resume.
                if (!(manager instanceof MyScaleLayoutManager) || !((MyScaleLayoutManager) manager).isInfinite()) return;
                scrollToPosition(0);
            } else {
                smoothScrollToPosition(position);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public MyAutoPlayRecyclerView(Context context) {
        super(context);
    }

    public MyAutoPlayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Removing the pending callback first keeps repeated start calls from stacking several
        // timers.
        removeCallbacks(next);
        running = true;
        postDelayed(next, INTERVAL);
    }

    public void pause() {
        running = false;
        removeCallbacks(next);
    }
}
