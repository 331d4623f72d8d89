/*
 * Defines the MVP pieces of a paged invoice history: IRModel returns a Page of InvoiceItem for
 * phone, page and limit, and MoreView with MorePresenter supply the generic paging.
 */
package com.garvoza.client.personal.contract;

import com.garvoza.client.base.base.MorePresenter;
import com.garvoza.client.base.base.MoreView;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.personal.entry.InvoiceItem;

import rx.Observable;

public interface InvoiceRecordContract {

    interface IRModel extends BaseModel {
        Observable<Page<InvoiceItem>> getInvoiceRecord(String phone, int page, int limit);
    }

    interface IRView extends MoreView<InvoiceItem> {
    }

    abstract class Presenter extends MorePresenter<IRModel, IRView> {
    }
}
