/*
 * Coordinates a paged list screen made of a SwipeRefreshLayout for pull-to-refresh, a
 * MultiStateView for error, empty and content states, and a MoreRecyclerView that asks for the
 * next page. The constructor wires all listeners and starts the first load through the presenter.
 * The presenter then reports back through loadSucceed or loadFile, where isRefresh separates a
 * first page or pull refresh from a next page. If any constructor argument is null, the fields
 * stay null and every public method returns early.
 */
package com.garvoza.client.base.base;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.View;

import com.garvoza.client.lib.R;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.utils.SysUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.BaseMoreAdapter;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;

import java.util.List;

/**
 * @Describe 可下拉刷新，分页加载，多状态的帮助类
 */

public class MoreHelper implements MultiStateView.OnClickStateListener, SwipeRefreshLayout.OnRefreshListener, MoreRecyclerView.OnLoadMoreListener {

    private static final String TAG = "MoreHelper";

    private MorePresenter presenter;
    private SwipeRefreshLayout refreshLayout;
    private MultiStateView stateView;
    private MoreRecyclerView recyclerView;
    private BaseMoreAdapter adapter;
    private Activity activity;

    public MoreHelper(Activity activity, MorePresenter presenter,
                      MultiStateView stateView, SwipeRefreshLayout refreshLayout, MoreRecyclerView recyclerView, BaseMoreAdapter adapter) {
        if (stateView == null || refreshLayout == null || recyclerView == null || adapter == null || presenter == null || activity == null) {
            LogUtil.e(TAG, "stateView, refreshLayout, recyclerView, adapter, presenter is null");
            return;
        }
        this.presenter = presenter;
        this.activity = activity;
        this.refreshLayout = refreshLayout;
        this.stateView = stateView;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        stateView.setOnClickStateListener(this);
        // The spinner starts at offset 0 and ends 24dp down. applyDimension multiplies by the
        // screen density, so on a 3.0 density screen this is 72 px.
        refreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0F, refreshLayout.getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(this);
        // The spinner is shown before loadData, so the first load stays visible until loadSucceed
        // or loadFile stops it.
        refreshLayout.setRefreshing(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadMoreListener(this);
        presenter.loadData();
    }

    /**
     * 加载失败
     */
    public void loadFile(boolean isRefresh) {
        if (refreshLayout == null || stateView == null || recyclerView == null) {
            return;
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // A failed refresh replaces the page with the error view. A failed next page only marks
        // the list footer and keeps the items already loaded.
        if (isRefresh) {
            // 错误状态
            stateView.setStatus(MultiStateView.STATE_ERROR);
        } else {
            recyclerView.loadError();
        }
    }

    /**
     * 加载成功
     */
    public <T> void loadSucceed(List<T> newlyItems, boolean isLastPage, boolean isRefresh) {
        if (stateView == null || adapter == null || recyclerView == null || refreshLayout == null) {
            return;
        }
        // Only an empty refresh shows the empty state. An empty next page still goes through
        // addData; for example, zero items with isLastPage true simply ends paging through
        // loadNoMore.
        if (isRefresh && newlyItems.isEmpty()) {
            // 空数据状态
            stateView.setStatus(MultiStateView.STATE_EMPTY);
        } else {
            // 内容状态
            stateView.setStatus(MultiStateView.STATE_CONTENT);
            adapter.addData(newlyItems, isRefresh);
            if (isRefresh) {
                // After a refresh the list jumps back to the top so the new first page is visible.
                recyclerView.scrollToPosition(0);
            }
            if (isLastPage) {
                recyclerView.loadNoMore();
            } else {
                recyclerView.loadComplete();
            }
        }
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 点击stateView
     * @param code 状态码
     */
    @Override
    public void onClickState(int code, View view) {
        if (stateView == null || refreshLayout == null || presenter == null) {
            return;
        }
        // Only the error view retries. It switches to content first so the refresh spinner is
        // visible during the new request.
        if (code == MultiStateView.STATE_ERROR) {//handle error view
            stateView.setStatus(MultiStateView.STATE_CONTENT);
            refreshLayout.setRefreshing(true);
            presenter.refreshData();
        }
    }

    /**
     * SwipeRefreshLayout下拉刷新
     */
    @Override
    public void onRefresh() {
        if (presenter == null || refreshLayout == null) {
            return;
        }
        if (SysUtil.isNetworkConnected(activity)) {
            presenter.refreshData();
        } else {
            // Without a network no request is sent and nothing will come back to stop the spinner,
            // so it is stopped here.
            MToast.showToast(activity, R.string.base_net_error);
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore() {
        if (presenter != null) {
            // Next pages reuse the same loadData call as the first load in the constructor, and no
            // page number is passed from here.
            presenter.loadData();
        }
    }
}
