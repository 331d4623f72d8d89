/*
 * Shows the user's coupons in a paged list driven by MoreHelper, wired the same way as the account
 * list. The add button opens BindCouponActivity for a result. When that screen returns RESULT_OK
 * under REQUEST_BIND, the list reloads through moreHelper.onRefresh(). Any other result code is
 * only logged. Presenter callbacks for loading and messages go to MoreHelper and toasts.
 */
package com.garvoza.client.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.base.MoreHelper;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.R2;
import com.garvoza.client.personal.adapter.CouponAdapter;
import com.garvoza.client.personal.contract.CouponContract;
import com.garvoza.client.personal.entry.Coupon;
import com.garvoza.client.personal.model.CouponModel;
import com.garvoza.client.personal.presenter.CouponPresenter;

import java.util.List;

public class CouponsActivity extends MVPActivity<CouponPresenter, CouponModel> implements
        CouponContract.CView {

    private static final String TAG = "CouponsActivity";
    /**
     * Request code for the bind screen, matched in onActivityResult.
     */
    private static final int REQUEST_BIND = 1;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.stateView)
    MultiStateView stateView;
    @BindView(R2.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R2.id.more)
    MoreRecyclerView recyclerView;

    private MoreHelper moreHelper;

    @OnClick(R2.id.tv_add)
    void addCoupon() {
        Intent intent = new Intent(this, BindCouponActivity.class);
        // Started for a result so that a successful bind can trigger a refresh on return.
        startActivityForResult(intent, REQUEST_BIND);
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.p_coupons));
        CouponAdapter adapter = new CouponAdapter(this);
        // The adapter gets no click listener here, so tapping a coupon opens nothing.
        moreHelper = new MoreHelper(this, mPresenter, stateView, refreshLayout, recyclerView, adapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_coupons;
    }

    @Override
    public void loadFail(boolean isFirst) {
        // isFirst tells MoreHelper whether the failure happened on the first page or on a later
        // one.
        moreHelper.loadFile(isFirst);
    }

    @Override
    public void loadSucceed(List<Coupon> newlyItems, boolean isLastPage, boolean isFirstPage) {
        // The page flags let MoreHelper replace the list on the first page and stop paging after
        // the last.
        moreHelper.loadSucceed(newlyItems, isLastPage, isFirstPage);
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Covers RESULT_CANCELED, for example when the user backs out of the bind screen; the list
        // is not reloaded then.
        if (resultCode != RESULT_OK) {
            LogUtil.e(TAG, "resultCode -->" + resultCode);
        } else {
            if (requestCode == REQUEST_BIND) {
                // Reloads from the first page so a newly bound coupon appears, instead of
                // appending to the current pages.
                moreHelper.onRefresh();
            }
        }
    }

}
