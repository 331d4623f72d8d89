/*
 * Vertical letter index bar. The 27 entries of LETTERS share the content height equally, and both
 * onDraw and onTouchEvent map between index and position through itemHeight. mTouchIndex holds the
 * entry under the finger, or -1 when there is none; it picks the highlight colour in onDraw and
 * keeps the listener from hearing the same letter twice during one drag. The listener comes from
 * init and may be null.
 */
package com.garvoza.client.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母索引条: the letters A-Z and # from top to bottom. Touching or dragging over it reports the
 * letter under the finger each time it changes; lifting the finger reports the end.
 */
public class LetterIndexView extends View {

    /**
     * Array order is the top-to-bottom order on screen, and touch positions map to these indices.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchLetterIndex mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no finger is down, so no letter is highlighted.
     */
    private int mTouchIndex = -1;

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void init(OnTouchLetterIndex listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bar asks for twice the text size in width and 1.5 times the text size per letter in
        // height, plus padding. At 24px text that is 48px wide and 36 x 27 = 972px tall;
        // resolveSize lets the parent's limits win.
        int width = resolveSize((int) (mPaint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (mPaint.getTextSize() * 1.5f * LETTERS.length) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float itemHeight() {
        // A float slot height spreads the letters evenly without rounding drift.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mTouchIndex ? 0xff1e88e5 : 0xff666666);
            // ascent is negative, so subtracting half of (descent + ascent) moves the baseline
            // down until the glyph is centred in its slot.
            float y = getPaddingTop() + h * i + h / 2f - (mPaint.descent() + mPaint.ascent()) / 2f;
            canvas.drawText(LETTERS[i], x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float h = itemHeight();
                // Before layout there are no slots, so the touch is consumed and nothing is
                // reported.
                if (h <= 0) {
                    return true;
                }
                // With 36px slots and no padding, y = 100 gives index 2, "C"; a drag above or
                // below the bar is clamped to "A" or "#".
                int index = (int) ((event.getY() - getPaddingTop()) / h);
                index = Math.max(0, Math.min(LETTERS.length - 1, index));
                if (index != mTouchIndex) {
                    mTouchIndex = index;
                    invalidate();
                    if (mListener != null) {
                        mListener.touchLetterWitch(LETTERS[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the index means the next touch reports its letter even when it is the
                // same letter again.
                mTouchIndex = -1;
                invalidate();
                if (mListener != null) {
                    mListener.touchFinish();
                }
                // Only a real lift counts as a click; a cancelled gesture does not.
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

    public interface OnTouchLetterIndex {
        /** The finger is on this letter. */
        void touchLetterWitch(String letter);

        /** The finger is lifted. */
        void touchFinish();
    }
}
