/*
 * Pages through a member's rental orders, five per page. Nothing is requested until setIdAndPhone
 * has given a non-zero member id and a non-null phone. refreshData always asks for page 1, and
 * when its response arrives it resets mPage and raises mRefreshCount, so any loadData response
 * that comes back after that is ignored. After each page that is not the last, mPage moves to the
 * next page.
 */
package com.garvoza.client.rentcar.presenter;

import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.rentcar.contract.OrderManageContract;
import com.garvoza.client.rentcar.entry.RentOrder;

public class OrderMangePresenter extends OrderManageContract.Presenter {

    private static final int START_PAGE_NUM = 1;
    private static final int LIMIT = 5;
    private boolean isFirst = true;
    private int mPage  = START_PAGE_NUM;
    /**
     * Number of refresh responses received; loadData captures it to notice a refresh that finished
     * while its own request was pending.
     */
    private int mRefreshCount;
    private long mMemberId;
    private String mPhone;

    @Override
    public void onStart() {

    }

    public void setIdAndPhone(long memberId, String phone){
        mMemberId = memberId;
        mPhone = phone;
    }

    @Override
    public void loadData() {
        // Without both values set by setIdAndPhone, the call returns without telling the view
        // anything.
        if (mMemberId==0 || mPhone==null){
            return;
        }

        final int refreshCount = mRefreshCount;
        mRxManager.add(mModel
                .getOrders(mPhone,mMemberId,mPage,LIMIT)
                .subscribe(new EObserver<Page<RentOrder>>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.loadFail(isFirst);
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Page<RentOrder> rentOrderPage) {
                        // A refresh response arrived after this request was sent, so these rows no
                        // longer follow the list and are dropped.
                        if (refreshCount != mRefreshCount) {
                            return;
                        }
                        if (rentOrderPage!=null && rentOrderPage.rows!=null){
                            // The last-page check uses mPage as it is when the response arrives:
                            // with mPage 2 and a total of 12, 10 < 12 so mPage becomes 3; page 3
                            // then gives 15 >= 12, the last page.
                            mView.loadSucceed(
                                    rentOrderPage.rows,
                                    mPage * LIMIT >= rentOrderPage.total,
                                    mPage==1);
                            isFirst = false;
                            if (mPage * LIMIT < rentOrderPage.total){
                                mPage ++;
                            }
                        }else {
                            mView.loadFail(isFirst);
                        }
                    }
                }));
    }

    @Override
    public void refreshData() {
        if (mMemberId==0 || mPhone==null){
            return;
        }

        mRxManager.add(mModel
                .getOrders(mPhone,mMemberId,START_PAGE_NUM,LIMIT)
                .subscribe(new EObserver<Page<RentOrder>>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.loadFail(isFirst);
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Page<RentOrder> rentOrderPage) {
                        // The page is reset only when the response arrives, so a loadData called
                        // while a refresh is pending still asks for the old mPage.
                        mPage = START_PAGE_NUM;
                        mRefreshCount++;
                        if (rentOrderPage!=null && rentOrderPage.rows!=null){
                            mView.loadSucceed(
                                    rentOrderPage.rows,
                                    mPage * LIMIT >= rentOrderPage.total,
                                    true);
                            isFirst = false;
                            if (mPage * LIMIT < rentOrderPage.total){
                                mPage ++;
                            }
                        }else {
                            mView.loadFail(isFirst);
                        }
                    }
                }));
    }
}
