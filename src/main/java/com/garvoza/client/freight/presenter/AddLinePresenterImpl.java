/*
 * Saves a named route line: the waypoints are serialized to JSON, a loading indicator is shown,
 * and the subscription to the model's saveRoadLine result is tracked by mRxManager. Either outcome
 * dismisses the loading indicator first; an error shows its message, and any emitted value reports
 * a successful save.
 */
package com.garvoza.client.freight.presenter;

import com.garvoza.client.freight.contract.AddLineContract;
import com.garvoza.client.freight.entry.WayPoint;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.rxmvp.EObserver;

import java.util.List;

public class AddLinePresenterImpl extends AddLineContract.Presenter {

    @Override
    public void onStart() {

    }

    @Override
    public void saveLine(String lineName, List<WayPoint> ways) {
        String json = GsonUtil.toJson(ways);
        mView.showLoading();
        mRxManager.add(
        mModel.saveRoadLine(lineName, json)
                .subscribe(new EObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Object o) {
                        // Only the arrival of a value matters; its content is ignored.
                        mView.dismissLoading();
                        mView.saveResult(true);
                    }
                }));

    }
}
