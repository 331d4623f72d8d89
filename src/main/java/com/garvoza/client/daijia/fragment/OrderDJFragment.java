/*
 * Shows the signed-in user's orders as a paged, pull-to-refresh list and opens a detail screen
 * chosen by each order's state when one is tapped. initPresenter wires an OrderDJPresenter to an
 * OrderDJModel and to this fragment as its view. initOnCreateView then hands that presenter, the
 * three bound views and an OrderAdapter to a MoreHelper, which does the list and paging work. The
 * presenter reports back through loadSucceed, loadFail and showMsg, and each of these forwards to
 * MoreHelper or a toast. A reload starts whenever the fragment is shown again or refreshOrders is
 * called.
 */
package com.garvoza.client.daijia.fragment;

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
import com.garvoza.client.daijia.R;
import com.garvoza.client.daijia.R2;
import com.garvoza.client.daijia.contract.OrderDJContract;
import com.garvoza.client.daijia.entry.DJOrder;
import com.garvoza.client.daijia.model.OrderDJModel;
import com.garvoza.client.daijia.presenter.OrderDJPresenter;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;

import java.util.List;

public class OrderDJFragment extends BaseFragment implements OrderDJContract.ODJView, OnOrderClickListener, OrdersBehavior {

    @BindView(R2.id.stateView)
    MultiStateView stateView;

    @BindView(R2.id.refresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R2.id.more)
    MoreRecyclerView recyclerView;

    private MoreHelper moreHelper;
    private OrderDJPresenter mPresenter;

    @Override
    protected void initOnCreateView(ViewGroup container, View inflate, Bundle savedInstanceState) {
        OrderAdapter adapter = new OrderAdapter(1);
        adapter.setOnOrderClickListener(this);
        // mPresenter is passed as it stands at this moment, so initPresenter must already have set
        // it for the helper to have a presenter to page through.
        moreHelper = new MoreHelper(mActivity, mPresenter, stateView, refreshLayout, recyclerView, adapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.base_order_refresh;
    }

    @Override
    protected BasePresenter initPresenter() {
        mPresenter = new OrderDJPresenter();
        mPresenter.setMV(new OrderDJModel(), this);
        return mPresenter;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reload only when the fragment becomes visible, not when it is hidden.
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
        // Tells the helper whether the failure came from a pull-to-refresh or a page load, so it
        // can undo the matching state.
        moreHelper.loadFile(refreshing);
    }

    @Override
    public void loadSucceed(List<DJOrder> newlyItems, boolean lastPage, boolean firstPage) {
        moreHelper.loadSucceed(newlyItems, lastPage, firstPage);
    }

    @Override
    public void onOrderClick(BaseOrder item) {
        if (item != null && item instanceof DJOrder) {
            DJOrder order = (DJOrder) item;
            String path = null;
            long orderId = order.id;
            // Statuses 0 to 2 go to payment when treatment is set and otherwise to the running
            // screen, which reads the id as mOrderId. Statuses 3 and 6 go to the review screen
            // when review is set and otherwise to the estimate screen. For example, status 3 with
            // review false and id 42 opens OrderEstimateActivity?orderId=42.
            if (order.status == 0 || order.status == 1 || order.status == 2) {
                if (order.treatment) {
                    path = "arouter://client.garvoza.com/daijia/PayActivity?orderId=" + orderId;
                } else {
                    path = "arouter://client.garvoza.com/daijia/DJRunningActivity?mOrderId=" + orderId;
                }
            } else if (order.status == 3 || order.status == 6) {
                if (order.review) {
                    path = "arouter://client.garvoza.com/daijia/OrderReviewActivity?orderId=" + orderId;
                } else {
                    path = "arouter://client.garvoza.com/daijia/OrderEstimateActivity?orderId=" + orderId;
                }
            }
            // Any other status leaves path null, so the tap does nothing.
            if (!TextUtils.isEmpty(path)) {
                ARouter.getInstance().build(Uri.parse(path)).navigation();
            }
        }
    }

    @Override
    public void refreshOrders() {
        // The spinner is shown before the request so the user sees the reload begin.
        refreshLayout.setRefreshing(true);
        mPresenter.refreshData();
    }
}
