/*
 * Shows a paged list of gas stations, filtered by two dropdowns (oil number and brand) and a
 * toggle, using the presenter for data and MoreHelper for paging. Startup reads stored coordinates
 * and first queries brands. Only the brand result creates the adapter and MoreHelper, so station
 * loading begins after it arrives. Filter taps and the toggle update fields, then refresh passes
 * them to the presenter through setParameter before reloading. One panel serves both dropdowns: it
 * shows oilList or brandList depending on which of isNo and isBrand is set, and cancelSelect
 * resets both.
 */
package com.garvoza.client.gasstation.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.base.MoreHelper;
import com.garvoza.client.gasstation.R;
import com.garvoza.client.gasstation.adapter.GasFiltrateAdapter;
import com.garvoza.client.gasstation.adapter.StationAdapter;
import com.garvoza.client.gasstation.contract.GasContract;
import com.garvoza.client.gasstation.entry.FiltrateData;
import com.garvoza.client.gasstation.entry.GasStation;
import com.garvoza.client.gasstation.model.GasModelImpl;
import com.garvoza.client.gasstation.presenter.GasPresenter;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/gasstation/GasActivity")
public class GasActivity extends MVPActivity<GasPresenter,GasModelImpl> implements GasContract.GasView,MultiStateView.OnClickStateListener,GasFiltrateAdapter.OnFiltrateClickListener,StationAdapter.OnStationClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.imv_no)
    ImageView imvNo;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.imv_brand)
    ImageView imvBrand;
    @BindView(R.id.filtrate)
    View filtrate;
    @BindView(R.id.rv_filtrate)
    RecyclerView rvFiltrate;
    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.more)
    MoreRecyclerView moreView;
    @BindView(R.id.oil_brand)
    View oilView;

    /**
     * Fixed oil-number entries filled in initGasFiltrate; the first entry has a null tag and
     * starts selected.
     */
    private List<FiltrateData> oilList = new ArrayList<>();
    /**
     * Filled only from a non-empty brand query result, with an all-brands entry whose tag is null
     * inserted at index 0.
     */
    private List<FiltrateData> brandList = new ArrayList<>();
    private GasFiltrateAdapter filtrateAdapter;
    /**
     * Whether the oil-number or brand dropdown is open; selectNo and selectBrand each clear the
     * other, so at most one is true after either runs.
     */
    private boolean isNo;
    private boolean isBrand;
    private MoreHelper moreHelper;
    /**
     * Current filter tags passed to setParameter; both start null, which is also the tag of each
     * list's first entry.
     */
    private String brand;
    private String gasNum;
    private boolean privilege;
    private float lat;
    private float lng;
    /**
     * Set when the last brand query returned null; it makes refresh and the error-state retry
     * rerun queryBrand instead of reloading stations.
     */
    private boolean brandError;

    @OnCheckedChanged(R.id.oil_only)
    void only(boolean isChecked){
        privilege = isChecked;
        refresh();
    }

    @OnClick(R.id.oil_no)
    void selectNo(){
        isBrand = false;
        setState(isBrand,tvBrand,imvBrand);
        setState(!isNo,tvNo,imvNo);
        isNo = !isNo;
        if(isNo) filtrateAdapter.setListData(oilList);
        showFiltrate(isNo);
    }

    @OnClick(R.id.oil_brand)
    void selectBrand(){
        isNo = false;
        setState(isNo,tvNo,imvNo);
        setState(!isBrand,tvBrand,imvBrand);
        isBrand = !isBrand;
        if(isBrand) filtrateAdapter.setListData(brandList);
        showFiltrate(isBrand);
    }

    @OnCheckedChanged(R.id.oil_only)
    void isOnly(boolean isChecked){
        cancelSelect();
    }

    @OnClick(R.id.filtrate)
    void hide(){
        cancelSelect();
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar,getString(R.string.gas_station));
        // The spinner stays on through the brand query; queryBrandResult or the paging helper
        // turns it off.
        refreshLayout.setRefreshing(true);
        stateView.setOnClickStateListener(this);
        final SharedPreferences sp = App.getMyPreferences();
        // Coordinates default to 0 when none are stored.
        lat = sp.getFloat("lat",0);
        lng = sp.getFloat("lng",0);
        initGasFiltrate();
        mPresenter.queryBrand();
    }

    private void initGasFiltrate() {
        oilList.add(new FiltrateData("全部",null,true));
        oilList.add(new FiltrateData("-10#柴油","-10",false));
        oilList.add(new FiltrateData("-20#柴油","-20",false));
        oilList.add(new FiltrateData("0#柴油","0",false));
        oilList.add(new FiltrateData("90#汽油","90",false));
        oilList.add(new FiltrateData("92#汽油","92",false));
        oilList.add(new FiltrateData("93#汽油","93",false));
        oilList.add(new FiltrateData("95#汽油","95",false));
        oilList.add(new FiltrateData("97#汽油","97",false));
        oilList.add(new FiltrateData("98#汽油","98",false));
        oilList.add(new FiltrateData("天然气","天然气",false));
        // Auto-measure lets the list size itself to its entries inside the panel.
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setAutoMeasureEnabled(true);
        rvFiltrate.setLayoutManager(manager);
        filtrateAdapter = new GasFiltrateAdapter();
        rvFiltrate.setAdapter(filtrateAdapter);
        filtrateAdapter.setListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gas;
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this,msg);
    }

    @Override
    public void loadFail(boolean isFirst) {
        moreHelper.loadFile(isFirst);
    }

    @Override
    public void loadSucceed(List<GasStation> newlyItems, boolean isLastPage, boolean isFirstPage) {
        moreHelper.loadSucceed(newlyItems,isLastPage,isFirstPage);
    }

    @Override
    public void queryBrandResult(List<String> list) {
        // Null means the query failed: show the error state and skip creating MoreHelper, so
        // onClickState retries queryBrand. An empty list only disables the brand button and still
        // loads stations.
        brandError = false;
        if(list != null && !list.isEmpty()){
            for (String brand : list) {
                FiltrateData data = new FiltrateData();
                data.tag = brand;
                data.name = brand;
                brandList.add(data);
            }
            FiltrateData data = new FiltrateData("全部品牌",null,true);
            brandList.add(0,data);
            oilView.setEnabled(true);
        }else{
            oilView.setEnabled(false);
            if(list == null){
                brandError = true;
                if(refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
                stateView.setStatus(MultiStateView.STATE_ERROR);
                return;
            }
        }
        // Filters changed while the brand query was pending are applied here, before MoreHelper is
        // created.
        mPresenter.setParameter(brand,gasNum,privilege,lat,lng);
        final StationAdapter adapter = new StationAdapter();
        adapter.setOnStationClickListener(this);
        moreHelper = new MoreHelper(this,mPresenter, stateView,refreshLayout, moreView,adapter);
    }

    @Override
    public void onClickState(int state, View view) {
        // Only the error state retries; brandError chooses between rerunning the brand query and
        // reloading the list.
        if(state == MultiStateView.STATE_ERROR){
            stateView.setStatus(MultiStateView.STATE_CONTENT);
            refreshLayout.setRefreshing(true);
            if(brandError){
                mPresenter.queryBrand();
            }else{
                mPresenter.refreshData();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean superKey = true;
        // Back closes an open dropdown instead of leaving the screen, and reports the key as
        // handled.
        if(keyCode == KeyEvent.KEYCODE_BACK && filtrate.getVisibility() == View.VISIBLE){
            superKey = false;
            cancelSelect();
        }else{
            superKey = super.onKeyDown(keyCode, event);
        }
        return superKey;
    }

    private void cancelSelect(){
        isBrand = false;
        isNo = false;
        setState(isBrand,tvBrand,imvBrand);
        setState(isNo,tvNo,imvNo);
        showFiltrate(false);
    }

    private void refresh(){
        // If the brand query failed, any filter change re-runs it. While it is pending, the change
        // waits for its result, which then applies the current filters.
        if(brandError){
            mPresenter.queryBrand();
        }else if(moreHelper != null){
            // Reached only once queryBrandResult has created moreHelper; before that, new values
            // wait in the fields for that method to apply.
            mPresenter.setParameter(brand, gasNum, privilege, lat, lng);
            stateView.setStatus(MultiStateView.STATE_CONTENT);
            refreshLayout.setRefreshing(true);
            mPresenter.refreshData();
        }
    }

    private void showFiltrate(boolean isShow){
        if(isShow){
            // Checking visibility first keeps repeated calls from replaying the animation.
            if(filtrate.getVisibility() != View.VISIBLE){
                filtrate.setVisibility(View.VISIBLE);
                filtrate.startAnimation(AnimationUtils.loadAnimation(this, R.anim.gas_in2));
                filtrate.setEnabled(true);
            }
        }else{
            if(filtrate.getVisibility() == View.VISIBLE){
                // The panel is disabled when hidden and re-enabled when shown, so its click
                // handler only acts while it is open.
                filtrate.setEnabled(false);
                filtrate.startAnimation(AnimationUtils.loadAnimation(this, R.anim.gas_out));
                filtrate.setVisibility(View.GONE);
            }
        }
    }

    private void setState(boolean state,TextView textView,ImageView imageView){
        // True marks the open dropdown with an orange label and the alternate arrow; false uses
        // translucent black (alpha 148 of 255).
        if(state){
            textView.setTextColor(Color.rgb(253,95,18));
            imageView.setImageResource(R.mipmap.gas_arrow2);
        }else{
            textView.setTextColor(Color.argb(148,0,0,0));
            imageView.setImageResource(R.mipmap.gas_arrow);
        }
    }

    @Override
    public void onFiltrateClick(FiltrateData value) {
        // Oil numbers are compared by tag, brands by name against the button text; only a change
        // updates the label and reloads. For example, picking the first oil entry while gasNum is
        // still null changes nothing. The panel closes either way.
        if(isNo){
            if(!TextUtils.equals(value.tag,gasNum)){
                tvNo.setText(getString(R.string.gas_no) + value.name);
                gasNum = value.tag;
                refresh();
            }
        }else if(isBrand){
            if(!TextUtils.equals(value.name,tvBrand.getText())){
                tvBrand.setText(value.name);
                brand = value.tag;
                refresh();
            }
        }
        cancelSelect();
    }

    @Override
    public void onStationClick(GasStation gasStation) {
        final Intent intent = new Intent(this,GasDetailActivity.class);
        intent.putExtra("gasStationId",gasStation.gsId);
        intent.putExtra("distanceStr",gasStation.distanceStr);
        // The oil number is sent only when the station has at least one price entry, and it is
        // taken from the first.
        if(gasStation.priceList != null && !gasStation.priceList.isEmpty()){
            intent.putExtra("gasNumber",gasStation.priceList.get(0).gasNum);
        }
        startActivity(intent);
    }
}
