/*
 * Draws its image through a matrix built from two parts: a base matrix that fits the image into
 * the padded view and centres it, and a support matrix that holds the user's zoom and pan. Pinch,
 * double tap and drag change the support matrix, then applyMatrix pulls the image back within the
 * view's edges and sets the combined matrix on the view. resetMatrix rebuilds the fit and clears
 * the zoom whenever the image or the view size changes. onTouchEvent feeds both gesture detectors
 * and tells the parent whether it may take the touch.
 */
package com.garvoza.client.lib.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 可缩放图片. Shows its image fitted to the view and centred; a pinch zooms (1x to 3x), a double
 * tap switches between 1x and 2x, and a drag moves a zoomed image within its edges. While the
 * image is not zoomed a parent (such as {@link HackyViewPager}) gets the horizontal drags.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Upper zoom bound; onScale uses 1 as the lower one.
     */
    private static final float MAX_SCALE = 3f;

    /**
     * Fit of the image into the view, rebuilt only by resetMatrix.
     */
    private final Matrix mBaseMatrix = new Matrix();
    /**
     * User zoom and pan applied after the fit; getScale reads its x scale.
     */
    private final Matrix mSuppMatrix = new Matrix();
    /**
     * Base then support, recombined on each change and set as the image matrix.
     */
    private final Matrix mDrawMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale();
                // The factor is redone so the zoom lands exactly on a bound: at scale 2.5 a factor
                // of 1.5 would give 3.75, so the target is 3 and the factor becomes 1.2.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                // The 1.01 margin absorbs float drift; from 1.5 the target is 1 with factor about
                // 0.667, from 1 it is 2 with factor 2.
                float target = scale > 1.01f ? 1f : 2f;
                mSuppMatrix.postScale(target / scale, target / scale, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At about 1x the drag is not used, so the parent can page instead.
                if (getScale() <= 1.01f) {
                    return false;
                }
                mSuppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Confirmed single taps wait out the double-tap window, so a double tap is never
                // reported as a click.
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    /** The user's zoom on top of the fitted image. */
    public float getScale() {
        // Reads only the support matrix, so 1 means the fitted size, whatever the base scale is.
        mSuppMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // A size change rebuilds the fit for the new size and drops any zoom.
        if (changed) {
            resetMatrix();
        }
        return changed;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // always MATRIX: the zoom is the image matrix
    }

    private void resetMatrix() {
        if (mSuppMatrix == null) {
            return; // called from the super constructor
        }
        mBaseMatrix.reset();
        mSuppMatrix.reset();
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no drawable, no laid-out size or no intrinsic size the base stays identity.
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            // Example: a 1000 by 500 image in a 500 by 500 area scales by 0.5 to 500 by 250 and
            // moves down 125 to sit centred.
            mBaseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /** Keeps a zoomed image over the view (no gaps at its edges, centred when smaller). */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d != null) {
            mDrawMatrix.set(mBaseMatrix);
            mDrawMatrix.postConcat(mSuppMatrix);
            RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mDrawMatrix.mapRect(rect);
            int vw = getWidth() - getPaddingLeft() - getPaddingRight();
            int vh = getHeight() - getPaddingTop() - getPaddingBottom();
            float dx = 0;
            float dy = 0;
            // An image narrower than the view is centred; a wider one has any gap at an edge
            // closed: with vw 500 and rect.left 20, dx is minus 20.
            if (rect.width() <= vw) {
                dx = (vw - rect.width()) / 2f - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < vw) {
                dx = vw - rect.right;
            }
            if (rect.height() <= vh) {
                dy = (vh - rect.height()) / 2f - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < vh) {
                dy = vh - rect.bottom;
            }
            // The correction goes into the support matrix so it stays for later gestures, and the
            // draw matrix is recombined from it.
            mSuppMatrix.postTranslate(dx, dy);
            mDrawMatrix.set(mBaseMatrix);
            mDrawMatrix.postConcat(mSuppMatrix);
            setImageMatrix(mDrawMatrix);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // The parent is held off while zoomed or while more than one finger is down; at 1x a
            // single finger's horizontal drag can still go to it.
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1.01f || event.getPointerCount() > 1);
        }
        // Always consuming keeps the whole event stream coming to the gesture detectors.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
