/*
 * Fetches the list of rental rules and delivers it on the main thread.
 */
package com.garvoza.client.rentcar.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.rentcar.api.Api;
import com.garvoza.client.rentcar.contract.RuleContract;
import com.garvoza.client.rentcar.entry.Rule;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RuleModel implements RuleContract.RuleModel {
    @Override
    public Observable<List<Rule>> queryRules() {
        // The parent id 4 is fixed in code. sTransformer2, whose type is inferred here, yields a
        // List<Rule> instead of a single object.
        return Api.getInstance().rentService.selectCategoryByPid(4, Config.APP_KEY)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer2())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
