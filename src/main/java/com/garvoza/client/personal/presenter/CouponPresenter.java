/*
 * Loads the user's coupons for the phone stored in preferences in pages of LIMIT items, with
 * 0-based page numbers. onStart must read the phone first. refreshData returns to page 0 and bumps
 * mRequestSeq so replies to earlier requests are ignored, while loadData fetches whatever page
 * mPage holds.
 */
package com.garvoza.client.personal.presenter;

import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.personal.contract.CouponContract;
import com.garvoza.client.personal.entry.Coupon;

import rx.Observer;

public class CouponPresenter extends CouponContract.Presenter {
    private static final int LIMIT = 10;
    private String phone;
    private boolean isFirst = true;
    /**
     * Page 0 is the first page, and the view learns this through the last argument of loadSucceed.
     */
    private int mPage = 0;
    private int mRequestSeq = 0;

    @Override
    public void onStart() {
        phone = App.getMyPreferences().getString("phone", null);
    }

    @Override
    public void loadData() {
        getCoupons();
    }

    @Override
    public void refreshData() {
        mPage = 0;
        mRequestSeq++;
        getCoupons();
    }

    private void getCoupons() {
        if (phone != null) {
            final int seq = mRequestSeq;
            final int page = mPage;
            mRxManager.add(mModel.getCoupons(phone, mPage, LIMIT).subscribe(new Observer<Page<Coupon>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mView.loadFail(isFirst);
                    mView.showMsg(ExceptionUtil.message(e));
                }

                @Override
                public void onNext(Page<Coupon> couponItemPage) {
                    if (seq != mRequestSeq) {
                        return;
                    }
                    if (couponItemPage != null && couponItemPage.content != null) {
                        // Items covered so far are page * LIMIT + LIMIT: with 20 coupons, page 0
                        // covers 10 (not last) and page 1 covers 20 (last).
                        mView.loadSucceed(couponItemPage.content, page * LIMIT + LIMIT >= couponItemPage.totalElements, page == 0);
                        isFirst = false;
                        // mPage only advances while items remain, so a loadData after the last
                        // page fetches that page again.
                        if (page * LIMIT + LIMIT < couponItemPage.totalElements) {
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
