/*
 * Cancels an order through the model and, on success, closes the in-progress screen that matches
 * the order type before finishing the top activity.
 */
package com.garvoza.client.base.presenter;

import com.garvoza.client.base.R;
import com.garvoza.client.base.contract.CancelOrderContract;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;

import rx.Observable;

public class CancelPresenter extends CancelOrderContract.Presenter {



    @Override
    public void onStart() {}

    @Override
    public void cancelOrder(final int type, long orderId, String reason) {
        // The model may return null, in which case no loading indicator is shown and nothing else
        // happens.
        Observable<Object> obs = mModel.cancelOrder(type,orderId,reason);

        if (obs != null) {
            mView.showLoading();
            mRxManager.add(
                    obs.subscribe(new EObserver<Object>() {
                        // Errors only dismiss loading and show the message derived by
                        // ExceptionUtil; no screen is closed.
                        @Override
                        public void onError(Throwable e) {
                            mView.dismissLoading();
                            mView.showMsg(ExceptionUtil.message(e));
                        }

                        @Override
                        public void onNext(Object object) {
                            mView.dismissLoading();
                            mView.showMsg(App.getMyString(R.string.cancel_succeed));
                            // 按订单类型关闭对应的进行中页面
                            switch (type){
                                case 1:
                                    ActivityManager.getInstance().finishActivity("daijia.activity.DJRunningActivity");
                                    break;
                                case 2:
                                    ActivityManager.getInstance().finishActivity("zhuanche.activity.ZCRunningActivity");
                                    break;
                                case 3:
                                    ActivityManager.getInstance().finishActivity("paotui.activity.PTRunningActivity");
                                    break;
                                case 4:
                                    // Type 4 closes two screens, the run page and the
                                    // driver-notice page.
                                    ActivityManager.getInstance().finishActivity("freight.activity.HyRunActivity");
                                    ActivityManager.getInstance().finishActivity("freight.activity.NoticeDriverActivity");
                                    break;
                                case 5:
                                    ActivityManager.getInstance().finishActivity("zhuanxian.activity.ZXRunActivity");
                                    break;
                            }
                            // Runs for every type after the switch, closing whatever activity is
                            // on top at that point, which the switch may already have changed.
                            ActivityManager.getInstance().finishTopActivity();
                        }
                    })
            );
        }
    }


}
