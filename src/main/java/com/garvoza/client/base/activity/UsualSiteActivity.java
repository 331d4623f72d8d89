/*
 * Lists the user's saved addresses and lets them pick one, delete one, or go and add another.
 * Loading always goes through mPresenter.queryAddress, which runs on create, on restart and on a
 * retry tap in the error state. Results come back through the USView methods: switchState,
 * showCollectAddress and showMsg. These switch the MultiStateView layer, fill the adapter or show
 * a toast. Picking a row sends it back to the caller as a Site result and closes the screen.
 */
package com.garvoza.client.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.R;
import com.garvoza.client.base.adapter.UsualSiteAdapter;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.contract.UsualSiteContract;
import com.garvoza.client.base.entry.AddressInfo;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.model.UsualSiteModel;
import com.garvoza.client.base.presenter.UsualSitePresenter;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;

import java.util.List;

public class UsualSiteActivity extends MVPActivity<UsualSitePresenter, UsualSiteModel>
        implements UsualSiteContract.USView, MultiStateView.OnClickStateListener
        , UsualSiteAdapter.OnUsualSiteListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sv_content)
    MultiStateView stateView;
    @BindView(R.id.rv_site)
    RecyclerView rvSite;

    private UsualSiteAdapter adapter;

    /**
     * Opens the add-address screen without waiting for a result; the new address shows up because
     * onRestart reloads the list on return.
     */
    @OnClick(R.id.add_site)
    void addSite() {
        startActivity(new Intent(this, AddAddressActivity.class));
    }

    /**
     * The adapter is created and given its listener before queryAddress is called, because
     * showCollectAddress writes into that adapter.
     */
    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.usual_site));
        stateView.setOnClickStateListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSite.setLayoutManager(manager);
        adapter = new UsualSiteAdapter();
        adapter.setOnUsualSiteListener(this);
        rvSite.setAdapter(adapter);
        mPresenter.queryAddress();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_usual_site;
    }

    /**
     * Only the error layer triggers a reload; taps on any other state are ignored.
     */
    @Override
    public void onClickState(int state, View view) {
        // retry loading the addresses
        if (state == MultiStateView.STATE_ERROR)
            mPresenter.queryAddress();
    }

    /**
     * Reloads whenever the screen comes back from being stopped, such as after returning from the
     * add-address screen, so additions made there appear.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.queryAddress();
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void showCollectAddress(List<AddressInfo> infos) {
        stateView.setStatus(MultiStateView.STATE_CONTENT);
        adapter.setData(infos);
    }

    @Override
    public void switchState(int state) {
        stateView.setStatus(state);
    }

    /**
     * Forwards only the row's id to the presenter for removal; a null row is ignored.
     */
    @Override
    public void onDelete(AddressInfo info) {
        if (info != null) {
            mPresenter.removeAddress(info.id);
        }
    }

    /**
     * Copies the row into a Site: address becomes name and addressDetail becomes address, with
     * coordinates copied as they are. It returns the Site with RESULT_OK under the extra key the
     * caller reads, then finishes; a null row does nothing.
     */
    @Override
    public void onClick(AddressInfo info) {
        if (info != null) {
            Site site = new Site();
            site.name = info.address;
            site.address = info.addressDetail;
            site.latitude = info.latitude;
            site.longitude = info.longitude;
            Intent intent = new Intent();
            intent.putExtra("this is site flag", site);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
