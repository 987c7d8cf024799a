/*
 * Reserves space above the first row of a vertical list equal to a sticky view's height, and
 * tracks the list's total vertical scroll so the view can move up with it. On its first
 * getItemOffsets call it caches the parent's layout manager and attaches a single scroll listener.
 * From then on each scroll adds dy to a running offset and passes it to onScroll. When scrolling
 * is enabled, it also translates the sticky view upward until only its minimum height remains.
 * Horizontal linear, grid and staggered layouts throw.
 */
package com.renvara.despacitopianotiles.support;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private View stickyView;
    /**
     * Float.MIN_VALUE, the smallest positive float, marks the accumulated scroll as not yet
     * seeded.
     */
    private float mScrolledY = Float.MIN_VALUE;
    /**
     * maxHeight is both the top offset reserved and the expanded height; minHeight is the height
     * the view may collapse to.
     */
    private int maxHeight, minHeight;
    private boolean scrolling;

    protected StickyItemDecoration(View stickyView, boolean scrolling) {
        this.stickyView = stickyView;
        this.maxHeight = Utils.getViewHeight(stickyView);
        this.minHeight = stickyView.getMinimumHeight();
        this.scrolling = scrolling;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (layoutManager == null)
            layoutManager = parent.getLayoutManager();
        int position = parent.getChildAdapterPosition(view);
        // GridLayoutManager extends LinearLayoutManager, so it is checked first
        if (layoutManager instanceof GridLayoutManager) {
            if (((GridLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL) {
                // Every item in the first grid row gets the offset, e.g. positions 0 to 2 with
                // three spans.
                if (position < ((GridLayoutManager) layoutManager).getSpanCount()) {
                    outRect.top = maxHeight;
                }
            } else
                throw new IllegalStateException("Horizontal not supported");
        } else if (layoutManager instanceof LinearLayoutManager) {
            if (((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL) {
                if (position == 0) {
                    outRect.top = maxHeight;
                }
            } else
                throw new IllegalStateException("Horizontal not supported");
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            if (((StaggeredGridLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL) {
                if (position < ((StaggeredGridLayoutManager) layoutManager).getSpanCount()) {
                    outRect.top = maxHeight;
                }
            } else
                throw new IllegalStateException("Horizontal not supported");
        }
        // Only the first call registers the listener, so the decoration follows the first list it
        // is laid out in.
        if (recyclerView == null) {
            recyclerView = parent;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (mScrolledY == Float.MIN_VALUE) {
                        // The first scroll seeds the total from computeVerticalScrollOffset,
                        // adding maxHeight when the first child is no longer position 0; later
                        // scrolls just add dy.
                        float top = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) != 0 ? maxHeight : 0;
                        mScrolledY = top + recyclerView.computeVerticalScrollOffset();
                    } else
                        mScrolledY += dy;
                    onScroll(mScrolledY);
                    if (scrolling)
                        stickyView.setTranslationY(Math.max(-mScrolledY, minHeight - maxHeight));
                }
            });
        }
    }

    /**
     * Hook that receives the running scroll total on every scroll; it does nothing by default.
     */
    public void onScroll(float y) {

    }
}
