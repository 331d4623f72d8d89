/*
 * Presenter that loads the rental fee rule list from the model and passes it to the view, with a
 * loading state while the request runs and an error message if it fails.
 */
package com.garvoza.client.rentcar.presenter;

import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.rentcar.contract.RuleContract;
import com.garvoza.client.rentcar.entry.Rule;

import java.util.List;

public class RulePresenter extends RuleContract.Presenter {



    /**
     * 查询租车收费明细
     * */
    @Override
    public void queryRules() {

        mView.showLoading();

        mRxManager.add(mModel
                .queryRules()
                .subscribe(new EObserver<List<Rule>>() {
                    @Override
                    public void onError(Throwable e) {

                        // onError and onNext both dismiss the loading state started in queryRules.
                        mView.dismissLoading();

                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(List<Rule> list) {

                        mView.dismissLoading();

                        // The list goes to the view exactly as received; null or empty lists are
                        // not filtered here.
                        mView.showRule(list);
                    }
                }));

    }

    @Override
    public void onStart() {

    }
}
