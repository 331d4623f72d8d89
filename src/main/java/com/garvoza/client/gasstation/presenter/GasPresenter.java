/*
 * Pages through gas stations that match the filter stored by setParameter, ten per request, and
 * feeds each page to the view. loadData fetches the current page, and refreshData restarts at page
 * 1. A request counter lets late responses from before a refresh be dropped. setParameter must run
 * first, because the query reads the stored brand, fuel number, discount flag and position.
 */
package com.garvoza.client.gasstation.presenter;

import com.garvoza.client.gasstation.contract.GasContract;
import com.garvoza.client.gasstation.entry.GasStation;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.EObserver;

import java.util.List;

public class GasPresenter extends GasContract.Presenter {
    /**
     * Page size, also used with the page number to decide whether the last page has been reached.
     */
    private static final int LIMIT = 10;

    /**
     * True until the first page loads, and passed to loadFail so the view can tell a first-load
     * failure from a later one.
     */
    private boolean isFirst = true;
    private int mPage = 1;
    /**
     * Bumped by each refresh; a response whose captured value differs belongs to an older query
     * and is ignored.
     */
    private int mRequestSeq = 0;

    private String brand, gasNum;
    private boolean privilege; // 是否筛选优惠
    private double lat, lng;

    public void setParameter(String brand, String gasNum, boolean privilege, double lat, double lng) {
        this.brand = brand;
        this.gasNum = gasNum;
        this.privilege = privilege;

        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public void loadData() {
        queryGasStation();
    }

    @Override
    public void refreshData() {
        mPage = 1;
        mRequestSeq++;

        queryGasStation();
    }

    @Override
    public void onStart() {

    }

    private void queryGasStation() {
        // Seq and page are captured now because mRequestSeq and mPage may change before the
        // response arrives.
        final int seq = mRequestSeq;
        final int page = mPage;
        mRxManager.add(mModel.queryGasStation(brand, gasNum, privilege, lat, lng, mPage, LIMIT)
                .subscribe(new EObserver<Page<GasStation>>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.loadFail(isFirst);

                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Page<GasStation> gasStationPage) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        if (gasStationPage == null || gasStationPage.rows == null) {
                            mView.loadFail(isFirst);
                        } else {
                            // The arguments are the rows, whether this is the last page, and
                            // whether it is page 1. For example, with total 25, page 2 gives 20 >=
                            // 25, which is false, and page 3 gives 30 >= 25, which is true.
                            mView.loadSucceed(gasStationPage.rows, page * LIMIT >= gasStationPage.total, page == 1);

                            isFirst = false;

                            // mPage advances only after loadSucceed, and the values above describe
                            // the page just received. On the last page it does not advance, so a
                            // further loadData fetches that page again.
                            if (page * LIMIT < gasStationPage.totalElements) { // 还有下一页
                                mPage = page + 1;
                            }
                        }
                    }
                }));
    }

    @Override
    public void queryBrand() {
        mRxManager.add(mModel.queryBrand()
                .subscribe(new EObserver<List<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.showMsg(ExceptionUtil.message(e));
                        mView.queryBrandResult(null);
                    }

                    @Override
                    public void onNext(List<String> strings) {
                        mView.queryBrandResult(strings);
                    }
                }));
    }
}
