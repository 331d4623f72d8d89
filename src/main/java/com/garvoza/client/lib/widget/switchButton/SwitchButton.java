/*
 * Draws the switch itself from the checked and enabled state, with no button drawable or
 * background. onMeasure asks for a 48 x 28 dp box plus padding, and onDraw fits the track and
 * thumb into whatever size the view is finally given, so both scale with the height.
 */
package com.garvoza.client.lib.widget.switchButton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 开关按钮: a rounded track with a round thumb, on the right and coloured when checked. A tap
 * toggles it (CompoundButton), telling its OnCheckedChangeListener.
 */
public class SwitchButton extends CompoundButton {

    private static final int WIDTH_DP = 48;
    private static final int HEIGHT_DP = 28;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setFocusable(true);
        setButtonDrawable(null);
        setBackground(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps this wanted size unless the parent's spec is exact or smaller; for
        // example, at density 2 with no padding the view asks for 96 x 56 px.
        int width = resolveSize((int) (WIDTH_DP * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (HEIGHT_DP * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float h = bottom - top;
        // Padding that leaves no room would give a negative radius, so nothing is drawn then.
        if (h <= 0 || right <= left) {
            return;
        }
        mRect.set(left, top, right, bottom);
        mPaint.setColor(isChecked() ? 0xff4caf50 : 0xffcccccc);
        if (!isEnabled()) {
            // Half alpha dims the track of a disabled switch.
            mPaint.setAlpha(128);
        }
        // A corner radius of half the height makes the track's ends full semicircles.
        canvas.drawRoundRect(mRect, h / 2f, h / 2f, mPaint);
        float inset = h * 0.1f;
        float radius = h / 2f - inset;
        // The thumb sits inset by a tenth of the height. For example, with h = 56 the inset is 5.6
        // and the radius is 22.4, so the centre is 28 px in from the right edge when checked and
        // from the left edge otherwise.
        float cx = isChecked() ? right - inset - radius : left + inset + radius;
        mPaint.setColor(0xffffffff);
        canvas.drawCircle(cx, top + h / 2f, radius, mPaint);
    }
}
