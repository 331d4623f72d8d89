/*
 * Shows the user's freight orders as a paged, pull-to-refresh list and, when an order is tapped,
 * opens the screen that fits its state. initPresenter wires an OrderHYPresenter to an OrderHYModel
 * with this fragment as its view, and initOnCreateView hands that presenter to a MoreHelper
 * together with the state view, refresh layout, recycler and adapter. The presenter reports back
 * through loadSucceed and loadFail, which simply forward to MoreHelper. Each time the fragment is
 * shown again it calls refreshOrders, and order taps are routed through ARouter by status, payment
 * node, treatment flag and review flag.
 */
package com.garvoza.client.freight.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.garvoza.client.freight.R;
import com.garvoza.client.freight.R2;
import com.garvoza.client.freight.contract.OrderHYContract;
import com.garvoza.client.freight.entry.HYOrder;
import com.garvoza.client.freight.entry.WayPoint;
import com.garvoza.client.freight.model.OrderHYModel;
import com.garvoza.client.freight.presenter.OrderHYPresenter;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OrderHYFragment extends BaseFragment implements OrderHYContract.OHYView, OnOrderClickListener, OrdersBehavior {
    /**
     * Filled in by OrderHYFragment_ViewBinding from the base_order_refresh layout, and set back to
     * null when that binding is unbound.
     */
    @BindView(R2.id.stateView) MultiStateView stateView;
    @BindView(R2.id.refresh) SwipeRefreshLayout refreshLayout;
    @BindView(R2.id.more) MoreRecyclerView recyclerView;
    private OrderHYPresenter mPresenter;
    private MoreHelper moreHelper;

    @Override
    protected int getLayoutResId() {
        return R.layout.base_order_refresh;
    }

    @Override
    protected BasePresenter initPresenter() {
        // Kept in a field as well as returned, because initOnCreateView passes it to MoreHelper
        // and refreshOrders calls it directly.
        mPresenter = new OrderHYPresenter();
        mPresenter.setMV(new OrderHYModel(), this);
        return mPresenter;
    }

    @Override
    protected void initOnCreateView(ViewGroup parent, View rootView, Bundle savedInstanceState) {
        OrderAdapter adapter = new OrderAdapter(4);
        // Taps on list rows come back to onOrderClick below.
        adapter.setOnOrderClickListener(this);
        // Uses mPresenter, so it depends on initPresenter having already run; with a null
        // presenter MoreHelper would have nothing to load from.
        moreHelper = new MoreHelper(mActivity, mPresenter, stateView, refreshLayout, recyclerView, adapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible, so a list that was hidden and then shown
        // again is never stale, while hiding it costs no request.
        if(!hidden){
            refreshOrders();
        }
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(mActivity,msg);
    }

    @Override
    public void loadFail(boolean isFirst) {
        // isFirst lets the helper tell a failed first load apart from a failed later page.
        moreHelper.loadFile(isFirst);
    }

    @Override
    public void loadSucceed(List<HYOrder> newlyItems, boolean isLastPage, boolean isFirstPage) {
        moreHelper.loadSucceed(newlyItems,isLastPage,isFirstPage);
    }

    @Override
    public void onOrderClick(BaseOrder baseOrder) {
        //跳转页面
        if(null != baseOrder && baseOrder instanceof HYOrder){
            HYOrder o = (HYOrder) baseOrder;
            String url = null;
            // Status 0: opens the driver-notice screen, taking the first waypoint as the start
            // coordinates. With an empty waypoint list nothing opens, and url stays null, so the
            // check at the end also does nothing.
            if(0 == o.status){
                List<WayPoint> wpts = o.wayPoints;
                if(wpts.size() > 0){
                    ARouter.getInstance().build("/freight/NoticeDriverActivity")
                            .withString("startAddress",o.startAddress)
                            .withString("endAddress",o.endAddress)
                            .withDouble("startLat",wpts.get(0).lat)
                            .withDouble("startLng",wpts.get(0).lng)
                            .withParcelableArrayList("wayPoints", (ArrayList<? extends Parcelable>) wpts)
                            .withLong("time",o.created)
                            .withString("truckTypeName",o.truckTypeName)
                            .withLong("orderId",o.id)
                            .navigation();
                }
            }else if(o.status > 0 && o.status <= 4){
                // Statuses 1 to 4. With paymentNode 0 and treatment set, isPaymentBefore 0 goes to
                // payment and 1 goes to the trip screen; any other value leaves url null, so
                // nothing opens. paymentNode 0 without treatment always goes to the trip screen.
                // Any paymentNode other than 0 or 1 opens nothing. The payment route takes orderId
                // while the trip route takes mOrderId.
                if(0 == o.paymentNode){
                    if(o.treatment){
                        if(0 == o.isPaymentBefore){
                            //未付款
                            url = "arouter://client.garvoza.com/freight/PayActivity?orderId="+o.id;
                        }else if(1 == o.isPaymentBefore){
                            //已付款
                            url = "arouter://client.garvoza.com/freight/HyRunActivity?mOrderId="+o.id;
                        }
                    }else{
                        url = "arouter://client.garvoza.com/freight/HyRunActivity?mOrderId="+o.id;
                    }
                }else if(1 == o.paymentNode){
                    if(o.treatment){
                        //跳转到支付页面
                        url = "arouter://client.garvoza.com/freight/PayActivity?orderId="+o.id;
                    }else{
                        //跳转到行程页面
                        url = "arouter://client.garvoza.com/freight/HyRunActivity?mOrderId="+o.id;
                    }
                }
            }else if(5 == o.status){
                // Status 5: an order that has been reviewed shows its review, and one that has not
                // opens the rating screen.
                if(o.review){//订单是否评价
                    //已评价
                    url = "arouter://client.garvoza.com/freight/OrderReviewActivity?orderId="+o.id;
                }else{
                    //未评价 （跳转到评价页面）
                    url = "arouter://client.garvoza.com/freight/OrderEstimateActivity?orderId="+o.id;
                }
            }
            // url is still null for status 0, for any status outside 0 to 5, and for the payment
            // combinations not matched above, so only those cases skip navigation.
            if(!TextUtils.isEmpty(url)){
                ARouter.getInstance().build(Uri.parse(url)).navigation();
            }
        }
    }

    @Override
    public void refreshOrders() {
        // The spinner is shown before the request starts, so a manual refresh and a refresh on
        // becoming visible look the same.
        refreshLayout.setRefreshing(true);
        mPresenter.refreshData();
    }
}
