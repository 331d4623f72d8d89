/*
 * Loads pages of city lines matching a keyword into the view, and debounces typed searches through
 * a Handler. search stores the keyword and schedules a delayed message. When that message fires,
 * the handler shows the searching state and calls refreshData, which resets to page one and bumps
 * a request counter before getData sends the request. getData captures the counter and the page,
 * so a response overtaken by a newer refresh is dropped. Each successful page that is not the last
 * advances mPage for the next loadData.
 */
package com.garvoza.client.zhuanxian.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.garvoza.client.base.entry.Event;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.zhuanxian.contract.MapZxContract;
import com.garvoza.client.zhuanxian.entry.CityLine;

import java.util.List;

public class MapZXPresenter extends MapZxContract.Presenter {

    /**
     * Tells loadFail whether nothing has loaded yet; it is cleared after the first successful
     * page.
     */
    private boolean isFirst = true;

    private static final int LIMIT = 50;
    private int mPage = 1;
    /**
     * Bumped by every refresh, so a success response tagged with an older value is ignored.
     */
    private int mRequestSeq = 0;
    private String keyWord;

    private static final int SEARCH_LINE = 0;
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SEARCH_LINE:
                    mView.showSearching();
                    refreshData();
                    break;
            }
            return false;
        }
    });

    @Override
    public void onStart() {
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

    private void getData() {
        final int seq = mRequestSeq;
        // With LIMIT 50 and total 120: page 1 gives 50 < 120, so mPage becomes 2; page 2 gives 100
        // < 120, so mPage becomes 3; page 3 gives 150 >= 120, is reported as last, and mPage stays
        // 3.
        final int page = mPage;
        mRxManager.add(mModel.getLines(keyWord, mPage, LIMIT)
                .subscribe(new EObserver<Page<CityLine>>() {
                    @Override
                    public void onError(Throwable e) {
                        mView.loadFail(isFirst);
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Page<CityLine> cityLinePage) {
                        if (seq != mRequestSeq) {
                            return;
                        }
                        if (cityLinePage == null || cityLinePage.rows == null)
                            mView.loadFail(isFirst);
                        else {
                            mView.loadSucceed(cityLinePage.rows, page * LIMIT >= cityLinePage.total, page == 1);
                            isFirst = false;
                            if (page * LIMIT < cityLinePage.total)
                                mPage = page + 1;
                        }
                    }
                }));

    }


    @Override
    public void search(String keyWord) {
        // Dropping a queued search restarts the 800 ms wait, so only the last keyword typed within
        // it triggers a refresh.
        if (mHandler.hasMessages(SEARCH_LINE))
            mHandler.removeMessages(SEARCH_LINE);

        if (TextUtils.isEmpty(keyWord))
            this.keyWord = null;
        else
            this.keyWord = keyWord;

        mHandler.sendEmptyMessageDelayed(SEARCH_LINE, 800);
    }

    @Override
    public void onDestroy() {
        mHandler.removeMessages(SEARCH_LINE);
        super.onDestroy();
    }

    @Override
    public void queryEvent() {
        mRxManager.add(mModel.queryEvent()
                .subscribe(new EObserver<List<Event>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<Event> events) {
                        mView.showEvents(events);
                    }
                }));
    }
}
