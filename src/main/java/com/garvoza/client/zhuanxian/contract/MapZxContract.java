/*
 * MVP contract for the city-line search screen. The presenter runs keyword searches and event
 * loading. The model returns paged CityLine results and a list of events. The view, a MoreView of
 * CityLine, shows the events and a searching state.
 */
package com.garvoza.client.zhuanxian.contract;

import com.garvoza.client.base.base.MorePresenter;
import com.garvoza.client.base.base.MoreView;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.zhuanxian.entry.CityLine;

import java.util.List;

import rx.Observable;

/**
 * Map ZX之搜索城市
 */

public interface MapZxContract {
    abstract class Presenter extends MorePresenter<MZXModel, MZXView> {
        public abstract void queryEvent();

        public abstract void search(String keyword); // 搜索
    }

    interface MZXModel extends BaseModel {
        /**
         * The argument order is keyword, page, rows, while ZxService.queryLines takes page, rows,
         * keyWord, so implementations must map each argument explicitly.
         */
        Observable<Page<CityLine>> getLines(String keyWord, int page, int rows);

        Observable<List<Event>> queryEvent();
    }

    interface MZXView extends MoreView<CityLine> {
        void showEvents(List<Event> list);

        void showSearching();
    }
}
