/*
 * Lists dedicated-line orders page by page and opens the screen that fits each tapped order's
 * state. MoreHelper drives the list, fed by OrderZXPresenter through loadSucceed and loadFail.
 * refreshOrders runs whenever the fragment is shown again; it turns on the spinner and asks the
 * presenter for fresh data. Clicks arrive from OrderAdapter through onOrderClick, which builds an
 * ARouter URI from status, treatment and review.
 */
package com.garvoza.client.zhuanxian.fragment;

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
import com.garvoza.client.zhuanxian.R;
import com.garvoza.client.zhuanxian.contract.OrderZXContract;
import com.garvoza.client.zhuanxian.entry.ZXOrder;
import com.garvoza.client.zhuanxian.model.OrderZXModel;
import com.garvoza.client.zhuanxian.presenter.OrderZXPresenter;

import java.util.List;

public class OrderZXFragment extends BaseFragment implements OrderZXContract.OZXView, OnOrderClickListener, OrdersBehavior {

    private OrderZXPresenter mPresenter;
    private MoreHelper moreHelper;

    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.more)
    MoreRecyclerView recyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.base_order_refresh;
    }

    @Override
    protected void initOnCreateView(ViewGroup container, View view, Bundle savedInstanceState) {
        OrderAdapter orderAdapter = new OrderAdapter(5);
        orderAdapter.setOnOrderClickListener(this);
        // Needs mPresenter already set by initPresenter. The adapter is held only by MoreHelper,
        // not by a field.
        moreHelper = new MoreHelper(mActivity, mPresenter, stateView, refreshLayout, recyclerView, orderAdapter);
    }

    @Override
    protected BasePresenter initPresenter() {
        mPresenter = new OrderZXPresenter();
        mPresenter.setMV(new OrderZXModel(), this);
        return mPresenter;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Show/hide switching does not recreate the view, so orders are fetched again each
            // time the fragment becomes visible.
            refreshOrders();
        }
    }

    @Override
    public void showMsg(String message) {
        MToast.showToast(mActivity, message);
    }

    @Override
    public void loadFail(boolean isFirstPage) {
        moreHelper.loadFile(isFirstPage);
    }

    @Override
    public void loadSucceed(List<ZXOrder> newlyItems, boolean isLastPage, boolean isFirstPage) {
        moreHelper.loadSucceed(newlyItems, isLastPage, isFirstPage);
    }

    @Override
    public void onOrderClick(BaseOrder order) {
        // Only ZXOrder items are handled; null or other order types do nothing.
        if (order != null && order instanceof ZXOrder) {
            ZXOrder baseOrder = (ZXOrder) order;
            String targetUrl = null;
            // Status 0 to 4 opens PayActivity when treatment is set, otherwise ZXRunActivity.
            // Status 5 opens OrderReviewActivity when review is set, otherwise
            // OrderEstimateActivity. Any other status leaves targetUrl null and nothing opens. For
            // example, status 3 with treatment false and orderId 42 opens ZXRunActivity with
            // mOrderId=42.
            if (baseOrder.status >= 0 && baseOrder.status <= 4) {
                if (baseOrder.treatment) {
                    targetUrl = "arouter://client.example/zhuanxian/PayActivity?&orderId=" + baseOrder.orderId;
                } else {
                    targetUrl = "arouter://client.example/zhuanxian/ZXRunActivity?mOrderId=" + baseOrder.orderId;
                }
            } else if (baseOrder.status == 5) {
                if (baseOrder.review) {
                    targetUrl = "arouter://client.example/zhuanxian/OrderReviewActivity?orderId=" + baseOrder.orderId;
                } else {
                    targetUrl = "arouter://client.example/zhuanxian/OrderEstimateActivity?orderId=" + baseOrder.orderId;
                }
            }
            // TextUtils.isEmpty also covers the null left when no status branch matched.
            if (!TextUtils.isEmpty(targetUrl)) {
                ARouter.getInstance().build(Uri.parse(targetUrl)).navigation();
            }
        }
    }

    @Override
    public void refreshOrders() {
        // Shows the spinner first, so the reload is visible before MoreHelper receives results.
        refreshLayout.setRefreshing(true);
        mPresenter.refreshData();
    }
}
