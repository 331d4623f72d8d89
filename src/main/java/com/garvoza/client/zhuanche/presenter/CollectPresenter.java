/*
 * Drives the saved-driver list screen. queryEmploy puts the view in its loading state, then maps
 * the model's result to the error, empty or content case. removeEmploy deletes one driver and, on
 * success, reloads the whole list through queryEmploy. Both subscriptions are registered with
 * mRxManager.
 */
package com.garvoza.client.zhuanche.presenter;

import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.zhuanche.contract.CollectContract;

import java.util.List;

public class CollectPresenter extends CollectContract.Presenter {

    @Override
    public void onStart() {
    }

    @Override
    public void queryEmploy() {
        // loading state
        mView.switchState(MultiStateView.STATE_LOADING);

        mRxManager.add(mModel.queryEmploy().subscribe(new EObserver<List<Driver>>() {

            @Override
            public void onError(Throwable e) {
                // error state
                mView.switchState(MultiStateView.STATE_ERROR);
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(List<Driver> list) {
                // A null list is treated as an error, kept apart from an empty list, which shows
                // the empty state.
                if (list == null) {
                    mView.switchState(MultiStateView.STATE_ERROR);
                } else if (list.isEmpty()) {
                    // empty state
                    mView.switchState(MultiStateView.STATE_EMPTY);
                } else {
                    // No state switch is made here; the non-empty list is handed straight to the
                    // view.
                    mView.showEmploys(list);
                }
            }
        }));
    }

    @Override
    public void removeEmploy(final long employId) {
        mRxManager.add(mModel.removeEmploy(employId).subscribe(new EObserver<Object>() {
            @Override
            public void onError(Throwable e) {
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(Object o) {
                // The list is reloaded from the model instead of dropping the row locally, so the
                // screen shows what the server returns after removal.
                queryEmploy();
            }
        }));
    }
}
