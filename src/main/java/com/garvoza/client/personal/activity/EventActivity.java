/*
 * Shows the paged event list: initOnCreate titles the toolbar and builds a MoreHelper from the
 * state view, the swipe-refresh layout, the load-more recycler view, an EventAdapter and the
 * presenter. The presenter answers through the EventContract view methods. These pass each page or
 * failure, with its first-page and last-page flags, straight on to that helper, and turn messages
 * into toasts.
 */
package com.garvoza.client.personal.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.base.MoreHelper;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.adapter.EventAdapter;
import com.garvoza.client.personal.contract.EventContract;
import com.garvoza.client.personal.model.EventModelImpl;
import com.garvoza.client.personal.presenter.EventPresenter;

import java.util.List;

/**
 * 活动: paged list of the activities near the saved position; tapping one opens its page.
 */
@Route(path = "/personal/EventActivity")
public class EventActivity extends MVPActivity<EventPresenter, EventModelImpl> implements EventContract.EventView {

    /**
     * Set only in initOnCreate; the load callbacks use it without a null check, so they rely on
     * creation having run first.
     */
    private MoreHelper moreHelper;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar((Toolbar) findViewById(R.id.toolbar), getString(R.string.p_event));
        moreHelper = new MoreHelper(this, mPresenter, (MultiStateView) findViewById(R.id.stateView),
                (SwipeRefreshLayout) findViewById(R.id.refresh), (MoreRecyclerView) findViewById(R.id.more),
                new EventAdapter(this));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_event;
    }

    @Override
    public void loadFail(boolean isFirstPage) {
        // The helper's method is named loadFile; isFirstPage tells it which page failed.
        moreHelper.loadFile(isFirstPage);
    }

    @Override
    public void loadSucceed(List<Event> newlyItems, boolean isLastPage, boolean isFirstPage) {
        moreHelper.loadSucceed(newlyItems, isLastPage, isFirstPage);
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }
}
