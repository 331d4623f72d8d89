/*
 * Searches places in the current city as the user types and saves a tapped result as an address.
 * initOnCreate wires the search box to AddAddressPresenter.searchInCity and list taps to
 * addOneAddress. The presenter answers through the AAView callbacks: showSearching and showSites
 * for the list, and showLoading, dismissLoading, showMsg and addSucceed for the save. The city
 * comes from the "city" preference and is read back from tvCity on every search.
 */
package com.garvoza.client.base.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.garvoza.client.base.R;
import com.garvoza.client.base.adapter.SiteAdapter;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.contract.AddAddressContract;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.model.AddAddressModel;
import com.garvoza.client.base.presenter.AddAddressPresenter;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;

import java.util.List;

/**
 * 添加常用地址: 在当前城市内按关键字搜索, 点一个结果即保存
 */
public class AddAddressActivity extends MVPActivity<AddAddressPresenter, AddAddressModel> implements AddAddressContract.AAView, SiteAdapter.OnSiteClickListener {

    /**
     * The bound views are assigned directly by AddAddressActivity_ViewBinding, so they cannot be
     * private.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.state_view)
    MultiStateView stateView;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Created in initOnCreate; showSites relies on it existing before the presenter replies.
     */
    private SiteAdapter siteAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.base_add_site));
        // Empty when no city is stored, and that empty text is then passed as the city to every
        // search.
        tvCity.setText(App.getMyPreferences().getString("city", ""));
        siteAdapter = new SiteAdapter();
        siteAdapter.setOnSiteClickListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(siteAdapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including deletions, so clearing the box sends an empty
                // query; a typed "  mall " is sent as "mall".
                mPresenter.searchInCity(tvCity.getText().toString(), s.toString().trim());
            }
        });
    }

    @Override
    public void onSiteClick(Site site) {
        mPresenter.addOneAddress(site);
    }

    @Override
    public void showSites(List<Site> sites) {
        // A null list and an empty one are handled alike: old rows are cleared and the empty state
        // is shown.
        if (sites == null || sites.isEmpty()) {
            siteAdapter.clearData();
            stateView.setStatus(MultiStateView.STATE_EMPTY);
        } else {
            stateView.setStatus(MultiStateView.STATE_CONTENT);
            siteAdapter.setData(sites);
        }
    }

    @Override
    public void showLoading() {
        loadingShow(false);
    }

    @Override
    public void dismissLoading() {
        loadingDismiss();
    }

    @Override
    public void showSearching() {
        stateView.setStatus(MultiStateView.STATE_LOADING);
    }

    @Override
    public void addSucceed() {
        finish();
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }
}
