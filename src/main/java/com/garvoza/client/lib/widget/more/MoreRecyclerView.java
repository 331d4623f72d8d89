package com.garvoza.client.lib.widget.more;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载更多的RecyclerView. When the footer of its {@link BaseMoreAdapter} comes into view while more
 * can be loaded, the footer turns to loading and {@link OnLoadMoreListener#onLoadMore()} is called
 * once. The host then ends that load with {@link #loadComplete()} (more pages follow),
 * {@link #loadNoMore()} (last page) or {@link #loadError()} (a tap on the footer tries again).
 */
public class MoreRecyclerView extends RecyclerView {

    private OnLoadMoreListener mListener;
    private BaseMoreAdapter mMoreAdapter;

    public MoreRecyclerView(Context context) {
        this(context, null);
    }

    public MoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                checkLoadMore();
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        mMoreAdapter = adapter instanceof BaseMoreAdapter ? (BaseMoreAdapter) adapter : null;
        if (mMoreAdapter != null) {
            mMoreAdapter.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startLoadMore();
                }
            });
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mListener = listener;
    }

    /** This page is in; more can be loaded. */
    public void loadComplete() {
        setFooter(BaseMoreAdapter.FOOTER_MORE);
    }

    /** The last page is in. */
    public void loadNoMore() {
        setFooter(BaseMoreAdapter.FOOTER_NO_MORE);
    }

    /** This page failed; a tap on the footer loads it again. */
    public void loadError() {
        setFooter(BaseMoreAdapter.FOOTER_ERROR);
    }

    private void setFooter(final int state) {
        if (mMoreAdapter == null) {
            return;
        }
        if (isComputingLayout()) {
            post(new Runnable() {
                @Override
                public void run() {
                    setFooter(state);
                }
            });
            return;
        }
        mMoreAdapter.setFooterState(state);
    }

    private void checkLoadMore() {
        if (mMoreAdapter == null || mListener == null || mMoreAdapter.getFooterState() != BaseMoreAdapter.FOOTER_MORE) {
            return;
        }
        if (!(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (last != NO_POSITION && mMoreAdapter.isFooter(last)) {
            // onScrolled also comes during a layout pass, where the adapter may not change
            post(new Runnable() {
                @Override
                public void run() {
                    if (mMoreAdapter != null && mMoreAdapter.getFooterState() == BaseMoreAdapter.FOOTER_MORE) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    private void startLoadMore() {
        if (mMoreAdapter == null || mListener == null) {
            return;
        }
        mMoreAdapter.setFooterState(BaseMoreAdapter.FOOTER_LOADING);
        mListener.onLoadMore();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
