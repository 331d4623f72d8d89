/*
 * Shows the available truck types in a pull-to-refresh list and opens the freight ordering screen
 * for a tapped type. The result of the presenter's queryFreightType arrives through showTypes,
 * which fills the adapter and stops the spinner. The start site arrives separately through
 * showStartAddress and is forwarded together with the tapped type. Tapping while not logged in
 * opens the login screen instead.
 */
package com.garvoza.client.freight.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvoza.client.base.Config;
import com.garvoza.client.base.activity.LoginActivity;
import com.garvoza.client.base.activity.MapActivity;
import com.garvoza.client.base.base.BaseFragment;
import com.garvoza.client.base.behavior.SiteFragment;
import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.freight.R;
import com.garvoza.client.freight.R2;
import com.garvoza.client.freight.contract.MapHYContract;
import com.garvoza.client.freight.entry.FreightType;
import com.garvoza.client.freight.model.MapHYModel;
import com.garvoza.client.freight.presenter.MapHYPresenter;
import com.garvoza.client.lib.rxmvp.BasePresenter;

import java.util.List;
import java.util.Locale;

public class FreightListFragment extends BaseFragment implements SiteFragment, MapHYContract.MHYView,
        SwipeRefreshLayout.OnRefreshListener {


    @BindView(R2.id.freight_list)
    RecyclerView freightList;

    @BindView(R2.id.freight_refresh)
    SwipeRefreshLayout freightRefresh;

    private MapHYPresenter presenter;
    private Site startSite;
    private FreightType currentType;
    private BaseQuickAdapter<FreightType, BaseViewHolder> baseQuickAdapter;

    /**
     * Asks the host map activity, if there is one, to locate the user so a start site can be
     * reported. It then starts the spinner and the type query, and builds the list adapter.
     */
    @Override
    protected void initOnCreateView(ViewGroup container, View view, Bundle savedInstanceState) {
        if (mActivity != null && mActivity instanceof MapActivity) {
            ((MapActivity) mActivity).getActivityPresenter().locateMe(mActivity);
        }
        freightRefresh.setColorSchemeColors(Color.BLACK);
        freightRefresh.setOnRefreshListener(this);
        // The spinner stays on until showTypes runs, which is the only place that turns it off.
        freightRefresh.setRefreshing(true);
        presenter.queryFreightType();
        baseQuickAdapter = new BaseQuickAdapter<FreightType, BaseViewHolder>(R.layout.item_freight_list_layout) {
            @Override
            protected void convert(BaseViewHolder helper, FreightType item) {
                ImageView car_logo = helper.getView(R.id.car_logo);
                TextView type_name = helper.getView(R.id.type_name);
                TextView carrying_capacity = helper.getView(R.id.carrying_capacity);
                TextView width_height = helper.getView(R.id.width_height);
                TextView volume = helper.getView(R.id.volume);
                TextView cango_into_town = helper.getView(R.id.cango_into_town);
                cango_into_town.setVisibility(item.cangointotown ? View.VISIBLE : View.GONE);
                Glide.with(car_logo.getContext())
                        .load(Config.djHost + item.img)
                        .into(car_logo);
                type_name.setText(item.typeName);
                carrying_capacity.setText(String.format(Locale.CHINA, "载重：%.1f(吨)", item.carryingCapacity));
                width_height.setText(String.format(Locale.CHINA, "长*宽*高：%.1f*%.1f*%.1f(米)", item.len, item.width, item.height));
                // Volume is the product of the three sides, e.g. 4.2 * 1.9 * 1.8 = 14.364, shown
                // as 14.4.
                volume.setText(String.format(Locale.CHINA, "可装载体积：%.1f(立方米)", item.len * item.width * item.height));
            }
        };
        freightList.setLayoutManager(new LinearLayoutManager(getContext()));
        freightList.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // toLogin returns true after launching login, so the tap is dropped and the user
                // must tap again.
                if (!toLogin()) {
                    currentType = baseQuickAdapter.getItem(position);
                    if (currentType != null) {
                        // startSite may still be null here if no site has been reported yet; it is
                        // passed as it is.
                        ARouter.getInstance().build("/freight/FreightActivity")
                                .withParcelable("hy_type", currentType)
                                .withParcelable("start_site", startSite).navigation();
                    }
                }
            }
        });
    }

    /**
     * Returns true, after starting LoginActivity, only when no user is logged in.
     */
    private boolean toLogin() {
        boolean r = false;
        if (!EMUtil.isLogin()) {

            Intent intent = new Intent(mActivity, LoginActivity.class);
            startActivity(intent);
            r = true;
        }
        return r;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_freight_list_layout;
    }

    /**
     * Creates the presenter and wires it to its model and this view; the field must be set before
     * initOnCreateView queries types.
     */
    @Override
    protected BasePresenter initPresenter() {
        presenter = new MapHYPresenter();
        presenter.setMV(new MapHYModel(), this);
        return presenter;
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showDriver(List<Driver> drivers) {

    }

    /**
     * Stops the spinner even on a null result. A null result keeps the current list, while a
     * non-null list replaces it.
     */
    @Override
    public void showTypes(List<FreightType> types) {
        freightRefresh.setRefreshing(false);
        if (types != null) {
            baseQuickAdapter.setNewData(types);
        }
    }

    @Override
    public void showEvents(List<Event> events) {

    }

    /**
     * Stores the site unchecked, null included, for the next tap.
     */
    @Override
    public void showStartAddress(Site site) {

        this.startSite = site;
    }


    /**
     * Pull-to-refresh queries again; the spinner is cleared when showTypes answers.
     */
    @Override
    public void onRefresh() {
        presenter.queryFreightType();
    }
}
