/*
 * Shows the user's gas orders as a refreshable, paged list. initPresenter wires a
 * GasOrderPresenter to its model and this view, initOnCreateView hands that presenter with the
 * views and a GasOrderAdapter to MoreHelper, and the presenter's loadSucceed and loadFail results
 * pass straight to MoreHelper. refreshOrders starts the spinner and asks the presenter to refresh,
 * and runs each time the fragment is shown after being hidden.
 */
package com.garvoza.client.gasstation.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.garvoza.client.base.base.BaseFragment;
import com.garvoza.client.base.base.MoreHelper;
import com.garvoza.client.base.behavior.OrdersBehavior;
import com.garvoza.client.gasstation.R;
import com.garvoza.client.gasstation.R2;
import com.garvoza.client.gasstation.adapter.GasOrderAdapter;
import com.garvoza.client.gasstation.contract.GasOrderContract;
import com.garvoza.client.gasstation.entry.GasOrder;
import com.garvoza.client.gasstation.model.GasOrderModelImpl;
import com.garvoza.client.gasstation.presenter.GasOrderPresenter;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;

import java.util.List;

public class GasOrderFragment extends BaseFragment implements GasOrderContract.GasOrderView, OrdersBehavior {

    @BindView(R2.id.stateView)
    MultiStateView stateView;
    @BindView(R2.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R2.id.more)
    MoreRecyclerView recyclerView;

    private GasOrderPresenter mPresenter;
    private MoreHelper moreHelper;

    @Override
    protected void initOnCreateView(ViewGroup container, View view, Bundle savedInstanceState) {
        GasOrderAdapter adapter = new GasOrderAdapter(mActivity);
        // mPresenter must already be set by initPresenter when this runs, since MoreHelper
        // receives it here.
        moreHelper = new MoreHelper(mActivity, mPresenter, stateView, refreshLayout, recyclerView,adapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Only the change to visible reloads; hiding does nothing beyond the superclass.
        if (!hidden)
            refreshOrders();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.base_order_refresh;
    }

    @Override
    protected BasePresenter initPresenter() {
        mPresenter = new GasOrderPresenter();
        mPresenter.setMV(new GasOrderModelImpl(), this);
        return mPresenter;
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(mActivity, msg);
    }

    @Override
    public void loadFail(boolean isFristPage) {
        moreHelper.loadFile(isFristPage);
    }

    @Override
    public void loadSucceed(List<GasOrder> newlyItems, boolean isLastPage, boolean isFristPage) {
        moreHelper.loadSucceed(newlyItems, isLastPage, isFristPage);
    }

    @Override
    public void refreshOrders() {
        refreshLayout.setRefreshing(true);
        mPresenter.refreshData();
    }
}
