/*
 * Sets the user's usual address, either from a reverse geocode of the last stored position or from
 * a Site supplied by the caller. queryCurrentPlace shows loading, reads the stored coordinates and
 * starts an asynchronous reverse geocode. Its result arrives in onGetReverseGeoCodeResult, which
 * turns it into a Site and ends the loading state. updateUsuallyAddress sends a Site to the model
 * and, on success, closes both the destination screen and the personal data screen.
 */
package com.garvoza.client.personal.presenter;

import android.content.SharedPreferences;

import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.mapapi.search.geocode.EGeoCoder;
import com.garvoza.client.lib.mapapi.search.geocode.EReverseGeoCodeOption;
import com.garvoza.client.lib.mapapi.search.geocode.EReverseGeoCodeResult;
import com.garvoza.client.lib.mapapi.search.geocode.OnGetEGeoCoderResultListener;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.activity.DestinationActivity;
import com.garvoza.client.personal.activity.ThePersonalDataActivity;
import com.garvoza.client.personal.contract.DestinationContract;

public class DestinationPresenter extends DestinationContract.Presenter implements OnGetEGeoCoderResultListener {
    /**
     * Created on the first queryCurrentPlace and reused afterwards; it stays null until then,
     * which onDestroy allows for.
     */
    private EGeoCoder geoCoder;

    @Override
    public void onStart() {

    }

    @Override
    public void queryCurrentPlace() {
        // 逆地理编码查询当前所在位置
        mView.showLoading();
        SharedPreferences sp = App.getMyPreferences();
        // Coordinates are stored as floats and widened to double. With none stored, both default
        // to 0 and the query still runs for that point.
        double lat = sp.getFloat("lat", 0);
        double lng = sp.getFloat("lng", 0);
        if (geoCoder == null) {
            // The listener is registered only when the geocoder is created, so later queries reuse
            // the same registration.
            geoCoder = EGeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(this);
        }
        EReverseGeoCodeOption option = new EReverseGeoCodeOption();
        option.location(lat, lng);
        geoCoder.reverseGeoCode(option);
    }

    @Override
    public void updateUsuallyAddress(Site site) {
        // A null site is ignored without any view feedback.
        if (site != null) {
            mView.showLoading();
            mRxManager.add(mModel
                    .updateUsuallyAddress(site)
                    .subscribe(new EObserver<Object>() {
                        @Override
                        public void onError(Throwable e) {
                            mView.dismissLoading();
                            mView.showMsg(ExceptionUtil.message(e));
                        }

                        @Override
                        public void onNext(Object o) {
                            mView.dismissLoading();
                            mView.showMsg(App.getMyString(R.string.p_update_succeed));
                            // Finishing both activities returns the user to whatever screen lies
                            // beneath them.
                            ActivityManager.getInstance().finishActivity(DestinationActivity.class);
                            ActivityManager.getInstance().finishActivity(ThePersonalDataActivity.class);
                        }
                    }));
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(EReverseGeoCodeResult result) {
        // A failed result, or one without a location, shows nothing, but the loading indicator is
        // still dismissed below.
        if (result != null && result.isSucceed() && result.getLocation() != null) {
            ELatLng latLng = result.getLocation();
            Site site = new Site();
            site.address = result.address;
            site.name = result.name;
            site.latitude = latLng.latitude;
            site.longitude = latLng.longitude;
            mView.showCurrentPlace(site);
        }
        mView.dismissLoading();
    }

    @Override
    public void onDestroy() {
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        super.onDestroy();
    }
}
