/*
 * Defines the MVP pieces of a paged event list; unlike the other paged models, EventModel takes
 * only page and limit, with no phone or id.
 */
package com.garvoza.client.personal.contract;

import com.garvoza.client.base.base.MorePresenter;
import com.garvoza.client.base.base.MoreView;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.BaseModel;

import rx.Observable;

public interface EventContract {

    interface EventModel extends BaseModel {
        Observable<Page<Event>> getEvents(int page, int limit);
    }

    interface EventView extends MoreView<Event> {
    }

    abstract class Presenter extends MorePresenter<EventModel,EventView>{
    }
}
