/*
 * Draws section headers over a RecyclerView from the GroupInfo that a callback gives for each
 * adapter position. getItemOffsets reserves header height above every group's first item.
 * onDrawOver then paints a header into that gap, and also paints one pinned at the top padding for
 * the first visible child. When that child is the last of its group, the pinned header slides up
 * with the child's bottom edge, so the next group's header appears to push it out.
 */
package com.garvoza.client.base.view.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * 分组吸顶标题：每组第一项上方画组标题，列表顶部始终显示当前组的标题，
 * 下一组到来时把它顶上去
 */
public class StickySectionDecoration extends RecyclerView.ItemDecoration {

    /**
     * When this is null, groupInfoOf returns null for every view, so no space is reserved and
     * nothing is drawn.
     */
    private final GroupInfoCallback mCallback;
    private final int mHeaderHeight;
    private final int mTextOffsetX;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickySectionDecoration(Context context, GroupInfoCallback callback) {
        this.mCallback = callback;
        // Truncated to int: at density 2.75, 28dp gives 77px.
        mHeaderHeight = dp(context, 28);
        mTextOffsetX = dp(context, 16);
        mBgPaint.setColor(Color.rgb(0xF2, 0xF2, 0xF2));
        mTextPaint.setColor(Color.rgb(0x88, 0x88, 0x88));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    private GroupInfo groupInfoOf(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed or added has no adapter position and gets no header.
        if (position == RecyclerView.NO_POSITION || mCallback == null) {
            return null;
        }
        return mCallback.getGroupInfo(position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call clears outRect, so every item without a header gets no offset.
        super.getItemOffsets(outRect, view, parent, state);
        GroupInfo info = groupInfoOf(parent, view);
        if (info != null && info.isFirstViewInGroup()) {
            outRect.top = mHeaderHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int left = parent.getPaddingLeft();
        // Headers span the list's width inside its horizontal padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            GroupInfo info = groupInfoOf(parent, view);
            if (info == null) {
                continue;
            }
            // Child 0 always carries the pinned header, even when it begins its own group, so that
            // group's header is drawn at the top padding rather than above the child.
            if (i == 0) {
                // 吸顶标题；组内最后一项离开时随之上移
                int top = parent.getPaddingTop();
                if (info.isLastViewInGroup()) {
                    int suggestTop = view.getBottom() - mHeaderHeight;
                    // With an 84px header, padding 0 and the last item's bottom at 60, suggestTop
                    // is -24, so the header is drawn from -24 to 60 and is partly scrolled off.
                    if (suggestTop < top) {
                        top = suggestTop;
                    }
                }
                drawHeader(c, info, left, top, right, top + mHeaderHeight);
            } else if (info.isFirstViewInGroup()) {
                // Fills the gap that getItemOffsets reserved above this item.
                int top = view.getTop() - mHeaderHeight;
                drawHeader(c, info, left, top, right, view.getTop());
            }
        }
    }

    private void drawHeader(Canvas c, GroupInfo info, int left, int top, int right, int bottom) {
        c.drawRect(left, top, right, bottom, mBgPaint);
        String title = info.getTitle();
        if (title != null) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // Centres the text vertically, since fm.top is negative and fm.bottom is positive. For
            // a header from 0 to 84 with top -40 and bottom 10, the baseline is (84 - 10 + 40) / 2
            // = 57.
            float baseline = top + (bottom - top - fm.bottom - fm.top) / 2f;
            c.drawText(title, left + mTextOffsetX, baseline, mTextPaint);
        }
    }

    /**
     * 提供某一位置的分组信息
     */
    public interface GroupInfoCallback {
        /**
         * Called for every visible child on every offset and draw pass, so it should answer
         * quickly.
         */
        GroupInfo getGroupInfo(int position);
    }
}
