/*
 * Pages through the signed-in member's gas orders for the order list screen. loadData fetches the
 * page held in mPage and advances it while rows remain. refreshData always fetches page 1. When
 * its response arrives, refreshData resets mPage and raises mRefreshCount, so a loadData response
 * that was already in flight is ignored. The view learns for each page whether it is the last one
 * and whether it is the first.
 */
package com.garvoza.client.gasstation.presenter;

import com.garvoza.client.gasstation.contract.GasOrderContract;
import com.garvoza.client.gasstation.entry.GasOrder;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.EObserver;

public class GasOrderPresenter extends GasOrderContract.Presenter {
    private int mPage = 1;
    /**
     * Raised by each refresh response. loadData responses are used only if the value captured at
     * request time is unchanged.
     */
    private int mRefreshCount;
    private static final int START_PAGE_NUM = 1;
    private static final int LIMIT = 10;
    private boolean isFirst = true;

    @Override
    public void onStart() {

    }

    @Override
    public void loadData() {
        // Only the refresh count is captured; mPage is read when the response arrives, so the page
        // position reflects its value at that moment.
        final int refreshCount = mRefreshCount;
        mRxManager.add(mModel.queryOrders(mPage, LIMIT)
                .subscribe(new EObserver<Page<GasOrder>>() {


                    @Override
                    public void onError(Throwable e) {
                        mView.loadFail(isFirst);
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Page<GasOrder> gasOrderPage) {
                        if (refreshCount != mRefreshCount) {
                            return;
                        }

                        if (gasOrderPage != null && gasOrderPage.rows != null) {
                            // Worked example with total 25: page 1 covers 10 and page 2 covers 20,
                            // so neither is last. Page 3 covers 30 ≥ 25, so it is last and mPage
                            // stays at 3.
                            mView.loadSucceed(gasOrderPage.rows, mPage * LIMIT >= gasOrderPage.total, mPage == START_PAGE_NUM);
                            isFirst = false;
                            if (mPage * LIMIT < gasOrderPage.total) {
                                mPage++;
                            }
                        } else {
                            mView.loadFail(isFirst);
                        }


                    }
                }));
    }

    @Override
    public void refreshData() {
        mRxManager.add(mModel.queryOrders(START_PAGE_NUM, LIMIT)
                .subscribe(new EObserver<Page<GasOrder>>() {


                    @Override
                    public void onError(Throwable e) {
                        mView.loadFail(isFirst);
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Page<GasOrder> gasOrderPage) {
                        // The reset and the counter increase happen only when the refresh
                        // succeeds. A failed refresh leaves mPage and mRefreshCount unchanged.
                        mPage = START_PAGE_NUM;
                        mRefreshCount++;
                        if (gasOrderPage != null && gasOrderPage.rows != null) {
                            // A refresh result is always reported as the first page. With total 10
                            // or less, it is also reported as the last.
                            mView.loadSucceed(gasOrderPage.rows, mPage * LIMIT >= gasOrderPage.total, true);
                            isFirst = false;
                            if (mPage * LIMIT < gasOrderPage.total) {
                                mPage++;
                            }
                        } else {
                            mView.loadFail(isFirst);
                        }


                    }
                }));
    }
}
