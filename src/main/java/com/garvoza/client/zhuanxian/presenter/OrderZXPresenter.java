/*
 * Pages through orders for a list view, 20 per page. loadData requests the current mPage and
 * advances it after a successful page that is not the last. refreshData requests page one and,
 * once it answers, resets mPage and increments mRefreshCount. loadData captures that counter when
 * it starts, so a load begun before a refresh answers is discarded instead of being appended to
 * the refreshed list.
 */
package com.garvoza.client.zhuanxian.presenter;

import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.zhuanxian.contract.OrderZXContract;
import com.garvoza.client.zhuanxian.entry.ZXOrder;

import rx.Observer;

public class OrderZXPresenter extends OrderZXContract.Presenter {

    private static final int START_PAGE_NUM = 1;
    private static final int LIMIT = 20;
    private boolean isFirst = true;
    private int mPage = START_PAGE_NUM;
    /**
     * Counts refreshes that have answered, and is compared against the value each loadData
     * captured.
     */
    private int mRefreshCount;

    @Override
    public void onStart() {
    }

    @Override
    public void loadData() {
        final int refreshCount = mRefreshCount;
        mRxManager.add(mModel.getZXOrders(mPage, LIMIT)
                .subscribe(new Observer<Page<ZXOrder>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.loadFail(isFirst);
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Page<ZXOrder> baseOrderPage) {
                        if (refreshCount != mRefreshCount) {
                            return;
                        }
                        if (baseOrderPage == null || baseOrderPage.rows == null)
                            mView.loadFail(isFirst);
                        else {
                            // The last-page test reads mPage at response time. With LIMIT 20 and
                            // total 45: page 1 gives 20 < 45 and mPage becomes 2; page 2 gives 40
                            // < 45 and mPage becomes 3; page 3 gives 60 >= 45, so it is the last
                            // page.
                            mView.loadSucceed(baseOrderPage.rows, mPage * LIMIT >= baseOrderPage.total, mPage == START_PAGE_NUM);
                            isFirst = false;
                            if (mPage * LIMIT < baseOrderPage.total)
                                mPage++;
                        }
                    }
                }));
    }


    @Override
    public void refreshData() {
        mRxManager.add(mModel.getZXOrders(START_PAGE_NUM, LIMIT)
                .subscribe(new Observer<Page<ZXOrder>>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.loadFail(isFirst);
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Page<ZXOrder> baseOrderPage) {
                        // The reset happens only when a response arrives, so a failed refresh
                        // leaves the page position and the counter untouched.
                        mPage = START_PAGE_NUM;
                        mRefreshCount++;
                        if (baseOrderPage == null || baseOrderPage.rows == null)
                            mView.loadFail(isFirst);
                        else {
                            mView.loadSucceed(baseOrderPage.rows, mPage * LIMIT >= baseOrderPage.total, true);
                            isFirst = false;
                            if (mPage * LIMIT < baseOrderPage.total)
                                mPage++;
                        }

                    }
                }));
    }
}
