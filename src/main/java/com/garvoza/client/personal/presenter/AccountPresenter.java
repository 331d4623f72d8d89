/*
 * Loads the user's account items for the phone stored in preferences, one page of LIMIT items at a
 * time, with 1-based page numbers. onStart must run before loadData or refreshData: without a
 * phone no request is made and the view gets no callback. refreshData goes back to page 1 and
 * bumps a request counter. Each reply is compared with the counter value its request captured, so
 * replies issued before a refresh are dropped.
 */
package com.garvoza.client.personal.presenter;

import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.personal.contract.AccountContract;
import com.garvoza.client.personal.entry.AccountItem;

import rx.Observer;

public class AccountPresenter extends AccountContract.Presenter {
    private static final int LIMIT = 10;
    private String phone;
    private boolean isFirst = true;
    private int mPage = 1;
    private int mRequestSeq = 0;

    @Override
    public void onStart() {
        phone = App.getMyPreferences().getString("phone", null);
    }

    @Override
    public void loadData() {
        getAccounts();
    }

    @Override
    public void refreshData() {
        mPage = 1;
        mRequestSeq++;
        getAccounts();
    }

    private void getAccounts() {
        if (phone != null) {
            // Page and counter are captured now because the fields can change before the reply
            // arrives.
            final int seq = mRequestSeq;
            final int page = mPage;
            mRxManager.add(mModel.getAccounts(phone, mPage, LIMIT).subscribe(new Observer<Page<AccountItem>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mView.loadFail(isFirst);
                    mView.showMsg(ExceptionUtil.message(e));
                }

                @Override
                public void onNext(Page<AccountItem> accountItemPage) {
                    if (seq != mRequestSeq) {
                        return;
                    }
                    if (accountItemPage != null && accountItemPage.content != null) {
                        // The page is last once page * LIMIT reaches the total: with 25 items,
                        // pages 1 and 2 (10 and 20) are not last, and page 3 (30) is.
                        mView.loadSucceed(accountItemPage.content, page * LIMIT >= accountItemPage.totalElements, page == 1);
                        isFirst = false;
                        // On the last page mPage stays put, so a further loadData requests that
                        // same page again.
                        if (page * LIMIT < accountItemPage.totalElements) {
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
