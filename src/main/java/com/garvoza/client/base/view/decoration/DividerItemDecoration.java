/*
 * Draws a light grey divider of at least one pixel below every item, and also to the right of each
 * item for grid, horizontal or non-linear layouts. getItemOffsets reserves that space and onDraw
 * paints into it, and both use the same hasRightLine test so the gaps and the lines agree.
 */
package com.garvoza.client.base.view.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 分割线：每项下方一条细线；网格类布局（非纵向线性布局）每项右侧再加一条
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Shared by both rectangles of every child.
     */
    private final Paint mPaint = new Paint();
    private final int mSize;

    public DividerItemDecoration(Context context) {
        mPaint.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
        // Half a density-independent pixel, rounded and kept at least 1: density 3 gives
        // round(1.5)=2, density 1 gives round(0.5)=1, and density 0.75 gives 0, which becomes 1.
        mSize = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density * 0.5f));
    }

    private boolean hasRightLine(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // A GridLayoutManager is also a LinearLayoutManager, so it is tested before the
        // orientation check. The cast only runs once the first test has proven the type. A null
        // manager gets a right line.
        return !(manager instanceof LinearLayoutManager)
                || manager instanceof GridLayoutManager
                || ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The space sits outside the item's margins, which is where onDraw paints.
        outRect.set(0, 0, hasRightLine(parent) ? mSize : 0, mSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        boolean right = hasRightLine(parent);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Edges include the margins so the lines start just outside the margin box.
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            int end = child.getRight() + params.rightMargin;
            // 下方的线
            c.drawRect(left, bottom, end + (right ? mSize : 0), bottom + mSize, mPaint);
            // With a right line, the bottom line above is mSize longer so it fills the corner
            // where the two lines meet.
            if (right) {
                // 右侧的线
                c.drawRect(end, top, end + mSize, bottom, mPaint);
            }
        }
    }
}
