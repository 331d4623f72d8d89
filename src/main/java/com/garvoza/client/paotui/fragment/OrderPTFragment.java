/*
 * Shows the user's errand orders in a paged list with pull to refresh. MoreHelper owns the state
 * view, refresh layout, recycler and adapter. The presenter reports through loadSucceed and
 * loadFail, which pass straight to MoreHelper. Showing the fragment again reloads the list. A tap
 * routes the order to a screen by its status.
 */
package com.garvoza.client.paotui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.adapter.OnOrderClickListener;
import com.garvoza.client.base.adapter.OrderAdapter;
import com.garvoza.client.base.base.BaseFragment;
import com.garvoza.client.base.base.MoreHelper;
import com.garvoza.client.base.behavior.OrdersBehavior;
import com.garvoza.client.base.entry.BaseOrder;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;
import com.garvoza.client.paotui.R;
import com.garvoza.client.paotui.contract.OrderPTContract;
import com.garvoza.client.paotui.entry.PTOrder;
import com.garvoza.client.paotui.model.OrderPTModel;
import com.garvoza.client.paotui.presenter.OrderPTPresenter;

import java.util.List;

public class OrderPTFragment extends BaseFragment implements OrderPTContract.OPTView, OnOrderClickListener, OrdersBehavior {

    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.more)
    MoreRecyclerView recyclerView;


    private OrderPTPresenter mPresenter;

    private MoreHelper moreHelper;

    @Override
    protected void initOnCreateView(ViewGroup parent, View view, Bundle savedInstanceState) {
        OrderAdapter mAdapter = new OrderAdapter(3);
        mAdapter.setOnOrderClickListener(this);
        // mPresenter is passed in here, so initPresenter must have set it before this runs.
        moreHelper = new MoreHelper(mActivity, mPresenter, stateView, refreshLayout, recyclerView, mAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.base_order_refresh;
    }

    @Override
    protected BasePresenter initPresenter() {
        mPresenter = new OrderPTPresenter();
        mPresenter.setMV(new OrderPTModel(), this);
        return mPresenter;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The list is reloaded each time the fragment becomes visible.
        if (!hidden) {
            refreshOrders();
        }
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(mActivity, msg);
    }

    @Override
    public void loadFail(boolean isRefresh) {
        moreHelper.loadFile(isRefresh);
    }

    @Override
    public void loadSucceed(List<PTOrder> newlyItems, boolean isLastPage, boolean isRefresh) {
        moreHelper.loadSucceed(newlyItems, isLastPage, isRefresh);
    }

    @Override
    public void onOrderClick(BaseOrder order) {
        if (order == null)
            return;

        // Orders that are not PTOrder are ignored.
        if (order instanceof PTOrder){

            PTOrder mOrder = (PTOrder) order;
            String url = null;
            switch (mOrder.status){
                // For statuses 0 to 3, treatment chooses the pay screen or the running screen. The
                // running screen takes the id as mOrderId, not orderId. For example, status 2,
                // treatment false and orderId 57 give ".../PTRunningActivity?mOrderId=57".
                case 0:
                case 1:
                case 2:
                case 3:

                    if (mOrder.treatment){
                        url = "arouter://client.garvoza.com/paotui/PTPayActivity?orderId=" + mOrder.orderId;
                    }else {
                        url="arouter://client.garvoza.com/paotui/PTRunningActivity?mOrderId="+mOrder.orderId;
                    }
                    break;

                // For status 4, review chooses the review screen or the estimate screen.
                case 4:
                    if (mOrder.review){
                        url = "arouter://client.garvoza.com/paotui/OrderReviewActivity?orderId=" + mOrder.orderId;
                    }else {
                        url = "arouter://client.garvoza.com/paotui/OrderEstimateActivity?orderId=" + mOrder.orderId;
                    }
                    break;
            }

            // Any other status leaves url null, so nothing opens.
            if (!TextUtils.isEmpty(url)){
                ARouter.getInstance().build(Uri.parse(url)).navigation();
            }

        }

    }

    @Override
    public void refreshOrders() {
        refreshLayout.setRefreshing(true);
        mPresenter.refreshData();
    }
}
