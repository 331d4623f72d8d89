/*
 * Pages through the order list. loadData fetches page mPage with LIMIT rows and advances mPage
 * while more rows remain; refreshData fetches page 1 again and resets the paging. mRefreshCount
 * works as a generation counter: loadData captures it before the request, and each refresh
 * response increments it. A page load that started before a refresh answered therefore drops its
 * result. isFirst records whether any page has loaded yet and is passed to loadFail.
 */
package com.garvoza.client.zhuanche.presenter;

import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.zhuanche.contract.OrderZCContract;
import com.garvoza.client.zhuanche.entry.ZCOrder;

import rx.Observer;

public class OrderZCPresenter extends OrderZCContract.Presenter {
    private static final int LIMIT = 20;
    private static final int START_PAGE_NUM = 1;
    /**
     * True until the first page arrives with rows, and loadFail receives it so the view can tell a
     * first-load failure apart from a later one.
     */
    private boolean isFirst = true;
    private int mPage = START_PAGE_NUM;
    /**
     * Incremented in the refresh handler; compared with the value captured in loadData to spot
     * stale page responses.
     */
    private int mRefreshCount;

    @Override
    public void onStart() {

    }

    @Override
    public void loadData() {
        // Captured before the request so the handler can tell whether a refresh answered in the
        // meantime.
        final int refreshCount = mRefreshCount;
        mRxManager.add(mModel.getZCOrders(mPage, LIMIT).subscribe(new Observer<Page<ZCOrder>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.loadFail(isFirst);
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(Page<ZCOrder> page) {
                if (refreshCount != mRefreshCount) {
                    return;
                }
                if (page != null && page.rows != null) {
                    // The second argument means no more pages: on page 2 with total 35, 2*20=40 >=
                    // 35 is true. The third argument is true only for page 1.
                    mView.loadSucceed(page.rows, mPage * LIMIT >= page.total, mPage == START_PAGE_NUM);
                    isFirst = false;
                    // mPage advances only while rows remain. On the last page it stays put, so a
                    // further loadData fetches that page again.
                    if (mPage * LIMIT < page.total) {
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
        mRxManager.add(mModel.getZCOrders(START_PAGE_NUM, LIMIT).subscribe(new Observer<Page<ZCOrder>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.loadFail(isFirst);
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(Page<ZCOrder> page) {
                // The reset and the counter bump happen only in onNext, so a failed refresh keeps
                // the current page and leaves in-flight loads valid.
                mPage = START_PAGE_NUM;
                mRefreshCount++;
                if (page != null && page.rows != null) {
                    // With a total of 15, 1*20=20 >= 15 reports no more pages, and mPage stays at
                    // 1.
                    mView.loadSucceed(page.rows, mPage * LIMIT >= page.total, true);
                    isFirst = false;
                    if (mPage * LIMIT < page.total) {
                        mPage++;
                    }
                } else {
                    mView.loadFail(isFirst);
                }
            }
        }));
    }
}
