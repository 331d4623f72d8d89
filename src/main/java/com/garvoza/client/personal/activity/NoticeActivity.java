/*
 * Shows a paged list of notices and is reachable through the ARouter path in its Route annotation.
 * Paging, pull-to-refresh and the loading, empty and error states are handed to MoreHelper, which
 * receives the presenter, the state view, the refresh layout, the recycler view and the adapter.
 * The presenter reports results through loadSucceed and loadFail, which only forward to
 * MoreHelper. Tapping a notice opens its URL in the web screen, and destroying the activity
 * cancels a notification.
 */
package com.garvoza.client.personal.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.base.MoreHelper;
import com.garvoza.client.base.util.NotificaionUtils;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.adapter.NoticeAdapter;
import com.garvoza.client.personal.contract.NoticeContract;
import com.garvoza.client.personal.entry.Notice;
import com.garvoza.client.personal.model.NoticeModel;
import com.garvoza.client.personal.presenter.NoticePresenter;

import java.util.List;

/**
 * 通知
 */
@Route(path = "/personal/NoticeActivity")
public class NoticeActivity extends MVPActivity<NoticePresenter, NoticeModel> implements
        NoticeContract.MsgView, NoticeAdapter.OnNoticeClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    MoreRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.stateView)
    MultiStateView stateView;

    private MoreHelper moreHelper;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.p_inform));

        NoticeAdapter adapter = new NoticeAdapter();
        // The activity registers itself as the adapter's click listener, so taps on a notice
        // arrive in onNoticeClick.
        adapter.setOnNoticeClickListener(this);

        // mPresenter comes from MVPActivity. MoreHelper receives it along with the views, so list
        // loading and its display are coordinated there rather than in this class.
        moreHelper = new MoreHelper(this, mPresenter,
                stateView, refreshLayout, recyclerView, adapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_notice;
    }

    @Override
    public void loadFail(boolean isFirst) {
        moreHelper.loadFile(isFirst);
    }

    @Override
    public void loadSucceed(List<Notice> newlyItems, boolean isLastPage, boolean isFirstPage) {
        moreHelper.loadSucceed(newlyItems, isLastPage, isFirstPage);
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void onNoticeClick(String url) {
        // The extra keys are literal strings, and the web screen has to read them under the same
        // names; if they differ, the URL and title arrive unset.
        ARouter.getInstance().build("/base/WebActivity")
                .withString("this is web url", url)
                .withString("this is web title", getString(R.string.details))
                .navigation();
    }

    @Override
    protected void onDestroy() {
        // Cancels the notification with id 99 every time this activity is destroyed, before the
        // superclass teardown runs.
        NotificaionUtils.cancel(this, 99);
        super.onDestroy();
    }
}
