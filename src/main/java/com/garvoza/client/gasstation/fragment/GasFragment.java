/*
 * Shows a pageable list of gas stations filtered by oil number, brand and a discounts-only switch,
 * and opens a station's details on tap. Startup fills the fixed oil-number list and asks the
 * presenter for brands; queryBrandResult then builds the brand list and the MoreHelper that drives
 * paging, so refresh() does nothing before that result arrives. Both filter headers share one
 * dropdown panel and adapter, with isNo and isBrand deciding which list it shows and which field a
 * pick updates.
 */
package com.garvoza.client.gasstation.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.garvoza.client.base.activity.LoginActivity;
import com.garvoza.client.base.base.BaseFragment;
import com.garvoza.client.base.base.MoreHelper;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.gasstation.R;
import com.garvoza.client.gasstation.R2;
import com.garvoza.client.gasstation.activity.GasDetailActivity;
import com.garvoza.client.gasstation.adapter.GasFiltrateAdapter;
import com.garvoza.client.gasstation.adapter.StationAdapter;
import com.garvoza.client.gasstation.contract.GasContract;
import com.garvoza.client.gasstation.entry.FiltrateData;
import com.garvoza.client.gasstation.entry.GasStation;
import com.garvoza.client.gasstation.model.GasModelImpl;
import com.garvoza.client.gasstation.presenter.GasPresenter;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GasFragment extends BaseFragment implements GasContract.GasView, MultiStateView.OnClickStateListener, GasFiltrateAdapter.OnFiltrateClickListener, StationAdapter.OnStationClickListener {

    @BindView(R2.id.tv_no)
    TextView tvNo;
    @BindView(R2.id.imv_no)
    ImageView imvNo;
    @BindView(R2.id.tv_brand)
    TextView tvBrand;
    @BindView(R2.id.imv_brand)
    ImageView imvBrand;
    @BindView(R2.id.filtrate)
    View filtrate;
    @BindView(R2.id.rv_filtrate)
    RecyclerView rvFiltrate;
    @BindView(R2.id.stateView)
    MultiStateView stateView;
    @BindView(R2.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R2.id.more)
    MoreRecyclerView moreView;
    @BindView(R2.id.oil_brand)
    View oilView;

    private boolean privilege;//是否只显示优惠的加油站
    private String gasNum;//油号
    private String brand;//品牌
    private float lat;//纬度
    private float lng;//经度
    private boolean isNo;//是否选择油号
    private boolean isBrand;//是否选择品牌
    private boolean brandError;//品牌查询是否失败

    private List<FiltrateData> oilList = new ArrayList<>();//油号列表
    private List<FiltrateData> brandList = new ArrayList<>();//品牌列表

    private GasFiltrateAdapter filtrateAdapter;
    private GasPresenter mPresenter;
    private MoreHelper moreHelper;

    @OnClick(R2.id.filtrate)
    void hide() {
        cancelSelect();
    }

    /**
     * Both this and isOnly are bound to the same switch; the binding calls this one first, so the
     * list reloads and then any open panel closes.
     */
    @OnCheckedChanged(R2.id.oil_only)
    void only(boolean isChecked) {
        privilege = isChecked;
        refresh();
    }

    /**
     * Closes the brand side first, so at most one of isNo and isBrand is true. setState gets !isNo
     * before the flip, so the header shows the new state; the adapter list is swapped only when
     * opening.
     */
    @OnClick(R2.id.oil_no)
    void selectNo() {
        isBrand = false;
        setState(isBrand, tvBrand, imvBrand);

        setState(!isNo, tvNo, imvNo);
        isNo = !isNo;
        if (isNo)
            filtrateAdapter.setListData(oilList);
        showFiltrate(isNo);
    }

    @OnCheckedChanged(R2.id.oil_only)
    void isOnly(boolean isChecked) {
        cancelSelect();
    }

    @OnClick(R2.id.oil_brand)
    void selectBrand() {
        isNo = false;
        setState(isNo, tvNo, imvNo);

        setState(!isBrand, tvBrand, imvBrand);
        isBrand = !isBrand;
        if (isBrand)
            filtrateAdapter.setListData(brandList);

        showFiltrate(isBrand);
    }


    @Override
    protected void initOnCreateView(ViewGroup container, View view, Bundle savedInstanceState) {

        refreshLayout.setRefreshing(true);
        stateView.setOnClickStateListener(this);
        SharedPreferences myPreferences = App.getMyPreferences();
        // Coordinates come from preferences and default to 0.0 when none were stored; they are
        // read once here and reused by every later query.
        lat = myPreferences.getFloat("lat", 0.0F);
        lng = myPreferences.getFloat("lng", 0.0F);
        initGasFiltrate();//初始化油号筛选列表
        // Station paging is only set up once this query's result reaches queryBrandResult.
        mPresenter.queryBrand();

    }

    @Override
    protected BasePresenter initPresenter() {
        mPresenter = new GasPresenter();
        mPresenter.setMV(new GasModelImpl(), this);
        return mPresenter;
    }

    private void initGasFiltrate() {
        // The first entry is preselected and has a null tag, so choosing it clears gasNum and
        // queries without an oil-number filter.
        oilList.add(new FiltrateData("全部", null, true));
        oilList.add(new FiltrateData("-10#柴油", "-10", false));
        oilList.add(new FiltrateData("-20#柴油", "-20", false));
        oilList.add(new FiltrateData("0#柴油", "0", false));
        oilList.add(new FiltrateData("90#汽油", "90", false));
        oilList.add(new FiltrateData("92#汽油", "92", false));
        oilList.add(new FiltrateData("93#汽油", "93", false));
        oilList.add(new FiltrateData("95#汽油", "95", false));
        oilList.add(new FiltrateData("97#汽油", "97", false));
        oilList.add(new FiltrateData("98#汽油", "98", false));
        oilList.add(new FiltrateData("天然气", "天然气", false));

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setAutoMeasureEnabled(true);
        rvFiltrate.setLayoutManager(manager);
        filtrateAdapter = new GasFiltrateAdapter();
        rvFiltrate.setAdapter(filtrateAdapter);
        filtrateAdapter.setListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.gas_fragment;
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(mActivity, msg);
    }

    @Override
    public void loadFail(boolean isFrist) {
        moreHelper.loadFile(isFrist);
    }

    @Override
    public void loadSucceed(List<GasStation> gasStationList, boolean isLastPage, boolean isFrist) {
        moreHelper.loadSucceed(gasStationList, isLastPage, isFrist);
    }

    /**
     * A null list marks a failed query: the brand header is disabled, the spinner stops, the error
     * state shows, and no MoreHelper is built, which keeps refresh() retrying the brand query. An
     * empty list also disables the header but still sets up station loading. Otherwise each brand
     * becomes an entry whose tag and name are the brand, with a null-tagged all-brands entry put
     * first.
     */
    @Override
    public void queryBrandResult(List<String> brandList) {
        brandError = false;
        if (brandList == null || brandList.isEmpty()) {
            oilView.setEnabled(false);

            if (brandList == null) {
                brandError = true;
                if (refreshLayout.isRefreshing())
                    refreshLayout.setRefreshing(false);
                stateView.setStatus(MultiStateView.STATE_ERROR);//错误状态
                return;
            }

        } else {

            for (String brand : brandList) {
                FiltrateData data = new FiltrateData();
                data.tag = brand;
                data.name = brand;
                this.brandList.add(data);
            }
            FiltrateData data = new FiltrateData("全部品牌", null, true);
            this.brandList.add(0, data);
            oilView.setEnabled(true);
        }

        mPresenter.setParameter(brand, gasNum, privilege, lat, lng);
        StationAdapter adapter = new StationAdapter();
        adapter.setOnStationClickListener(this);
        moreHelper = new MoreHelper(mActivity, mPresenter, stateView, refreshLayout, moreView, adapter);
    }

    /**
     * Retry from the error view repeats whichever step failed: the brand query while brandError is
     * set, otherwise the station refresh.
     */
    @Override
    public void onClickState(int state, View view) {
        if (state == MultiStateView.STATE_ERROR) {
            stateView.setStatus(MultiStateView.STATE_CONTENT);//加载状态
            refreshLayout.setRefreshing(true);
            if (brandError)
                mPresenter.queryBrand();
            else
                mPresenter.refreshData();
        }
    }

    /**
     * Returns true to consume the back press while the filter panel is open, closing it instead of
     * leaving the screen.
     */
    @Override
    public boolean onKeyBack() {
        if (filtrate.getVisibility() == View.VISIBLE) {
            cancelSelect();
            return true;
        } else
            return false;
    }

    /**
     * Clears both toggles and header highlights; the panel is only animated out if it is currently
     * visible.
     */
    private void cancelSelect() {
        isBrand = false;
        isNo = false;
        setState(isBrand, tvBrand, imvBrand);
        setState(isNo, tvNo, imvNo);

        showFiltrate(false);
    }

    /**
     * Reload path for every filter change. While brandError holds it retries the brand query
     * instead; with no error and no moreHelper yet it does nothing.
     */
    private void refresh() {
        if (brandError)
            mPresenter.queryBrand();
        else if (moreHelper != null) {
            mPresenter.setParameter(brand, gasNum, privilege, lat, lng);
            stateView.setStatus(MultiStateView.STATE_CONTENT);
            refreshLayout.setRefreshing(true);
            mPresenter.refreshData();
        }
    }

    /**
     * Visibility checks keep the in and out animations from replaying when the panel is already in
     * the requested state.
     */
    private void showFiltrate(boolean isShow) {
        if (isShow) {
            if (filtrate.getVisibility() != View.VISIBLE) {
                filtrate.setVisibility(View.VISIBLE);
                filtrate.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.gas_in2));
                filtrate.setEnabled(true);
            }
        } else {
            if (filtrate.getVisibility() == View.VISIBLE) {
                filtrate.setEnabled(false);
                filtrate.setVisibility(View.GONE);
                filtrate.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.gas_out));
            }
        }
    }

    /**
     * Selected headers use an orange text and the gas_arrow2 icon; unselected ones use black at
     * alpha 148 of 255 and gas_arrow.
     */
    private void setState(boolean isSelect, TextView text, ImageView image) {
        if (isSelect) {
            text.setTextColor(Color.rgb(253, 95, 18));
            image.setImageResource(R.mipmap.gas_arrow2);
        } else {
            text.setTextColor(Color.argb(148, 0, 0, 0));
            image.setImageResource(R.mipmap.gas_arrow);
        }
    }

    /**
     * Oil numbers compare the tag with gasNum, so picking the all entry while gasNum is still null
     * changes nothing; picking 92 sets gasNum to "92" and the header to the gas_no string plus the
     * entry name. Brands compare the name with the header text instead. Only a changed value
     * reloads; the panel closes either way.
     */
    @Override
    public void onFiltrateClick(FiltrateData data) {
        if (isNo) {
            if (!TextUtils.equals(data.tag, gasNum)) {
                tvNo.setText(getString(R.string.gas_no) + data.name);
                gasNum = data.tag;
                refresh();
            }
        } else if (isBrand) {
            if (!TextUtils.equals(data.name, tvBrand.getText())) {
                tvBrand.setText(data.name);
                brand = data.tag;
                refresh();
            }
        }
        cancelSelect();
    }

    /**
     * Guests go to login instead. The detail intent carries the station id, its distance text, and
     * the oil number of the first price entry when the station has any prices.
     */
    @Override
    public void onStationClick(GasStation gasStation) {
        if (!EMUtil.isLogin()) {
            Intent intent = new Intent(mActivity, LoginActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mActivity, GasDetailActivity.class);
            intent.putExtra("gasStationId", gasStation.gsId);
            intent.putExtra("distanceStr", gasStation.distanceStr);
            if (gasStation.priceList != null && !gasStation.priceList.isEmpty())
                intent.putExtra("gasNumber", gasStation.priceList.get(0).gasNum);
            startActivity(intent);
        }
    }
}
