package com.garvoza.client.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvoza.client.lib.R;

/**
 * 多状态布局. A FrameLayout that shows one view per state and hides the others.
 * <p>
 * States: {@link #STATE_CONTENT} 10001, {@link #STATE_LOADING} 10002, {@link #STATE_ERROR} 10004,
 * {@link #STATE_EMPTY} 10005, {@link #STATE_EXTRA} 10006 (any other int works the same way).
 * <p>
 * How a state finds its view (rule for layouts): each direct child names its state with
 * {@code android:tag="10004"} (the state code as text). A child without a tag (or with a tag that
 * is not a number) is content, 10001. Several children may share a state; they show together.
 * When no child has the state, loading, error and empty get a plain view built here (a spinner,
 * "加载失败，点击重试", "暂无数据"); other states without a child show nothing.
 * <p>
 * Clicks: a click on the view of any state other than content and loading goes to
 * {@link OnClickStateListener#onClickState(int, View)} with the state shown and the clicked view.
 * The first state is content.
 */
public class MultiStateView extends FrameLayout {

    public static final int STATE_CONTENT = 10001;
    public static final int STATE_LOADING = 10002;
    public static final int STATE_ERROR = 10004;
    public static final int STATE_EMPTY = 10005;
    public static final int STATE_EXTRA = 10006;

    private int mCurrentState = STATE_CONTENT;
    private OnClickStateListener mListener;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showState();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        int state = stateOf(child);
        child.setVisibility(state == mCurrentState ? VISIBLE : GONE);
        if (state != STATE_CONTENT && state != STATE_LOADING) {
            child.setOnClickListener(mClickListener);
        }
    }

    /**
     * The state a child stands for: its tag as a number, else content.
     */
    private int stateOf(View child) {
        Object tag = child.getTag();
        if (tag instanceof Integer) {
            return (Integer) tag;
        }
        if (tag != null) {
            try {
                return Integer.parseInt(tag.toString().trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return STATE_CONTENT;
    }

    private final OnClickListener mClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mListener != null) {
                mListener.onClickState(mCurrentState, v);
            }
        }
    };

    public void setStatus(int state) {
        mCurrentState = state;
        if (findChild(state) == null) {
            View def = createDefaultView(state);
            if (def != null) {
                addView(def, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        showState();
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /**
     * The view of the given state: its first child with that state (see the class comment), or
     * null when there is none.
     */
    public View getView(int state) {
        return findChild(state);
    }

    public void setOnClickStateListener(OnClickStateListener listener) {
        mListener = listener;
    }

    private View findChild(int state) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (stateOf(child) == state) {
                return child;
            }
        }
        return null;
    }

    private void showState() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(stateOf(child) == mCurrentState ? VISIBLE : GONE);
        }
    }

    private View createDefaultView(int state) {
        View view;
        switch (state) {
            case STATE_LOADING:
                ProgressBar progressBar = new ProgressBar(getContext());
                FrameLayout box = new FrameLayout(getContext());
                box.addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                view = box;
                break;
            case STATE_ERROR:
                view = createText(R.string.lib_widget_error);
                break;
            case STATE_EMPTY:
                view = createText(R.string.lib_widget_empty);
                break;
            default:
                return null;
        }
        view.setTag(String.valueOf(state));
        return view;
    }

    private TextView createText(int resId) {
        TextView textView = new TextView(getContext());
        textView.setText(resId);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(0xff999999);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        return textView;
    }

    public interface OnClickStateListener {
        /**
         * @param state the state shown when the click came
         * @param view  the clicked state view
         */
        void onClickState(int state, View view);
    }
}
