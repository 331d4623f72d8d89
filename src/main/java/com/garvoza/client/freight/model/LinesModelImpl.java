/*
 * Lists and deletes the signed-in member's saved route lines. queryLines signs the member id and
 * app key and passes its list through sTransformer2, while removeLine signs the line id and app
 * key and passes through sTransformer. Both work on io and deliver on the main thread.
 */
package com.garvoza.client.freight.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.freight.api.Api;
import com.garvoza.client.freight.contract.LinesContract;
import com.garvoza.client.freight.entry.ItemLine;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.RxSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LinesModelImpl implements LinesContract.LinesModel {
    @Override
    public Observable<List<ItemLine>> queryLines() {
        // Falls back to 0 when no member is stored, and still sends the request.
        long passengerId = App.getMyPreferences().getLong("memberID",0);
        Map<String,String> map = new HashMap<>();
        map.put("passengerId",String.valueOf(passengerId));
        map.put("appKey", String.valueOf(Config.APP_KEY));
        String sign = SecurityUtils.getSign(map);
        // The list variant sTransformer2 is used here because the result is a List of ItemLine,
        // not a single object.
        return Api.getInstance().wxService.queryRoadLine(passengerId, Config.APP_KEY,sign,"REQUEST_TOKEN_PLACEHOLDER")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<ItemLine>sTransformer2())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> removeLine(long mLineId) {
        Map<String,String> map = new HashMap<>();
        // The sign key is "id", not "lineId", and it matches the value passed first to
        // removeRoadLine.
        map.put("id",String.valueOf(mLineId));
        map.put("appKey", String.valueOf(Config.APP_KEY));
        String sign = SecurityUtils.getSign(map);
        return Api.getInstance().wxService.removeRoadLine(mLineId,Config.APP_KEY,sign,"REQUEST_TOKEN_PLACEHOLDER")
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
