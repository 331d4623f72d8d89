/*
 * Lets the user pick a rental store in a city and returns the chosen RentStore to the caller as
 * the activity result. On create it reads the city and two flags from the launching intent, wires
 * a StoreAdapter into the list, and asks the presenter for that city's stores using the saved
 * lat/lng. The presenter answers through the SCView callbacks, ending in showStore. Tapping the
 * city either opens AddressActivity to pick another city, which starts a fresh query in
 * onActivityResult, or closes the screen, depending on the flags.
 */
package com.garvoza.client.rentcar.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.R2;
import com.garvoza.client.rentcar.adapter.StoreAdapter;
import com.garvoza.client.rentcar.contract.StoreContract;
import com.garvoza.client.rentcar.entry.RentStore;
import com.garvoza.client.rentcar.model.StoreModel;
import com.garvoza.client.rentcar.presenter.StorePresenter;

import java.util.List;

public class StoreActivity extends MVPActivity<StorePresenter, StoreModel> implements StoreAdapter.OnStoreClickListener, StoreContract.SCView {
    /**
     * Intent extra keys read in initOnCreate; RENT_STORE_DATA is the key under which the chosen
     * store is handed back in onStoreClick.
     */
    public static final String CITY_NAME = "city";
    public static final String FORM_MAP = "forMap";
    public static final String NO_CHANGE = "noChange";
    public static final String RENT_STORE_DATA = "rentStore";
    /**
     * Request code that links the AddressActivity launch in toCity to its branch in
     * onActivityResult.
     */
    private static final int REQUEST_CITY = 1;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_city)
    TextView tvCity;
    @BindView(R2.id.rv_store)
    RecyclerView rvStore;

    private StoreAdapter adapter;
    /**
     * When true, the city label opens a city picker; when false, tapping it just closes this
     * screen.
     */
    private boolean forMap;
    private boolean noChange;

    @OnClick(R2.id.tv_city)
    void toCity() {
        // noChange is checked before forMap, so when it is set the city can never change and only
        // a toast is shown.
        if (noChange) {
            showMsg("暂不允许跨城市还取车辆");
        } else {
            if (forMap) {
                Intent intent = new Intent(this, AddressActivity.class);
                intent.putExtra("is_shop", true);
                intent.putExtra("from_shop", true);
                startActivityForResult(intent, REQUEST_CITY);
            } else {
                // Closes without calling setResult, so the caller gets the default cancelled
                // result.
                finish();
            }
        }
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.rent_choice_store));
        String city = getIntent().getStringExtra(CITY_NAME);
        tvCity.setText(city);
        // Both flags default to false when the extra is missing, so a plain launch makes the city
        // tap close the screen.
        forMap = getIntent().getBooleanExtra(FORM_MAP, false);
        noChange = getIntent().getBooleanExtra(NO_CHANGE, false);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStore.setLayoutManager(manager);
        adapter = new StoreAdapter(this);
        adapter.setOnStoreClickListener(this);
        rvStore.setAdapter(adapter);

        SharedPreferences preferences = App.getMyPreferences();
        // Coordinates fall back to 0 when nothing was saved and are passed to the presenter
        // unchanged.
        float lat = preferences.getFloat("lat", 0);
        float lng = preferences.getFloat("lng", 0);

        // The adapter must already be set up here, because the presenter reports back through
        // showStore, which writes into it.
        mPresenter.queryStore(city, lat, lng);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.rent_activity_store;
    }



    @Override
    public void onStoreClick(RentStore rentStore) {
        // A null store finishes without setting a result, so the caller sees a cancellation.
        if (rentStore != null) {
            Intent intent = new Intent();
            intent.putExtra(RENT_STORE_DATA, rentStore);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty return leaves the current city and list untouched.
        if (resultCode != RESULT_OK) return;
        if (data == null) return;
        switch (requestCode) {
            case REQUEST_CITY: {
                String cityName = data.getStringExtra("city_name");
                // Re-queries only when the returned city differs from the shown one, so picking
                // the same city again sends no request; TextUtils.equals treats two nulls as
                // equal.
                if(!TextUtils.equals(tvCity.getText(),cityName)){
                    tvCity.setText(cityName);
                    SharedPreferences preferences = App.getMyPreferences();
                    // Uses the same saved coordinates as the first query; only the city changes.
                    float lat = preferences.getFloat("lat", 0);
                    float lng = preferences.getFloat("lng", 0);

                    mPresenter.queryStore(cityName, lat, lng);
                }
                break;
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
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
    public void showStore(List<RentStore> stores) {
        // Replaces the list content with the presenter's result.
        adapter.setData(stores);
    }
}
