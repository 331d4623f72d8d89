/*
 * Shows the rent orders as a pull-to-refresh list that can load more. At view creation the
 * presenter gets the saved member id and phone, and MoreHelper joins the presenter, state view,
 * refresh layout, recycler and adapter. The presenter's loadSucceed and loadFail results are
 * handed straight to that helper. Tapping an order opens the detail screen, with the order passed
 * as JSON.
 */
package com.garvoza.client.rentcar.fragmnet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.garvoza.client.base.base.BaseFragment;
import com.garvoza.client.base.base.MoreHelper;
import com.garvoza.client.base.behavior.OrdersBehavior;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.activity.RentOrderDetailsActivity;
import com.garvoza.client.rentcar.adapter.OrderManageAdapter;
import com.garvoza.client.rentcar.contract.OrderManageContract;
import com.garvoza.client.rentcar.entry.RentOrder;
import com.garvoza.client.rentcar.model.OrderMangeModel;
import com.garvoza.client.rentcar.presenter.OrderMangePresenter;

import java.util.List;

/**
 * 租车订单管理
 */
public class RentOrderManage extends BaseFragment implements OrderManageContract.OrderMangeView,
        OrderManageAdapter.OnClickRentOrderListener, OrdersBehavior {

    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.more)
    MoreRecyclerView recyclerView;

    private OrderMangePresenter mPresenter;
    private MoreHelper moreHelper;


    @Override
    protected void initOnCreateView(ViewGroup container, View view, Bundle savedInstanceState) {
        // Missing values fall back to a null phone and a member id of 0, and these are passed on
        // unchanged.
        SharedPreferences sp = App.getMyPreferences();
        String phone = sp.getString("phone", null);
        long memberID = sp.getLong("memberID", 0);
        mPresenter.setIdAndPhone(memberID, phone);

        OrderManageAdapter mAdapter = new OrderManageAdapter(mActivity);
        mAdapter.setOnClickRentOrderListener(this);
        // moreHelper is only set here, so loadFail and loadSucceed rely on this having run first.
        moreHelper = new MoreHelper(mActivity, mPresenter, stateView, refreshLayout, recyclerView, mAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.base_order_refresh;
    }

    @Override
    protected BasePresenter initPresenter() {
        mPresenter = new OrderMangePresenter();
        mPresenter.setMV(new OrderMangeModel(), this);
        return mPresenter;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment is shown again after being hidden; onHiddenChanged
        // reports only hide/show changes, so it does not fire on the first display.
        if (!hidden) {
            //当不隐藏时就获取数据
            refreshOrders();
        }
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(mActivity, msg);
    }

    @Override
    public void loadFail(boolean isNoData) {
        // loadFile is the helper's failure handler, and isNoData is passed on unchanged.
        moreHelper.loadFile(isNoData);
    }

    @Override
    public void loadSucceed(List<RentOrder> data, boolean isNoData, boolean pullRefresh) {
        moreHelper.loadSucceed(data, isNoData, pullRefresh);
    }

    @Override
    public void onClickRentOrder(RentOrder rentOrder) {
        if (rentOrder != null) {
            // The order travels as a JSON string under the key rent_order, not as a Parcelable.
            String order = GsonUtil.toJson(rentOrder);
            Intent intent = new Intent(mActivity, RentOrderDetailsActivity.class);
            intent.putExtra("rent_order", order);
            startActivity(intent);
        }
    }

    @Override
    public void refreshOrders() {
        // Shows the refresh spinner first, so a reload started from code looks the same as a pull.
        refreshLayout.setRefreshing(true);
        mPresenter.refreshData();
    }
}
