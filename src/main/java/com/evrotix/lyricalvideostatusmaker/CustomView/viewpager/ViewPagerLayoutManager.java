/*
 * Makes a RecyclerView act as a pager and reports page events to a PlayerEventListener. A
 * PagerSnapHelper settles scrolling on whole pages, and each scroll call stores its delta so that
 * detach events can tell the direction. Child attach and detach, plus the idle scroll state,
 * become init-complete, page-released and page-selected callbacks. onAttachedToWindow must run
 * before any of this works, since it attaches the snap helper and registers the child listener.
 * With no listener set, no callbacks fire.
 */
package com.evrotix.lyricalvideostatusmaker.CustomView.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.pager.PlayerEventListener;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    public PlayerEventListener pageListener;
    /**
     * Holds the dx or dy from the last scroll call. Zero or positive means moving forward; this is
     * read when a page detaches.
     */
    public int lastScrollDelta;

    public PagerSnapHelper snapHelper = new PagerSnapHelper();
    public RecyclerView recyclerView;
    /**
     * Registered on the RecyclerView in onAttachedToWindow, and never before it.
     */
    public RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // The first page is in place.
            if (pageListener != null && getChildCount() == 1) {
                pageListener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // A page left: the top child when scrolling on, the lower one when going back, and the
            // only one when a new layout removes the last page.
            if (pageListener != null) {
                pageListener.onPageReleased(lastScrollDelta >= 0 || getChildCount() == 1, getPosition(view));
            }
        }
    };

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before the scroll runs so that a detach caused by this same scroll sees its
        // direction.
        lastScrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper lets findSnapView in onScrollStateChanged return the settled page.
        snapHelper.attachToRecyclerView(view);
        recyclerView = view;
        recyclerView.addOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                getPosition(snapHelper.findSnapView(this));
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                // The page is reported only once scrolling is idle, not while dragging or
                // settling. hasLast is true when position equals getItemCount() - 1.
                final int position = getPosition(snapHelper.findSnapView(this));

                // Selection is reported only when exactly one child is laid out, meaning a single
                // page fills the view.
                if (pageListener != null && getChildCount() == 1) {
                    boolean hasLast = position == getItemCount() - 1;
                    pageListener.onPageSelected(position, hasLast);
                }
                break;
        }
    }

    public void setPageListener(PlayerEventListener listener) {
        this.pageListener = listener;
    }

    /**
     * reverseLayout is false, so positions grow down or to the right in the given orientation.
     */
    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

}
