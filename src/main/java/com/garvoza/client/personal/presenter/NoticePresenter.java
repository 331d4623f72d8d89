/*
 * Loads notices for the member ID stored in preferences in 0-based pages of LIMIT items. onStart
 * must run first. refreshData restarts at page 0 and bumps mRequestSeq so that stale replies are
 * ignored, and mPage advances only when more notices remain.
 */
package com.garvoza.client.personal.presenter;

import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.personal.contract.NoticeContract;
import com.garvoza.client.personal.entry.Notice;

import rx.Observer;

public class NoticePresenter extends NoticeContract.Presenter {
    private static final int LIMIT = 10;
    private long memberId;
    private boolean isFirst = true;
    private int mPage;
    private int mRequestSeq = 0;

    @Override
    public void onStart() {
        // A missing ID reads as 0, which getNotices treats as no user.
        memberId = App.getMyPreferences().getLong("memberID", 0);
    }

    @Override
    public void loadData() {
        getNotices();
    }

    @Override
    public void refreshData() {
        mPage = 0;
        mRequestSeq++;
        getNotices();
    }

    private void getNotices() {
        // With a zero ID no request is sent and the view gets no callback, so the list keeps its
        // current state.
        if (memberId != 0) {
            final int seq = mRequestSeq;
            final int page = mPage;
            mRxManager.add(mModel.getNotices(memberId, mPage, LIMIT).subscribe(new Observer<Page<Notice>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mView.loadFail(isFirst);
                    mView.showMsg(ExceptionUtil.message(e));
                }

                @Override
                public void onNext(Page<Notice> noticePage) {
                    if (seq != mRequestSeq) {
                        return;
                    }
                    if (noticePage != null && noticePage.content != null) {
                        // With 10 notices, page 0 already covers 10 and is reported as last, so
                        // mPage stays 0.
                        mView.loadSucceed(noticePage.content, page * LIMIT + LIMIT >= noticePage.totalElements, page == 0);
                        isFirst = false;
                        if (page * LIMIT + LIMIT < noticePage.totalElements) {
                            mPage = page + 1;
                        }
                    } else {
                        mView.loadFail(isFirst);
                    }
                }
            }));
        }
    }
}
