/*
 * Loads events page by page with 1-based page numbers and no user identifier. refreshData resets
 * to page 1 and bumps mRequestSeq. Each reply is dropped unless it matches the counter its request
 * captured, so replies from before a refresh never reach the view.
 */
package com.garvoza.client.personal.presenter;

import com.garvoza.client.base.entry.Event;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.personal.contract.EventContract;

public class EventPresenter extends EventContract.Presenter {
    private static final int LIMIT = 10;
    private boolean isFirst = true;
    private int mPage = 1;
    private int mRequestSeq = 0;
    @Override
    public void loadData() {
        getData();
    }

    @Override
    public void refreshData() {
        mPage = 1;
        mRequestSeq++;
        getData();
    }

    @Override
    public void onStart() {

    }

    private void getData() {
        final int seq = mRequestSeq;
        final int page = mPage;
        mRxManager.add(mModel.getEvents(mPage, LIMIT).subscribe(new EObserver<Page<Event>>() {
            @Override
            public void onError(Throwable e) {
                mView.loadFail(isFirst);
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(Page<Event> eventPage) {
                if (seq != mRequestSeq) {
                    return;
                }
                if (eventPage != null && eventPage.content != null) {
                    // This page reports its size in total rather than totalElements: with total
                    // 15, page 1 (10) is not last and page 2 (20) is.
                    mView.loadSucceed(eventPage.content, page * LIMIT >= eventPage.total, page == 1);
                    isFirst = false;
                    // mPage does not move past the last page, so a further loadData repeats it.
                    if (page * LIMIT < eventPage.total) {
                        mPage = page + 1;
                    }
                } else {
                    mView.loadFail(isFirst);
                }
            }
        }));
    }
}
