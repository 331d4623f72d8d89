/*
 * Saves a site as the user's usual address. It reads the stored phone, takes the address text and
 * coordinates from the Site, and signs them with the app key and a millisecond apiVersion. The
 * request then runs on IO and its result arrives on the main thread.
 */
package com.garvoza.client.personal.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.personal.api.Api;
import com.garvoza.client.personal.contract.DestinationContract;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DestinationModel implements DestinationContract.DCModel {
    @Override
    public Observable<Object> updateUsuallyAddress(Site site) {
        // A missing "phone" preference gives null, which is still used in the token and the
        // request.
        String phone = App.getMyPreferences().getString("phone", null);
        String apiVersion = String.valueOf(System.currentTimeMillis());
        String address = site.address;
        double latitude = site.latitude;
        double longitude = site.longitude;
        // The coordinates are signed as their String.valueOf text, so 31.2 becomes "31.2", while
        // the request gets the raw doubles. In this token APP_KEY comes before apiVersion.
        String token = SecurityUtils.getToken(phone, address, String.valueOf(latitude), String.valueOf(longitude), Config.APP_KEY, apiVersion, "YOUR_TOKEN_SECRET");
        return Api.getInstance().djService.updateUsuallyAddress(phone,address,latitude,longitude,Config.APP_KEY,apiVersion,token)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
