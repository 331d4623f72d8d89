/*
 * Loads DJOrder records page by page, 20 rows per request, and passes each page to the view with a
 * "no more pages" flag and a "first page" flag. loadData requests the page held in mPage and
 * advances it after each success. refreshData always requests page 1 and rewinds paging. Both
 * share mPage, isFirst and mRefreshCount. mRefreshCount lets a loadData response that arrives
 * after a refresh has been applied be dropped, so old rows are not appended to the new list.
 */
package com.garvoza.client.daijia.presenter;

import com.garvoza.client.daijia.contract.OrderDJContract;
import com.garvoza.client.daijia.entry.DJOrder;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.EObserver;

public class OrderDJPresenter extends OrderDJContract.Presenter {
    private static final int LIMIT = 20;// 每页数量：20
    private static final int START_PAGE_NUM = 1;// 初始页

    /**
     * Stays true until a page has been shown, and is passed to loadFail so the view can tell a
     * failed first load from a failed later one.
     */
    private boolean isFirst = true;
    /**
     * Next page loadData will request. It advances only while the server total shows more rows
     * remain, so a loadData call after the last page requests that same page again.
     */
    private int mPage = START_PAGE_NUM;
    /**
     * Bumped each time a refresh response arrives, so loadData can spot responses that a refresh
     * has made stale.
     */
    private int mRefreshCount;

    @Override
    public void onStart() {
    }

    @Override
    public void loadData() {
        // Snapshot taken before the request so onNext can compare it with the counter at delivery
        // time.
        final int refreshCount = mRefreshCount;
        mRxManager.add(mModel.getDJOrders(mPage, LIMIT)
                .subscribe(new EObserver<Page<DJOrder>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.loadFail(isFirst);
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Page<DJOrder> baseOrderPage) {
                        // A refresh finished while this request was in flight, so this page
                        // belongs to the old list and is discarded without touching mPage or the
                        // view.
                        if (refreshCount != mRefreshCount) {
                            return;
                        }
                        if (baseOrderPage == null || baseOrderPage.rows == null) {
                            mView.loadFail(isFirst);
                            return;
                        }

                        // End-of-list check: with a total of 45, page 2 gives 40 < 45 (more to
                        // come) and page 3 gives 60 >= 45 (end reached).
                        mView.loadSucceed(baseOrderPage.rows, mPage * LIMIT >= baseOrderPage.total, mPage == START_PAGE_NUM);
                        isFirst = false;
                        // After page 2 of 45 rows, mPage becomes 3; after page 3 it stays 3.
                        if (mPage * LIMIT < baseOrderPage.total) mPage++;
                    }
                })
        );
    }

    @Override
    public void refreshData() {
        mRxManager.add(mModel.getDJOrders(START_PAGE_NUM, LIMIT)
                .subscribe(new EObserver<Page<DJOrder>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed refresh leaves mPage and mRefreshCount as they were, so paging
                        // carries on from the old list.
                        mView.loadFail(isFirst);
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Page<DJOrder> baseOrderPage) {
                        // refresh restarts paging from the first page
                        mPage = START_PAGE_NUM;
                        // Incremented before the null check, so even an empty refresh invalidates
                        // loadData requests still in flight.
                        mRefreshCount++;
                        if (baseOrderPage == null || baseOrderPage.rows == null) {
                            mView.loadFail(isFirst);
                            return;
                        }
                        // Always flagged as the first page. With a total of 15, 1*20 >= 15 reports
                        // the end and mPage stays 1.
                        mView.loadSucceed(baseOrderPage.rows, mPage * LIMIT >= baseOrderPage.total, true);
                        isFirst = false;
                        if (mPage * LIMIT < baseOrderPage.total) mPage++;
                    }
                })
        );
    }
}
