/*
 * Submits a review of a gas station for one order, with the reviewer's details and score, and
 * reports the outcome to the view. On success it shows the rating-success string and closes
 * GasEvaluateActivity through ActivityManager. On failure the screen stays open with the error
 * message, so the user can submit again.
 */
package com.garvoza.client.gasstation.presenter;

import com.garvoza.client.gasstation.R;
import com.garvoza.client.gasstation.activity.GasEvaluateActivity;
import com.garvoza.client.gasstation.contract.GasReviewContract;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;

public class GasReviewPresenter extends GasReviewContract.Presenter {

    @Override
    public void onStart() {

    }

    @Override
    public void gasReview(long gasStationId, String gasStationName, String orderNo, String serviceNo, String clientName, String clientPhone, String clientPhoto, double score, String content) {
        mView.loading();
        mRxManager.add(mModel.gasReview(gasStationId, gasStationName, orderNo, serviceNo, clientName, clientPhone, clientPhoto, score, content)
                .subscribe(new EObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Object o) {
                        // The response body is not read; any emitted value counts as success.
                        mView.dismissLoading();
                        mView.showMsg(App.getMyString(R.string.gas_rate_succeed));

                        ActivityManager.getInstance().finishActivity(GasEvaluateActivity.class);
                    }
                }));
    }
}
