/*
 * Binds a coupon, given its ID and password, to the user identified by the phone stored in
 * preferences, with a loading indicator shown while the request runs. On success it shows a
 * confirmation string and closes the screen. On failure it shows the error message and leaves the
 * screen open.
 */
package com.garvoza.client.personal.presenter;

import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.contract.BindCouponContract;

import rx.Observer;

public class BindCouponPresenter extends BindCouponContract.Presenter {
    @Override
    public void onStart() {

    }

    @Override
    public void bindCoupon(String couponId, String password) {
        String phone = App.getMyPreferences().getString("phone", null);
        // With no stored phone nothing happens, not even the loading indicator.
        if (phone != null) {
            mView.showLoading();
            mRxManager.add(mModel.bindCoupon(phone, couponId, password).subscribe(new Observer<Object>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mView.dismissLoading();
                    mView.showMsg(ExceptionUtil.message(e));
                }

                @Override
                public void onNext(Object object) {
                    mView.dismissLoading();
                    mView.showMsg(App.getMyString(R.string.p_bind_succeed));
                    mView.finishActivity();
                }
            }));
        }
    }
}
