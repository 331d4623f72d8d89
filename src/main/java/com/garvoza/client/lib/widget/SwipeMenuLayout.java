/*
 * Lays out a row whose first child fills the view's measured width and whose other visible
 * children sit side by side past its right edge, then reveals them by scrolling the view's own
 * content between 0 and the summed menu width. onMeasure computes mMenuWidth, which the touch
 * handlers and smoothOpen use as the scroll limit, so measuring must happen before any swipe has
 * effect. onInterceptTouchEvent records the down point and decides when a move becomes a
 * horizontal drag; onTouchEvent then follows the finger and, on release, hands the snap to the
 * Scroller, whose positions computeScroll applies frame by frame.
 */
package com.garvoza.client.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 侧滑菜单的列表行. The first child is the row's content and takes the whole width; the other
 * children are menu buttons laid out to its right. Swiping left shows them, swiping right (or a
 * tap on the content while open) hides them. {@link #quickClose()} hides them at once.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * Drives the open and close settles; computeScroll reads its current position on each frame.
     */
    private final Scroller mScroller;
    private final int mTouchSlop;
    /**
     * mDownX and mDownY hold where the gesture began and are measured against the touch slop;
     * mLastX holds the previous x, so each move scrolls by the difference only.
     */
    private float mDownX;
    private float mDownY;
    private float mLastX;
    /**
     * Set once horizontal travel passes the slop; onTouchEvent moves the row only while it is set.
     */
    private boolean mDragging;
    /**
     * Sum of the measured widths of the visible menu children, and the largest allowed scrollX.
     */
    private int mMenuWidth;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentHeight = 0;
        mMenuWidth = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            // With no width limit from the parent, the row takes the content's own measured width.
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = content.getMeasuredWidth();
            }
            contentHeight = content.getMeasuredHeight();
        }
        // Menu buttons are forced to exactly the content's height, so they always match the row
        // height.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            // Each menu's width is resolved from its own layout width against at most the row
            // width: WRAP_CONTENT can grow up to the row width, while a fixed pixel width stays
            // exact.
            int widthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, menu.getLayoutParams().width);
            menu.measure(widthSpec, menuHeightSpec);
            mMenuWidth += menu.getMeasuredWidth();
        }
        // Height is the content plus vertical padding, resolved against the parent's height spec.
        setMeasuredDimension(width, resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Example: a 360 px row with two 80 px menus puts the content at 0 to 360 and the menus at
        // 360 to 440 and 440 to 520, so mMenuWidth is 160 and a scrollX of 160 shows both.
        int left = 0;
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(left, top, left + w, top + child.getMeasuredHeight());
            left += w;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch resets the drag flag and stops any settle, so the finger catches the
                // row where it is.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // The drag is claimed only when horizontal travel passes the slop and exceeds
                // vertical travel, so vertical scrolls still reach the parent list.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    mLastX = ev.getX();
                    // Stops ancestors from taking the gesture back partway through the swipe.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // 打开时点击内容区域: 关闭菜单, 不传给内容
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    smoothClose();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down that no child consumed comes here; returning true keeps the following
                // moves coming to this view.
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Touches that were not intercepted can still start a drag here, tested on
                // horizontal travel alone.
                if (!mDragging && Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // A finger moving left raises scrollX: at scrollX 40, mLastX 300 and x 280,
                    // the target is 60, clamped into 0 to mMenuWidth.
                    int target = (int) (getScrollX() + mLastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(mMenuWidth, target)), 0);
                }
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Past half the menu width the row snaps open: with 160 px of menu, 90 opens and
                // 80 closes.
                if (getScrollX() > mMenuWidth / 2) {
                    smoothOpen();
                } else {
                    smoothClose();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public boolean isOpen() {
        // Any partial reveal counts as open, including a settle still in progress.
        return getScrollX() > 0;
    }

    public void smoothOpen() {
        // Animates from the current offset up to the full menu width; invalidate leads to
        // computeScroll running the animation.
        mScroller.startScroll(getScrollX(), 0, mMenuWidth - getScrollX(), 0);
        invalidate();
    }

    public void smoothClose() {
        mScroller.startScroll(getScrollX(), 0, -getScrollX(), 0);
        invalidate();
    }

    /** Hides the menu at once, without animation. */
    public void quickClose() {
        // Aborting first keeps a running settle from scrolling the row back on the next
        // computeScroll.
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        scrollTo(0, 0);
    }

    @Override
    public void computeScroll() {
        // While the Scroller runs, each frame scrolls to its position and invalidates again to ask
        // for the next frame.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        }
    }
}
