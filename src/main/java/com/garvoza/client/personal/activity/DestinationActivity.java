package com.garvoza.client.personal.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.contract.DesSearchContract;
import com.garvoza.client.personal.contract.DestinationContract;
import com.garvoza.client.personal.model.DestinationModel;
import com.garvoza.client.personal.presenter.DesSearchPresenter;
import com.garvoza.client.personal.presenter.DestinationPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用目的地: the current place (reverse-geocoded) or a place searched in the city is saved as
 * the member's usual destination; DestinationPresenter closes this screen on success.
 */
public class DestinationActivity extends MVPActivity<DestinationPresenter, DestinationModel> implements
        DestinationContract.DCView, DesSearchContract.DSView {

    private TextView tvPosition;
    private ArrayAdapter<String> adapter;
    private final List<Site> sites = new ArrayList<>();
    private Site currentSite;
    private DesSearchPresenter searchPresenter;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar((Toolbar) findViewById(R.id.toolbar), getString(R.string.p_often_destination));
        tvPosition = (TextView) findViewById(R.id.destination_position);
        tvPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.updateUsuallyAddress(currentSite);
            }
        });
        ListView listView = (ListView) findViewById(R.id.des_search_view);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPresenter.updateUsuallyAddress(sites.get(position));
            }
        });
        searchPresenter = new DesSearchPresenter();
        searchPresenter.setMV(new DesSearchContract.DSModel() {
        }, this);
        ((EditText) findViewById(R.id.destination_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchPresenter.searchInCity(App.getMyPreferences().getString("city", ""), s.toString().trim());
            }
        });
        mPresenter.queryCurrentPlace();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_destination;
    }

    @Override
    public void showLoading() {
        loadingShow(true);
    }

    @Override
    public void dismissLoading() {
        loadingDismiss();
    }

    @Override
    public void showCurrentPlace(Site site) {
        currentSite = site;
        tvPosition.setText(getString(R.string.p_current_site) + ": " + site.name + " " + site.address);
    }

    @Override
    public void showSearching() {
        tvPosition.setHint(R.string.searching);
    }

    @Override
    public void showSites(List<Site> result) {
        sites.clear();
        adapter.clear();
        if (result != null) {
            for (Site site : result) {
                sites.add(site);
                adapter.add(site.name + "\n" + site.address);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    protected void onDestroy() {
        if (searchPresenter != null) {
            searchPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
