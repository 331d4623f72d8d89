/*
 * Loads the rental settings into the shared RentData instance and looks up the nearest shop for a
 * chosen site. A found shop causes the site to be stored as the booking site, or as the return
 * site together with that shop, and the given text views to show the site's city and name. Both
 * requests report errors to the view with a message.
 */
package com.garvoza.client.rentcar.presenter;

import android.widget.TextView;

import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.contract.MapRentContract;
import com.garvoza.client.rentcar.entry.RentConfig;
import com.garvoza.client.rentcar.entry.RentData;
import com.garvoza.client.rentcar.entry.RentStore;

public class MRentPresenter extends MapRentContract.Presenter{

    @Override
    public void onStart() {

    }

    @Override
    public void getRentSetting() {
        mRxManager.add(mModel.getRentSetting()
                .subscribe(new EObserver<RentConfig>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(RentConfig rentConfig) {
                        if (rentConfig==null){
                            mView.showMsg(App.getMyString(R.string.data_error));
                        }else {
                            // RentData keeps this same object, so the time conversion below is
                            // visible there as well.
                            RentData.getInstance().config = rentConfig;

                            // 将时间的单位由秒转换成毫秒
                            rentConfig.serviceStartTime = rentConfig.serviceStartTime * 1000;
                            // Example: a value of 60 seconds becomes 60000 milliseconds.
                            rentConfig.serviceEndTime = rentConfig.serviceEndTime * 1000;

                            mView.setRentConfig(rentConfig);
                        }
                    }
                }));
    }

    @Override
    public void queryNearShop(final boolean isBook, final Site site, final TextView tvCity, final TextView tvAddress) {

        // With a null site nothing is requested and no loading indicator is shown.
        if (site != null) {

            double lat, lng;
            String city;

            lat = site.latitude;
            lng = site.longitude;
            // The site's city name is sent along with its coordinates to the shop query.
            city = site.cityName;

            mView.rentShowLoading();

            mRxManager.add(mModel.queryRentShop(lat, lng, city)
                    .subscribe(new EObserver<RentStore>() {
                        @Override
                        public void onError(Throwable e) {
                            mView.rentDismissLoading();
                            mView.showMsg(ExceptionUtil.message(e));
                        }

                        @Override
                        public void onNext(RentStore rentStore) {
                            mView.rentDismissLoading();

                            // The text views below are set only when a shop was found and the
                            // site was stored.
                            if (rentStore == null) {
                                mView.noNearShop(isBook);
                                return;
                            } else if (isBook) {
                                // A booking stores only the site; a return also stores the shop
                                // that was found.
                                RentData.getInstance().setBookSite(site);
                            } else {
                                RentData.getInstance().setBackSite(site);
                                RentData.getInstance().setNearBackStore(rentStore);
                            }

                            // The text views show the site's own city and name, not the shop's
                            // details.
                            tvCity.setText(site.cityName);
                            tvAddress.setText(site.name);
                        }
                    }));
        }
    }
}
