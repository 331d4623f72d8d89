/*
 * Lays items out as pages of rows by columns cells, each page as wide as the padded RecyclerView,
 * and scrolls horizontally over them. All geometry derives from one scroll offset.
 * onLayoutChildren recomputes cell sizes and total width. Both layout and scrolling call fill,
 * which scraps every child and re-adds only items whose cell meets the visible window. Offset,
 * range and extent are reported in pixels so a helper can snap to whole pages.
 */
package com.garvoza.client.base.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向分页的网格布局：每页 rows 行 columns 列，一页宽度等于 RecyclerView 的宽度，
 * 项按页、行、列依次排列，横向滚动（配合 {@link PagingScrollHelper} 整页翻动）
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {

    private final int rows;
    private final int columns;
    /**
     * Rows and columns are clamped to at least 1, so this is never zero and the page arithmetic
     * never divides by zero.
     */
    private final int onePageSize;

    private int offsetX;
    private int totalWidth;
    private int itemWidth;
    private int itemHeight;

    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.onePageSize = this.rows * this.columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int getUsableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getUsableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * 页数
     */
    public int getPageCount() {
        // Ceiling division: 13 items at 3 rows by 4 columns (12 per page) gives 2 pages, and 0
        // items gives 0.
        return (getItemCount() + onePageSize - 1) / onePageSize;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            totalWidth = 0;
            return;
        }
        if (state.isPreLayout()) {
            return;
        }
        itemWidth = getUsableWidth() / columns;
        itemHeight = getUsableHeight() / rows;
        totalWidth = getPageCount() * getUsableWidth();
        // Reclamps after a size or count change; for example, shrinking from 3 pages to 2 at width
        // 1000 moves an offset of 2000 back to 1000.
        offsetX = Math.max(0, Math.min(offsetX, totalWidth - getUsableWidth()));
        fill(recycler);
    }

    /**
     * 位置 position 的项在整个（未滚动的）内容中的位置
     */
    private Rect frameOf(int position) {
        // With 2 rows by 3 columns at width 900 (cells 300 wide), position 10 is page 1, index 4,
        // column 1, row 1, so left = 900 + 300 = 1200 and top = itemHeight.
        int page = position / onePageSize;
        int index = position % onePageSize;
        int left = page * getUsableWidth() + (index % columns) * itemWidth;
        int top = (index / columns) * itemHeight;
        return new Rect(left, top, left + itemWidth, top + itemHeight);
    }

    /**
     * 回收全部子项，再把与可见区域相交的项摆放出来
     */
    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        Rect visible = new Rect(offsetX, 0, offsetX + getUsableWidth(), getUsableHeight());
        // Declaring the rest of the space as used makes each child measure against exactly one
        // cell.
        int widthUsed = getUsableWidth() - itemWidth;
        int heightUsed = getUsableHeight() - itemHeight;
        for (int i = 0; i < getItemCount(); i++) {
            Rect frame = frameOf(i);
            if (!Rect.intersects(visible, frame)) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, widthUsed, heightUsed);
            layoutDecoratedWithMargins(view,
                    getPaddingLeft() + frame.left - offsetX,
                    getPaddingTop() + frame.top,
                    getPaddingLeft() + frame.right - offsetX,
                    getPaddingTop() + frame.bottom);
        }
        // 未再使用的缓存项回收
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        // The copy made above is needed because recycling a view removes it from the live scrap
        // list while it is being iterated.
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || getUsableWidth() <= 0) {
            return 0;
        }
        int newX = Math.max(0, Math.min(offsetX + dx, totalWidth - getUsableWidth()));
        // Returning only the consumed distance lets RecyclerView tell when the edge is reached.
        int consumed = newX - offsetX;
        offsetX = newX;
        fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position < getItemCount()) {
            // Jumps to the start of the item's page, not to the item itself; with 12 per page,
            // position 13 scrolls to page 1, and the next layout reclamps the offset.
            offsetX = (position / onePageSize) * getUsableWidth();
            requestLayout();
        }
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return totalWidth;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getUsableWidth();
    }
}
