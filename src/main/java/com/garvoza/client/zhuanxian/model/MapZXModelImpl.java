/*
 * Backs the line map screen by paging through city lines that match a keyword and by loading the
 * events registered for the "zhuanxian" service through EMModel. Line queries subscribe on the IO
 * scheduler and emit on the main thread.
 */
package com.garvoza.client.zhuanxian.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.base.model.EMModel;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.zhuanxian.api.Api;
import com.garvoza.client.zhuanxian.contract.MapZxContract;
import com.garvoza.client.zhuanxian.entry.CityLine;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MapZXModelImpl implements MapZxContract.MZXModel {
    @Override
    public Observable<Page<CityLine>> getLines(String keyWord, int page, int limit) {
        String[] s = Config.djHost.split("://");
        String serverUrl = null;
        if (s.length > 1) {
            serverUrl = s[1];
        }
        return Api.getInstance().zxService.queryLines(page, limit, keyWord, serverUrl,
                Config.APP_KEY)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Page<CityLine>>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Event>> queryEvent() {
        return new EMModel().queryEventByService("zhuanxian");
    }
}
