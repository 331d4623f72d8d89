/*
 * Lists account records page by page. initOnCreate passes the presenter supplied by the MVP base,
 * the state view, swipe-refresh layout, recycler view and adapter to MoreHelper, which drives
 * loading and paging. The presenter reports back through the AView callbacks: load results go
 * unchanged to MoreHelper, and messages become toasts. Tapping a record opens
 * AccountDetailActivity with that record.
 */
package com.garvoza.client.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.base.MoreHelper;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.R2;
import com.garvoza.client.personal.adapter.AccountAdapter;
import com.garvoza.client.personal.contract.AccountContract;
import com.garvoza.client.personal.entry.AccountItem;
import com.garvoza.client.personal.model.AccountModel;
import com.garvoza.client.personal.presenter.AccountPresenter;

import java.util.List;

public class AccountActivity extends MVPActivity<AccountPresenter, AccountModel> implements
        AccountContract.AView, AccountAdapter.OnAccountClickListener {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.stateView)
    MultiStateView stateView;
    @BindView(R2.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R2.id.more)
    MoreRecyclerView recyclerView;

    /**
     * Created in initOnCreate; the load callbacks dereference it, so they rely on the presenter
     * reporting only after creation.
     */
    private MoreHelper moreHelper;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.p_account));
        AccountAdapter adapter = new AccountAdapter(this);
        // The activity listens for item taps itself, through onAccountClick.
        adapter.setOnAccountClickListener(this);
        moreHelper = new MoreHelper(this, mPresenter, stateView, refreshLayout, recyclerView, adapter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account;
    }

    @Override
    public void loadFail(boolean isFirst) {
        // isFirst lets MoreHelper tell a failed first load apart from a failed next page.
        moreHelper.loadFile(isFirst);
    }

    @Override
    public void loadSucceed(List<AccountItem> newlyItems, boolean isLastPage, boolean isFirstPage) {
        // The page flags are passed through so MoreHelper can replace or append items and stop
        // paging after the last page.
        moreHelper.loadSucceed(newlyItems, isLastPage, isFirstPage);
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void onAccountClick(AccountItem accountItem) {
        // A null item is ignored instead of opening an empty detail screen.
        if (accountItem != null) {
            Intent intent = new Intent(this, AccountDetailActivity.class);
            // The key "accountItem" must match the one AccountDetailActivity reads with
            // getParcelableExtra.
            intent.putExtra("accountItem", accountItem);
            startActivity(intent);
        }
    }
}
