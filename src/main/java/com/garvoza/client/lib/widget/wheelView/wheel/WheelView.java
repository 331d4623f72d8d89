package com.garvoza.client.lib.widget.wheelView.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garvoza.client.lib.widget.wheelView.adapters.WheelViewAdapter;
import com.garvoza.client.lib.widget.wheelView.config.PickerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items. The adapter supplies one view per item; the wheel draws the
 * current item in the middle with VISIBLE_ITEMS / 2 items above and below it. Dragging moves
 * the items; on release the wheel settles on the nearest item, and a tap on an item above or
 * below the middle moves to that item (and tells the click listeners).
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private static final int DEFAULT_ITEM_HEIGHT_DP = 40;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private boolean isCyclic = false;
    private int itemHeight = 0;
    private float scrollOffset = 0;//拖动时的偏移(像素)
    private float lastY;
    private float downY;
    private boolean isScrolling;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();
    private final List<View> itemCache = new ArrayList<>();
    private final FrameLayout itemParent;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel();
        }

        @Override
        public void onInvalidated() {
            invalidateWheel();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemParent = new FrameLayout(context);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        linePaint.setColor(0xffdddddd);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        itemHeight = 0;
        invalidateWheel();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public int getVisibleItems() {
        return VISIBLE_ITEMS;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to the given item. In a cyclic wheel the index wraps; otherwise an index outside the
     * items is ignored. Changing listeners are told when the item really changes.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            index = ((index % count) + count) % count;
        }
        scrollOffset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    public void removeClickingListener(OnWheelClickedListener listener) {
        clickingListeners.remove(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    /**
     * Redraws after the adapter's data changed. A current item past the new end goes back into
     * range without telling the listeners (the caller resets it as it needs).
     */
    public void invalidateWheel() {
        itemCache.clear();
        int count = getItemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private int getItemHeight() {
        if (itemHeight > 0) {
            return itemHeight;
        }
        int fallback = (int) (DEFAULT_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density);
        if (getItemsCount() > 0) {
            View v = viewAdapter.getItem(0, null, itemParent);
            if (v != null) {
                v.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemHeight = Math.max(v.getMeasuredHeight(), fallback);
                return itemHeight;
            }
        }
        return fallback;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = resolveSize(getItemHeight() * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /** The index shown at the given distance from the current item, or -1 when there is none. */
    private int indexAt(int distance) {
        int count = getItemsCount();
        if (count == 0) {
            return -1;
        }
        int index = currentItem + distance;
        if (isCyclic) {
            return ((index % count) + count) % count;
        }
        return index >= 0 && index < count ? index : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getItemHeight();
        int width = getWidth();
        int centerTop = (getHeight() - h) / 2;
        int half = VISIBLE_ITEMS / 2 + 1;
        int recycled = 0;
        for (int d = -half; d <= half; d++) {
            int index = indexAt(d);
            if (index < 0) {
                continue;
            }
            View reuse = recycled < itemCache.size() ? itemCache.get(recycled) : null;
            View item = viewAdapter.getItem(index, reuse, itemParent);
            if (item == null) {
                continue;
            }
            if (reuse == null) {
                itemCache.add(item);
            } else if (item != reuse) {
                itemCache.set(recycled, item);
            }
            recycled++;
            if (item instanceof TextView && viewAdapter.getConfig() != null) {
                PickerConfig config = viewAdapter.getConfig();
                ((TextView) item).setTextColor(d == 0 ? config.mWheelTVSelectorColor : config.mWheelTVNormalColor);
            }
            item.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            item.layout(0, 0, width, h);
            canvas.save();
            canvas.translate(0, centerTop + d * h + scrollOffset);
            item.draw(canvas);
            canvas.restore();
        }
        canvas.drawLine(0, centerTop, width, centerTop, linePaint);
        canvas.drawLine(0, centerTop + h, width, centerTop + h, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        int h = getItemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                if (!isScrolling && Math.abs(event.getY() - downY) > h / 4f) {
                    isScrolling = true;
                    for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) {
                        l.onScrollingStarted(this);
                    }
                }
                if (isScrolling) {
                    scrollBy(dy, h);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isScrolling) {
                    int steps = Math.round(-scrollOffset / h);
                    scrollOffset = 0;
                    moveBy(steps);
                    isScrolling = false;
                    for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) {
                        l.onScrollingFinished(this);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    int centerTop = (getHeight() - h) / 2;
                    int distance = (int) Math.floor((event.getY() - centerTop) / h);
                    int index = indexAt(distance);
                    if (index >= 0) {
                        if (distance != 0) {
                            moveBy(distance);
                        }
                        for (OnWheelClickedListener l : new ArrayList<>(clickingListeners)) {
                            l.onItemClicked(this, index);
                        }
                    }
                    performClick();
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Follows a drag; whole items passed go into the current item at once. */
    private void scrollBy(float dy, int h) {
        scrollOffset += dy;
        int steps = (int) (-scrollOffset / h);
        if (steps != 0) {
            int target = currentItem + steps;
            int count = getItemsCount();
            if (!isCyclic && (target < 0 || target >= count)) {
                // 到头了,不再滚动
                target = Math.max(0, Math.min(count - 1, target));
                scrollOffset = 0;
            } else {
                scrollOffset += steps * h;
            }
            moveTo(target);
        }
        if (!isCyclic) {
            if (currentItem == 0 && scrollOffset > 0) scrollOffset = 0;
            if (currentItem == getItemsCount() - 1 && scrollOffset < 0) scrollOffset = 0;
        }
        invalidate();
    }

    private void moveBy(int steps) {
        moveTo(currentItem + steps);
    }

    private void moveTo(int target) {
        int count = getItemsCount();
        if (isCyclic) {
            target = ((target % count) + count) % count;
        } else {
            target = Math.max(0, Math.min(count - 1, target));
        }
        float keep = scrollOffset;
        setCurrentItem(target);
        scrollOffset = keep;
    }
}
