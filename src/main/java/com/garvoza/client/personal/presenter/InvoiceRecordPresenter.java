/*
 * Loads the user's invoice records for the phone stored in preferences in 0-based pages of LIMIT
 * items. onStart must read the phone before loading; without it no request is sent. refreshData
 * resets to page 0 and increments mRequestSeq so that replies to earlier requests are discarded.
 */
package com.garvoza.client.personal.presenter;

import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.personal.contract.InvoiceRecordContract;
import com.garvoza.client.personal.entry.InvoiceItem;

import rx.Observer;

public class InvoiceRecordPresenter extends InvoiceRecordContract.Presenter {
    private static final int LIMIT = 10;
    private String phone;
    private boolean isFirst = true;
    /**
     * Starts at the int default 0, the first page, so a loadData before any refresh fetches page
     * 0.
     */
    private int mPage;
    private int mRequestSeq = 0;

    @Override
    public void loadData() {
        getRecord();
    }

    @Override
    public void refreshData() {
        mPage = 0;
        mRequestSeq++;
        getRecord();
    }

    @Override
    public void onStart() {
        phone = App.getMyPreferences().getString("phone", null);
    }

    private void getRecord() {
        if (phone != null) {
            final int seq = mRequestSeq;
            final int page = mPage;
            mRxManager.add(mModel.getInvoiceRecord(phone, mPage, LIMIT).subscribe(new Observer<Page<InvoiceItem>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    mView.loadFail(isFirst);
                    mView.showMsg(ExceptionUtil.message(e));
                }

                @Override
                public void onNext(Page<InvoiceItem> invoiceItemPage) {
                    if (seq != mRequestSeq) {
                        return;
                    }
                    if (invoiceItemPage != null && invoiceItemPage.content != null) {
                        // With 35 records, pages 0, 1 and 2 cover 10, 20 and 30 and none is last;
                        // page 3 covers 40 and is last.
                        mView.loadSucceed(invoiceItemPage.content, page * LIMIT + LIMIT >= invoiceItemPage.totalElements, page == 0);
                        isFirst = false;
                        // mPage advances only while records remain, so a loadData after the last
                        // page fetches it again.
                        if (page * LIMIT + LIMIT < invoiceItemPage.totalElements) {
                            mPage = page + 1;
                        }
                    } else {
                        mView.loadFail(isFirst);
                    }
                }
            }));
        }
    }
}
