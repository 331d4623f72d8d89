/*
 * Star rating view. mStarMark sets how much of each star is filled. starSize derives one square
 * star size from the current bounds; onDraw uses it to place and clip the stars, and onTouchEvent
 * uses it to map x back to a mark. setStarMark clamps the mark, redraws and calls the listener
 * whether the mark comes from a touch or from code. Marks set in code can be any fraction, while
 * touches give half-star steps.
 */
package com.garvoza.client.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 评分星星. Draws five stars, the first {@code mark} of them filled (half stars too). A touch or a
 * drag sets the mark to the touched point in steps of half a star (0 to 5) and tells the
 * listener; a disabled view ({@code android:enabled="false"}) only shows its mark.
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int DEFAULT_STAR_DP = 20;

    /**
     * A whole part counts the full stars, and a fraction partly fills the next star.
     */
    private float mStarMark = 0;
    private OnStarChangeListener mListener;
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    /**
     * The gap between stars is 4dp in pixels, and the same value is used when measuring, drawing
     * and hit-testing.
     */
    private final int mSpacing;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFillPaint.setColor(0xffffb300);
        mEmptyPaint.setColor(0xffdddddd);
        mSpacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setStarMark(float mark) {
        // The mark is clamped: 7 becomes 5 and -1 becomes 0.
        mark = Math.max(0, Math.min(STAR_COUNT, mark));
        mStarMark = mark;
        invalidate();
        if (mListener != null) {
            mListener.onStarChange(mark);
        }
    }

    public float getStarMark() {
        return mStarMark;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height defaults to 20dp. Width then follows from the resolved height: with 40px stars
        // and 8px spacing it is 5 x 40 + 4 x 8 = 232px plus padding.
        int star = (int) (DEFAULT_STAR_DP * getResources().getDisplayMetrics().density);
        int height = resolveSize(star + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int starSize = height - getPaddingTop() - getPaddingBottom();
        int width = resolveSize(starSize * STAR_COUNT + mSpacing * (STAR_COUNT - 1) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float starSize() {
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - mSpacing * (STAR_COUNT - 1)) / (float) STAR_COUNT;
        // The smaller of the height and the per-star share of the width keeps the stars square and
        // all five inside the view; a negative size becomes 0.
        return Math.max(0, Math.min(byHeight, byWidth));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = starSize();
        if (size <= 0) {
            return;
        }
        buildStar(size);
        // Stars are centred vertically when the view is taller than one star.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + mSpacing);
            canvas.save();
            canvas.translate(left, top);
            canvas.drawPath(mStarPath, mEmptyPaint);
            // The fill fraction of star i comes from the mark. A mark of 3.5 gives 1 for stars 0
            // to 2, 0.5 for star 3 and 0 for star 4.
            float fill = Math.max(0, Math.min(1, mStarMark - i));
            if (fill > 0) {
                // The clip is in translated coordinates and covers the left part of this star, so
                // the filled path shows only there. restore drops the clip before the next star.
                canvas.clipRect(0, 0, size * fill, size);
                canvas.drawPath(mStarPath, mFillPaint);
            }
            canvas.restore();
        }
    }

    /** A five-pointed star filling a size x size square. */
    private void buildStar(float size) {
        mStarPath.reset();
        float cx = size / 2f;
        float cy = size / 2f;
        float outer = size / 2f;
        // The inner radius is 40% of the outer one and sets how deep the notches between the
        // points go.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            // There are ten vertices 36° apart, alternating outer and inner, starting straight up
            // at -90°.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            // The lower points sit about 0.81 of the radius below the centre, while the top point
            // sits a full radius above it. Shifting everything down by a tenth of the radius
            // balances the shape and keeps it inside the square.
            float y = (float) (cy + r * Math.sin(angle) + outer * 0.1f);
            if (i == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, leaving the touch unconsumed.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float size = starSize();
                if (size <= 0) {
                    return true;
                }
                // x is measured from the first star, and a touch in the left padding counts as 0.
                float x = Math.max(0, event.getX() - getPaddingLeft());
                int index = (int) (x / (size + mSpacing));
                // This finds the star slot and how much of that star lies left of the finger; the
                // gap counts as a full star. With size 40, spacing 8 and x = 60: index 1,
                // remainder 12/40 = 0.3, stars 1.3, doubled and rounded up to 3, so the mark is
                // 1.5.
                float stars = index + Math.min(1f, (x - index * (size + mSpacing)) / size);
                // 半颗星为单位, 向上取整
                float mark = (float) Math.ceil(stars * 2) / 2f;
                // A touch in the right padding can exceed five stars, so the mark is clamped
                // again.
                mark = Math.max(0, Math.min(STAR_COUNT, mark));
                // Only a changed mark goes through setStarMark, so a drag within one half star
                // does not call the listener repeatedly.
                if (mark != mStarMark) {
                    setStarMark(mark);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }
}
