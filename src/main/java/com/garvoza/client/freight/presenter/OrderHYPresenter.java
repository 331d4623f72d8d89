/*
 * Pages through the user's freight orders 20 at a time. loadData fetches the page held in mPage
 * and moves mPage forward while the server reports more rows, and refreshData starts again from
 * page 1. A counter that each completed refresh bumps lets loadData drop replies requested before
 * that refresh.
 */
package com.garvoza.client.freight.presenter;

import com.garvoza.client.freight.contract.OrderHYContract;
import com.garvoza.client.freight.entry.HYOrder;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.EObserver;

/**
 * 货运订单列表的逻辑层
 */
public class OrderHYPresenter extends OrderHYContract.Presenter {

    private static final int START_PAGE_NUM = 1;
    private static final int LIMIT = 20;
    private int mPage = START_PAGE_NUM;
    /**
     * Count of completed refreshes; loadData compares it with the copy taken when its request
     * started.
     */
    private int mRefreshCount;
    /**
     * Passed to loadFail so the view can tell a failure before any data from one on a later page.
     */
    private boolean isFirst = true;

    @Override
    public void onStart() {

    }

    @Override
    public void loadData() {
        final int refreshCount = mRefreshCount;
        mRxManager.add(mModel.getHYOrders(mPage,LIMIT).subscribe(new EObserver<Page<HYOrder>>() {

            @Override
            public void onError(Throwable e) {
                mView.loadFail(isFirst);
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(Page<HYOrder> basePage) {
                // A refresh landed while this page was in flight, so these rows belong to the old
                // list and are dropped.
                if (refreshCount != mRefreshCount) {
                    return;
                }
                if (basePage == null || basePage.rows == null) {
                    mView.loadFail(isFirst);
                }else {
                    mView.loadSucceed(basePage.rows, mPage * LIMIT >= basePage.total,START_PAGE_NUM == mPage);
                    isFirst = false;
                    // Example: total 45. Page 1 gives 20 < 45, so mPage becomes 2; page 2 gives 40
                    // < 45, so it becomes 3; page 3 gives 60 >= 45, so the view is told there is
                    // no more data and mPage stays 3.
                    if (mPage * LIMIT < basePage.total) {
                        mPage++;
                    }
                }
            }
        }));
    }

    @Override
    public void refreshData() {
        mRxManager.add(mModel.getHYOrders(START_PAGE_NUM,LIMIT).subscribe(new EObserver<Page<HYOrder>>() {
            @Override
            public void onError(Throwable e) {
                mView.loadFail(isFirst);
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(Page<HYOrder> basePage) {
                // The reset happens when the reply arrives, not when the request is made.
                mPage = START_PAGE_NUM;
                mRefreshCount++;
                if (basePage == null || basePage.rows == null) {
                    mView.loadFail(isFirst);
                }else {
                    mView.loadSucceed(basePage.rows, mPage * LIMIT >= basePage.total, true);
                    isFirst = false;
                    if (mPage * LIMIT < basePage.total) {
                        mPage++;
                    }
                }
            }
        }));
    }

}
