package com.garvoza.client.lib.widget.wheelView.wheel;

/**
 * Wheel scrolling listener interface.
 * <p>
 * The onScrollingStarted() and onScrollingFinished() methods are called
 * respectively when user starts and finishes scrolling wheel.
 */
public interface OnWheelScrollListener {

    /**
     * Callback method to be invoked when scrolling started.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling finished.
     *
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);

}
