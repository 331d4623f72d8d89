/*
 * Fetches marketing events for a service location and keeps only those that are current and meant
 * for the business area. queryEventByService signs the location, app key and service type, and
 * adds the member id only when the user is logged in. It then filters the response list in place
 * and returns it on the main thread. collectEmploy sends a token-protected request that records an
 * employee for the current member.
 */
package com.garvoza.client.base.model;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.api.Api;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.base.entry.EventRes;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.RxSchedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * <p>营销活动,处理从服务器获取的营销活动内容
 */

public class EMModel {

    public Observable<List<Event>> queryEventByService(String showLocation) {
        SharedPreferences sp = App.getMyPreferences();
        // Coordinates are stored as floats and widened to double; they are 0.0 when no location
        // has been saved.
        double lat = (double) sp.getFloat("lat", 0.0F);
        double lng = (double) sp.getFloat("lng", 0.0F);
        Map<String, String> params = new HashMap<>();
        params.put("latitude", String.valueOf(lat));
        params.put("longitude", String.valueOf(lng));
        params.put("appKey", Config.APP_KEY);
        params.put("serviceType", showLocation);
        String sign = SecurityUtils.getSign(params);
        // Stays null unless Config.AC_KEY is non-empty, and memberId below stays null unless the
        // user is logged in.
        String _id = null;
        if (!TextUtils.isEmpty(Config.AC_KEY)) {
            _id = Config.AC_KEY;
        }
        Long memberId = null;
        if (EMUtil.isLogin()) {
            memberId = sp.getLong("memberID", 0);
        }
        return Api.getInstance().wxService.queryEventByService(lat, lng, Config.APP_KEY, memberId, showLocation, sign, _id)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<EventRes>sTransformer())
                .map(new Func1<EventRes, List<Event>>() {
                    @Override
                    public List<Event> call(EventRes eventRes) {
                        List<Event> events = null;
                        // Returns null when the response or its content list is missing or empty;
                        // if every event is filtered out, the result is an empty list instead.
                        if (eventRes != null && eventRes.content != null && !eventRes.content.isEmpty()) {
                            Iterator<Event> iterator = eventRes.content.iterator();
                            while (iterator.hasNext()) {
                                Event event = iterator.next();
                                if (event.showLocation == null || !event.showLocation.contains("business")) {
                                    iterator.remove();
                                    continue;
                                }
                                // Reads as "start in the future, or (end passed and end
                                // non-zero)", so an end of 0 means no end date. With the current
                                // time at 500, an event with start 100 and end 0 is kept, while
                                // start 100 and end 400 is removed.
                                if (event.start > System.currentTimeMillis() || event.end < System.currentTimeMillis() && event.end != 0) {
                                    iterator.remove();
                                    continue;
                                }
                                // The host prefix is added to the business image when there is
                                // one, otherwise to the centre image.
                                if (!TextUtils.isEmpty(event.businessActivityImage)) {
                                    event.businessActivityImage = Config.djHost + event.businessActivityImage;
                                } else {
                                    event.centreActivityImage = Config.djHost + event.centreActivityImage;
                                }
                            }
                            events = eventRes.content;
                        }
                        return events;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> collectEmploy(long employId, String serviceType) {
        SharedPreferences sp = App.getMyPreferences();
        final long memberId = sp.getLong("memberID", 0);
        // The timestamp is captured once and used both in the token and in the request, so the two
        // carry the same value alongside the same ids, service type and app key.
        long time = System.currentTimeMillis();
        String token = SecurityUtils.getToken(String.valueOf(employId), String.valueOf(memberId), serviceType, Config.APP_KEY, String.valueOf(time), "YOUR_SECRET_KEY");
        return Api.getInstance().djService.collectEmploy(employId, memberId, serviceType, Config.APP_KEY, time, token)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
