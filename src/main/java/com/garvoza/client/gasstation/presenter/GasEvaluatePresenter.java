/*
 * Pages through the reviews of one gas station, whose id the caller must set in mGasId before
 * loading. loadData fetches the page held in mPage. refreshData goes back to page 1 and raises a
 * request sequence number, so answers from earlier requests are ignored. Each page is passed to
 * the view with whether it is the last page and whether it is the first.
 */
package com.garvoza.client.gasstation.presenter;

import com.garvoza.client.gasstation.R;
import com.garvoza.client.gasstation.contract.GasEvaluateContract;
import com.garvoza.client.gasstation.entry.GasEvaluate;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.EObserver;

public class GasEvaluatePresenter extends GasEvaluateContract.Presenter  {
    private int mPage = 1;
    /**
     * Raised on each refresh. A response is used only if the value captured when its request
     * started still matches.
     */
    private int mRequestSeq = 0;
    private static final int LIMIT = 10;
    public long mGasId;

    /**
     * True until the first page loads successfully, and passed to loadFail so the view can tell a
     * failed first load from a failed later one.
     */
    private boolean isFirst = true;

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

    @Override
    public void onStart() {

    }

    private void getData() {
        // seq and page are captured at request time, so the response is checked and its position
        // computed against this request even if mPage or mRequestSeq change meanwhile. For
        // example, a page 3 request sent with seq 0 is dropped if a refresh has raised mRequestSeq
        // to 1 before it answers.
        final int seq = mRequestSeq;
        final int page = mPage;
        mRxManager.add(mModel.queryEvaluate(mGasId,mPage,LIMIT)
                .subscribe(new EObserver<Page<GasEvaluate>>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.loadFail(isFirst);
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Page<GasEvaluate> gasEvaluatePage) {
                        if (seq != mRequestSeq) {
                            return;
                        }


                        if (gasEvaluatePage != null && gasEvaluatePage.rows != null) {
                            // Last page when page * LIMIT reaches total, e.g. total 25: page 2
                            // covers 20, page 3 covers 30 and ends the list.
                            mView.loadSucceed(gasEvaluatePage.rows, page * LIMIT >= gasEvaluatePage.total, page == 1);
                            isFirst = false;
                            if (page * LIMIT < gasEvaluatePage.total) {
                                // mPage advances only while rows remain. After the last page,
                                // loadData asks for that same page again.
                                mPage = page + 1;
                            }
                        } else {
                            mView.loadFail(isFirst);
                            mView.showMsg(App.getMyString(R.string.data_error));
                        }


                    }
                }));
    }
}
