/*
 * Shows the passenger's orders of this service in a pull-to-refresh list and opens a screen for
 * the tapped order. initPresenter must have set mPresenter before initOnCreateView runs, because
 * MoreHelper receives it there together with the views and an OrderAdapter. The presenter's
 * loadSucceed and loadFail results are passed straight on to that helper. Taps are routed through
 * ARouter by status.
 */
package com.garvoza.client.zhuanche.fragment;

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
import com.garvoza.client.zhuanche.R;
import com.garvoza.client.zhuanche.R2;
import com.garvoza.client.zhuanche.contract.OrderZCContract;
import com.garvoza.client.zhuanche.entry.ZCOrder;
import com.garvoza.client.zhuanche.model.OrderZCModel;
import com.garvoza.client.zhuanche.presenter.OrderZCPresenter;

import java.util.List;

/**
 * Order list of this service in "my orders". It refreshes each time it is shown again and opens
 * the screen that fits the order's status when an order is tapped.
 */
public class OrderZCFragment extends BaseFragment implements OrderZCContract.OZCView, OnOrderClickListener, OrdersBehavior {

    /**
     * Package-private rather than private because OrderZCFragment_ViewBinding assigns these fields
     * directly.
     */
    @BindView(R2.id.stateView)
    MultiStateView stateView;

    @BindView(R2.id.refresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R2.id.more)
    MoreRecyclerView recyclerView;

    /**
     * Created in initOnCreateView; loadFail and loadSucceed use it, so results must not arrive
     * before the view exists.
     */
    private MoreHelper moreHelper;
    private OrderZCPresenter mPresenter;

    @Override
    protected void initOnCreateView(ViewGroup container, View inflate, Bundle savedInstanceState) {
        // 2 is this service's type in EMUtil.getStatus.
        OrderAdapter adapter = new OrderAdapter(2);
        // The fragment itself takes the taps, see onOrderClick.
        adapter.setOnOrderClickListener(this);
        moreHelper = new MoreHelper(mActivity, mPresenter, stateView, refreshLayout, recyclerView, adapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.base_order_refresh;
    }

    @Override
    protected BasePresenter initPresenter() {
        mPresenter = new OrderZCPresenter();
        mPresenter.setMV(new OrderZCModel(), this);
        return mPresenter;
    }

    /**
     * A fragment switched by hide and show gets no onResume, so this is where it reloads when it
     * comes back into view; becoming hidden does nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshOrders();
        }
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(mActivity, msg);
    }

    @Override
    public void loadFail(boolean refreshing) {
        moreHelper.loadFile(refreshing);
    }

    @Override
    public void loadSucceed(List<ZCOrder> newlyItems, boolean lastPage, boolean firstPage) {
        moreHelper.loadSucceed(newlyItems, lastPage, firstPage);
    }

    @Override
    public void onOrderClick(BaseOrder item) {
        // Items of any other type are ignored.
        if (item instanceof ZCOrder) {
            ZCOrder order = (ZCOrder) item;
            String path = null;
            long orderId = order.id;
            // 0 to 4 are open orders (4 with treatment waits for payment), 5 is finished; a
            // cancelled order (6) opens nothing.
            if (order.status >= 0 && order.status <= 4) {
                // E.g. status 4 with treatment opens PayActivity; status 2 without it opens
                // ZCRunningActivity, whose parameter is named mOrderId rather than orderId.
                if (order.treatment) {
                    path = "arouter://client.garvoza.com/zhuanche/PayActivity?orderId=" + orderId;
                } else {
                    path = "arouter://client.garvoza.com/zhuanche/ZCRunningActivity?mOrderId=" + orderId;
                }
            } else if (order.status == 5) {
                // Finished orders split on review: true goes to OrderReviewActivity, false to
                // OrderEstimateActivity.
                if (order.review) {
                    path = "arouter://client.garvoza.com/zhuanche/OrderReviewActivity?orderId=" + orderId;
                } else {
                    path = "arouter://client.garvoza.com/zhuanche/OrderEstimateActivity?orderId=" + orderId;
                }
            }
            // Statuses outside 0 to 5, such as 6 or a negative one, leave path null and nothing
            // opens.
            if (!TextUtils.isEmpty(path)) {
                ARouter.getInstance().build(Uri.parse(path)).navigation();
            }
        }
    }

    @Override
    public void refreshOrders() {
        // A refresh started from code does not show the spinner by itself, unlike a pull, so it is
        // turned on here.
        refreshLayout.setRefreshing(true);
        mPresenter.refreshData();
    }
}
