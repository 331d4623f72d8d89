/*
 * Handles invoicing for a given phone: getLimit fetches the amount available for invoicing, and
 * applyForInvoice submits an application with an amount and a memo. An empty or null phone makes
 * either call do nothing, with no loading indicator.
 */
package com.garvoza.client.personal.presenter;

import android.text.TextUtils;

import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.personal.contract.InvoiceContract;

import rx.Observer;

public class InvoicePresenter extends InvoiceContract.Presenter {

    @Override
    public void onStart() {

    }

    @Override
    public void getLimit(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            mView.showLoading();
            mRxManager.add(mModel.getLimit(phone).subscribe(new Observer<Double>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mView.dismissLoading();
                    mView.showMsg(ExceptionUtil.message(e));
                    // On failure the view is still given a limit, 0.0, after the error message.
                    mView.setLimitMoney(0.0);
                }

                @Override
                public void onNext(Double aDouble) {
                    mView.dismissLoading();
                    // A null reply is also shown as 0.0; any other value is passed through
                    // CommonUtil.df with 1 before it is set.
                    if (aDouble == null) {
                        mView.setLimitMoney(0.0);
                    } else {
                        mView.setLimitMoney(CommonUtil.df(aDouble, 1));
                    }
                }
            }));
        }
    }

    @Override
    public void applyForInvoice(String phone, double money, String memo) {
        if (!TextUtils.isEmpty(phone)) {
            mView.showLoading();
            mRxManager.add(mModel.applyForInvoice(phone, money, memo).subscribe(new Observer<Object>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mView.dismissLoading();
                    mView.showMsg(ExceptionUtil.message(e));
                }

                @Override
                public void onNext(Object o) {
                    mView.applySucceed();
                }
            }));
        }
    }
}
