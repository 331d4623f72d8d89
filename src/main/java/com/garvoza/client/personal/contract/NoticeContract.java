/*
 * Defines the MVP pieces of a paged notice list, keyed by a long id rather than a phone, with
 * generic paging supplied by MoreView and MorePresenter.
 */
package com.garvoza.client.personal.contract;

import com.garvoza.client.base.base.MorePresenter;
import com.garvoza.client.base.base.MoreView;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.personal.entry.Notice;

import rx.Observable;

public interface NoticeContract {

    interface MsgModel extends BaseModel {
        Observable<Page<Notice>> getNotices(long id, int page, int limit);
    }

    interface MsgView extends MoreView<Notice> {
    }

    abstract class Presenter extends MorePresenter<MsgModel, MsgView> {
    }
}
