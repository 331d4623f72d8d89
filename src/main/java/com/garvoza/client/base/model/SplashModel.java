/*
 * Loads the app settings at start-up or after login and stores them in shared preferences for
 * other screens. loadSettings first gets a company id, either from the server (saving it as well)
 * or from preferences. It then requests the settings for that company and location and passes them
 * to saveSettings before delivering them on the main thread. saveSettings writes the service
 * switches, custom page, about, share and payment options, and savePhone picks one hotline entry
 * for the user. The companyId field is shared: the company step and savePhone write it, and the
 * settings request reads it.
 */
package com.garvoza.client.base.model;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.api.Api;
import com.garvoza.client.base.contract.SplashContract;
import com.garvoza.client.base.entry.Company;
import com.garvoza.client.base.entry.Settings;
import com.garvoza.client.base.entry.Tel;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.DataException;
import com.garvoza.client.lib.http.RxSchedulers;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 启动页
 */
public class SplashModel implements SplashContract.SModel {

    /**
     * Company id used by the settings request; it is set by the company step or read back from
     * preferences.
     */
    private long companyId;

    @Override
    public Observable<Settings> loadSettings(final double latitude, final double longitude, boolean isNewCity, boolean fromLogin) {
        SharedPreferences sp = App.getMyPreferences();
        boolean login = sp.getBoolean("login", false);
        Observable<Long> companyObservable;
        Long memberCompanyId = null;
        // Only a login passes the member's stored company id (0 if absent); otherwise null is
        // sent.
        if (fromLogin) {
            memberCompanyId = sp.getLong("memberCompanyId", 0);
        }
        //if is login companyId saved
        if (!login || isNewCity || fromLogin) {
            companyObservable = Api.getInstance()
                    .djService.getCompany(Config.AC_KEY, latitude, longitude, memberCompanyId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .compose(RxSchedulers.<Company>sTransformer())
                    .map(new Func1<Company, Long>() {
                        @Override
                        public Long call(Company company) {
                            if (company == null) {
                                // A null company becomes an error in the stream, so no settings
                                // request is made.
                                throw new DataException("company is null", -999);
                            }
                            SharedPreferences.Editor editor = App.getPreferencesEditor();
                            editor.putLong("companyId", company.companyId);
                            editor.putString("companyName", company.companyName);
                            editor.apply();
                            companyId = company.companyId;
                            return companyId;
                        }
                    });
        } else {
            companyId = sp.getLong("companyId", 0);
            // Both branches observe on IO, so the settings request that follows stays off the main
            // thread.
            companyObservable = Observable.just(companyId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        }

        return companyObservable.flatMap(new Func1<Long, Observable<Settings>>() {
            @Override
            public Observable<Settings> call(Long aLong) {
                // Uses the companyId field rather than the emitted value; the two match because
                // each branch sets the field before emitting.
                return Api.getInstance().djService.getAppSettings(Config.AC_KEY, latitude, longitude, companyId)
                        .compose(RxSchedulers.<Settings>sTransformer());
            }
        }).map(new Func1<Settings, Settings>() {
            @Override
            public Settings call(Settings settings) {
                // Runs before the switch to the main thread, so preferences are written on the IO
                // thread; a DataException thrown here reaches the subscriber as an error.
                saveSettings(settings);
                return settings;
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    private void saveSettings(Settings settings) {
        // A null settings object or a null serviceType aborts the save with an error before
        // anything is written.
        if (settings == null) {
            throw new DataException("Setting is null", -999);
        }
        if (settings.serviceType == null) {
            throw new DataException("serviceType is null", -999);
        }
        List<Tel> tels = settings.tels;
        // Phone numbers are chosen and saved before the rest of the settings.
        savePhone(tels);
        SharedPreferences.Editor editor = App.getPreferencesEditor();
        editor.putBoolean("service_paotui", settings.serviceType.paotui);
        editor.putBoolean("service_zhuanche", settings.serviceType.zhuanche);
        editor.putBoolean("service_huoyun", settings.serviceType.freight);
        editor.putBoolean("service_daijia", settings.serviceType.daijia);
        editor.putBoolean("service_zhuanxian", settings.serviceType.zhuanxian);
        editor.putBoolean("service_zuche", settings.serviceType.zuche);
        editor.putBoolean("service_gas_station", settings.serviceType.gasstation);
        editor.putString("customContent", settings.customContent);
        editor.putString("service_custom_title", settings.customTitle);
        // The about, share and payment groups are optional; when a group is missing, its
        // previously stored values are left as they were.
        if (settings.about != null) {
            editor.putString("aboutImage", settings.about.image);
            editor.putString("aboutWeb", settings.about.web);
            editor.putString("aboutTel", settings.about.tel);
        }
        if (settings.share != null) {
            editor.putString("shareContent", settings.share.content);
            editor.putString("shareImage", settings.share.image);
            editor.putString("shareTitle", settings.share.title);
            editor.putString("shareURL", settings.share.shareURL);
        }
        if (settings.onlinePay != null) {
            editor.putBoolean("wxPay", settings.onlinePay.weixinPay);
            editor.putBoolean("aliPay", settings.onlinePay.aliPay);
            editor.putBoolean("unionPay", settings.onlinePay.unionPay);
        }
        // These last three values are written whether or not the optional groups were present.
        editor.putLong("bookTimeZhuanxian", settings.bookTimeZhuanxian);
        editor.putBoolean("prePay", settings.prePay);
        editor.putBoolean("errandPrePay", settings.errandPrePay);
        editor.apply();
    }

    private void savePhone(List<Tel> tels) {
        SharedPreferences sp = App.getMyPreferences();
        boolean login = sp.getBoolean("login", false);
        // Hotline numbers are only kept for a logged-in user, and a missing or empty list leaves
        // the old numbers untouched.
        if (!login) {
            return;
        }
        if (tels == null || tels.isEmpty()) {
            return;
        }
        final String city = sp.getString("city", "");
        // Refreshes the shared companyId from preferences, which holds the value the company step
        // stored.
        companyId = sp.getLong("companyId", 0);
        SharedPreferences.Editor editor = App.getPreferencesEditor();
        // The old numbers are removed first, so stale ones are cleared before a new entry is
        // chosen.
        editor.remove("emergency phone");
        editor.remove("hot line phone");
        editor.apply();
        // The search by city and company, then by main flag, only happens without an AC_KEY; with
        // an AC_KEY, or when neither search matches, the first entry is used.
        if (TextUtils.isEmpty(Config.AC_KEY)) {
            // prefer the phone of the current city and company, then the main one, then the first
            for (Tel tel : tels) {
                if (isOneCity(tel.city, city) && companyId == tel.companyId) {
                    editor.putString("emergency phone", tel.emergencyPhone);
                    editor.putString("hot line phone", tel.tel);
                    editor.apply();
                    return;
                }
            }
            for (Tel tel : tels) {
                // isMain is compared as the string "1".
                if ("1".equals(tel.isMain)) {
                    editor.putString("emergency phone", tel.emergencyPhone);
                    editor.putString("hot line phone", tel.tel);
                    editor.apply();
                    return;
                }
            }
        }
        final Tel tel = tels.get(0);
        editor.putString("emergency phone", tel.emergencyPhone);
        editor.putString("hot line phone", tel.tel);
        editor.apply();
    }

    private boolean isOneCity(String myCity, String otherCity) {
        // True when both city names are equal; TextUtils.equals also treats two nulls as equal.
        boolean isOneCity = (TextUtils.equals("this_is_baidu_mapview", "this_is_google_mapview") || TextUtils.equals(myCity, otherCity));
        return isOneCity;
    }

}
