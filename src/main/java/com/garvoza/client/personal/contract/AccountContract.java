/*
 * Defines the MVP pieces of a paged account list: AModel yields a Page of AccountItem for phone,
 * page and limit, while the view and presenter reuse the generic MoreView and MorePresenter.
 */
package com.garvoza.client.personal.contract;

import com.garvoza.client.base.base.MorePresenter;
import com.garvoza.client.base.base.MoreView;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.personal.entry.AccountItem;

import rx.Observable;

public interface AccountContract {

    interface AModel extends BaseModel {
        Observable<Page<AccountItem>> getAccounts(String phone, int page, int limit);
    }

    interface AView extends MoreView<AccountItem> {
    }

    abstract class Presenter extends MorePresenter<AModel, AView> {
    }
}
