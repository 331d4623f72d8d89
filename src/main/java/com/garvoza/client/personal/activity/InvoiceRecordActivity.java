/*
 * Shows the user's invoice records as a paged, pull-to-refresh list. The presenter loads pages and
 * reports each result through loadSucceed or loadFail. Both are handed to MoreHelper, which is
 * given the state view, refresh layout, list and adapter in initOnCreate.
 */
package com.garvoza.client.personal.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.base.MoreHelper;
import com.garvoza.client.base.base.MorePresenter;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.adapter.InvoiceRecordAdapter;
import com.garvoza.client.personal.contract.InvoiceRecordContract;
import com.garvoza.client.personal.entry.InvoiceItem;
import com.garvoza.client.personal.model.InvoiceRecordModel;
import com.garvoza.client.personal.presenter.InvoiceRecordPresenter;

import java.util.List;

public class InvoiceRecordActivity extends MVPActivity<InvoiceRecordPresenter, InvoiceRecordModel> implements InvoiceRecordContract.IRView {

    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.more)
    MoreRecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private MoreHelper moreHelper;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.p_invoice_record));

        InvoiceRecordAdapter adapter = new InvoiceRecordAdapter(this);
        // mPresenter is cast to MorePresenter. If it is not one, a ClassCastException is thrown
        // here and creation fails.
        moreHelper = new MoreHelper(this, (MorePresenter) mPresenter, stateView, refreshLayout, recyclerView, adapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invoice_record;
    }

    @Override
    public void loadFail(boolean isFirstPage) {
        // Forwards to MoreHelper.loadFile, with isFirstPage telling it whether the failed load was
        // the first page.
        moreHelper.loadFile(isFirstPage);
    }

    @Override
    public void loadSucceed(List<InvoiceItem> newlyItems, boolean isLastPage, boolean isFirstPage) {
        // Passes the page and both flags straight through. moreHelper is set in initOnCreate, so
        // results must not arrive before that.
        moreHelper.loadSucceed(newlyItems, isLastPage, isFirstPage);
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }
}
