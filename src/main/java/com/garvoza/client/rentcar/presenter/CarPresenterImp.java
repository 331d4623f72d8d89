/*
 * Loads a paged list of rental cars, filtered by the fields of a Screen and a price value and
 * limited to the booked store or the booked site's coordinates taken from RentData. refreshData
 * goes back to page 1 and raises mRequestSeq, and responses tagged with an older sequence are
 * dropped in onNext. loadData fetches mPage, which moves forward after each page that is not the
 * last. queryRealName turns the verification result into one of three codes for the view.
 */
package com.garvoza.client.rentcar.presenter;

import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.rentcar.contract.CarContract;
import com.garvoza.client.rentcar.entry.RealNameResult;
import com.garvoza.client.rentcar.entry.RentCar;
import com.garvoza.client.rentcar.entry.RentData;
import com.garvoza.client.rentcar.entry.RentStore;
import com.garvoza.client.rentcar.entry.Screen;

public class CarPresenterImp extends CarContract.Presenter {
    /**
     * Page size sent with each car query and used to decide whether more pages remain.
     */
    private static final int LIMIT = 10;
    /**
     * True until a page has loaded, so loadFail can tell the view whether the first load failed.
     */
    private boolean isFirst = true;
    private int mPage = 1;
    /**
     * Raised by each refresh; a response is used only if it still matches the value captured when
     * its request was sent.
     */
    private int mRequestSeq = 0;

    /**
     * Current filter values, copied from a Screen or all set back to null by queryByScreen, and
     * sent to queryRentCar as they are.
     */
    Long typeId = null, brandId = null, displacementId = null, transmissionId = null;
    /**
     * Price value set by setPrice, 1 until then, sent with every query.
     */
    long price = 1;
    Long seat =null;

    private Double lat = null;
    private Double lng = null;
    private Long shopId = null;

    @Override
    public void onStart() {
        // A store booking sets only shopId; a site booking sets only lat and lng, so the other
        // stays null in queries. These are read once here, so later changes in RentData are not
        // seen until onStart runs again.
        if (RentData.getInstance().isBookStore()) {
            RentStore store = RentData.getInstance().getBookStore();
            if (store != null) {
                this.shopId = store.id;
            }
        } else {
            Site site = RentData.getInstance().getBookSite();
            if (site != null) {
                this.lat = site.latitude;
                this.lng = site.longitude;
            }
        }
    }

    public void queryByScreen(Screen screen) {
        if (screen != null) {
            typeId = screen.getTypeId();
            brandId = screen.getBrandId();
            displacementId = screen.getDisplacementId();
            transmissionId = screen.getTransmissionId();
            seat = screen.getSeat();
        } else {
            typeId = null;
            brandId = null;
            displacementId = null;
            transmissionId = null;
            seat = null;
        }
        // Any filter change starts again from page 1 and discards responses still pending.
        refreshData();
    }

    @Override
    public void loadData() {
        getData();
    }

    @Override
    public void refreshData() {
        mPage = 1;
        mRequestSeq++;
        getData();
    }

    public void setPrice(int sequence) {
        price = sequence;
        refreshData();
    }

    private void getData() {
        // Captured so the callback judges its own request even if a later refresh changes
        // mRequestSeq or mPage.
        final int seq = mRequestSeq;
        final int page = mPage;
        mRxManager.add(mModel
                .queryRentCar(typeId, brandId, displacementId, transmissionId, price, seat, mPage, LIMIT, shopId, lat, lng)
                .subscribe(new EObserver<Page<RentCar>>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.loadFail(isFirst);
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Page<RentCar> rentCarPage) {
                        // Example: a refresh sets the sequence to 1 and a filter change then sets
                        // it to 2; if the response for 1 arrives last, it is ignored.
                        if (seq != mRequestSeq) {
                            return;
                        }
                        if (rentCarPage != null && rentCarPage.rows != null) {
                            // The second argument marks the last page: page 3 with a total of 25
                            // gives 30 >= 25, so it is the last; page 2 gives 20 < 25, so more
                            // remain. page == 1 tells the view it is a first page.
                            mView.loadSucceed(
                                    rentCarPage.rows,
                                    page * LIMIT >= rentCarPage.total,
                                    page == 1);
                            isFirst = false;
                            if (page * LIMIT < rentCarPage.total) {
                                // mPage moves only while more rows remain, so loadData after the
                                // last page fetches that same page again.
                                mPage = page + 1;
                            }
                        } else {
                            mView.loadFail(isFirst);
                        }
                    }
                }));
    }

    @Override
    public void queryRealName(String phone) {

        mView.showLoading();

        mRxManager.add(mModel.queryRealName(phone)
                .subscribe(new EObserver<RealNameResult>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(RealNameResult result) {
                        mView.dismissLoading();

                        // A null result gives 1, all three checks equal to 1 give 3, and any other
                        // mix gives 2.
                        if (result == null) {
                            mView.realNameResult(1);
                        } else if (result.driverresult == 1
                                && result.idcardbackresult == 1
                                && result.idcardpositiveresult == 1) {
                            mView.realNameResult(3);
                        } else {
                            mView.realNameResult(2);
                        }
                    }
                }));
    }
}
