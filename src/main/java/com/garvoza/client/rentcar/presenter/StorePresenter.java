/*
 * Presenter that asks the model for stores by city and latitude/longitude and passes the rows of
 * the returned page to the view, with a loading state during the request and an error message on
 * failure.
 */
package com.garvoza.client.rentcar.presenter;

import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.contract.StoreContract;
import com.garvoza.client.rentcar.entry.RentStore;

import rx.Observer;

public class StorePresenter extends StoreContract.Presenter {


    /**
     * 查询门店信息
     * city：城市
     * lat：纬度
     * lng：经度
     * */
    @Override
    public void queryStore(String city,double lat,double lng) {

        mView.showLoading();

        // Only the page's rows are used here.
        mRxManager.add(mModel
                .queryStore(city,lat,lng)
                .subscribe(new Observer<Page<RentStore>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        mView.dismissLoading();

                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Page<RentStore> rentStorePage) {

                        mView.dismissLoading();

                        // A null page or a page without rows is shown as a localized data error
                        // instead of passing null to the view. An empty, non-null rows list still
                        // goes to showStore.
                        if(rentStorePage == null || rentStorePage.rows == null){

                            mView.showMsg(App.getMyString(R.string.data_error));

                            return;
                        }

                        mView.showStore(rentStorePage.rows);
                    }
                }));

    }

    @Override
    public void onStart() {

    }
}
