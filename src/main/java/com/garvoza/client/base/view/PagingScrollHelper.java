/*
 * Makes a horizontally scrolling RecyclerView settle on whole pages, a page being the view's width
 * minus its horizontal padding. A fling moves exactly one page from the page where the drag began.
 * A drag that ends without a fling snaps to the nearest page once scrolling goes idle. Both paths
 * use scrollToPage, which clamps the page to the reported scroll range and smooth-scrolls the
 * remaining distance.
 */
package com.garvoza.client.base.view;

import android.support.v7.widget.RecyclerView;

/**
 * 整页翻动：让横向滚动的 RecyclerView（如 {@link HorizontalPageLayoutManager}）
 * 每次滑动或快速滑动后停在整页处
 */
public class PagingScrollHelper {

    private RecyclerView mRecyclerView;
    /**
     * 开始拖动时的滚动位置
     */
    private int startOffset;

    public void setUpRecycleView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        mRecyclerView = recyclerView;
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                int pageWidth = pageWidth();
                if (pageWidth <= 0 || velocityX == 0) {
                    return false;
                }
                // Counting from the drag start makes a fling advance one page from where the
                // gesture began: starting at 1000 with width 1000, a positive velocity goes to
                // page 2.
                int startPage = Math.round((float) startOffset / pageWidth);
                scrollToPage(startPage + (velocityX > 0 ? 1 : -1));
                return true;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastState = RecyclerView.SCROLL_STATE_IDLE;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && lastState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    startOffset = recyclerView.computeHorizontalScrollOffset();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 停下时不在整页处则滑到最近的一页
                    int pageWidth = pageWidth();
                    if (pageWidth > 0) {
                        int offset = recyclerView.computeHorizontalScrollOffset();
                        // For example, offset 1400 with width 1000 rounds to page 1 and scrolls
                        // back 400, while 1600 goes to page 2; a scroll ending exactly on a page
                        // leaves this untouched.
                        if (offset % pageWidth != 0) {
                            scrollToPage(Math.round((float) offset / pageWidth));
                        }
                    }
                }
                lastState = newState;
            }
        });
    }

    private int pageWidth() {
        return mRecyclerView.getWidth() - mRecyclerView.getPaddingLeft() - mRecyclerView.getPaddingRight();
    }

    private void scrollToPage(int page) {
        int pageWidth = pageWidth();
        int range = mRecyclerView.computeHorizontalScrollRange();
        // Ceiling division: range 2500 with width 1000 gives 3 pages. A zero width gives 0 pages,
        // and the clamp below then lands on page 0.
        int pageCount = pageWidth <= 0 ? 0 : (range + pageWidth - 1) / pageWidth;
        page = Math.max(0, Math.min(page, pageCount - 1));
        int dx = page * pageWidth - mRecyclerView.computeHorizontalScrollOffset();
        if (dx != 0) {
            mRecyclerView.smoothScrollBy(dx, 0);
        }
    }
}
