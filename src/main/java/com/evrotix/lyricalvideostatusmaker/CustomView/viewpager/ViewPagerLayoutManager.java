package com.evrotix.lyricalvideostatusmaker.CustomView.viewpager;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import e.w.c.r;
import e.w.c.v;

import app.pager.PlayerEventListener;

/**
 * Linear layout manager that snaps one item per page and reports the settled page to pageListener.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    public PlayerEventListener pageListener;
    /**
     * Last requested scroll delta on either axis. Its sign gives the direction.
     */
    public int lastScrollDelta;

    public r snapHelper = new r();
    public RecyclerView recyclerView;
    public RecyclerView.p_2 scrollListener = new RecyclerView.p_2() {};

    @Override
    public void c(RecyclerView.u recycler, RecyclerView.y state) {
        super.c(recycler, state);
    }

    @Override
    public int a(int dx, RecyclerView.u recycler, RecyclerView.y state) {
        lastScrollDelta = dx;
        return super.a(dx, recycler, state);
    }

    @Override
    public int b(int dy, RecyclerView.u recycler, RecyclerView.y state) {
        lastScrollDelta = dy;
        return s == 0 ? 0 : c(dy, recycler, state);
    }

    @Override
    public void b(RecyclerView view) {
        super.b(view);
        // Attach the snap helper to the new RecyclerView, detaching it from the previous one
        v helper = snapHelper;
        RecyclerView attached = helper.a;
        // Reattaching to the same RecyclerView leaves the snap helper untouched.
        if (attached != view) {
            if (attached != null) {
                attached.b(helper.b);
                helper.a.setOnFlingListener(null);
            }
            helper.a = view;
            RecyclerView current = helper.a;
            if (current != null) {
                if (current.getOnFlingListener() != null) {
                    // Attaching fails if the new view already has a fling listener, so listeners
                    // are never silently replaced.
                    throw new IllegalStateException("An instance of OnFlingListener already set.");
                }
                helper.a.a(helper.b);
                helper.a.setOnFlingListener(helper);
                new Scroller(helper.a.getContext(), new DecelerateInterpolator());
                helper.a();
            }
        }
        recyclerView = view;
        recyclerView.a(scrollListener);
    }

    @Override
    public void h(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                l(snapHelper.a(this));
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                // The page is reported only once scrolling is idle, not while dragging or
                // settling. hasLast is true when position equals j() - 1.
                final int position = l(snapHelper.a(this));

                if (pageListener != null && e() == 1) {
                    boolean hasLast = position == j() - 1;
                    pageListener.onPageSelected(position, hasLast);
                }
                break;
        }
    }

    public void setPageListener(PlayerEventListener listener) {
        this.pageListener = listener;
    }

    /**
     * Items are laid out unreversed in the given orientation.
     */
    public ViewPagerLayoutManager(Context context, int orientation) {
        super(orientation, false);
    }

}
