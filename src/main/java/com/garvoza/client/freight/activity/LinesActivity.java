/*
 * Lists the user's saved freight routes and lets the user add, delete or pick one. The presenter
 * runs queryLines on create, on every restart and when the error state is tapped, then answers
 * through showCollectLines or switchState. Picking a route either returns its way points as JSON
 * to the caller, when no "hy_type" extra was passed, or opens FreightActivity with those way
 * points plus the type and the three time strings. In both cases the screen then closes.
 */
package com.garvoza.client.freight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.freight.R;
import com.garvoza.client.freight.R2;
import com.garvoza.client.freight.adapter.LinesAdapter;
import com.garvoza.client.freight.contract.LinesContract;
import com.garvoza.client.freight.entry.FreightType;
import com.garvoza.client.freight.entry.ItemLine;
import com.garvoza.client.freight.model.LinesModelImpl;
import com.garvoza.client.freight.presenter.LinesPresenterImpl;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;

import java.util.List;

/**
 * 常用线路管理
 */
@Route(path = "/freight/LinesActivity")
public class LinesActivity extends MVPActivity<LinesPresenterImpl, LinesModelImpl> implements MultiStateView.OnClickStateListener, LinesContract.LinesView, LinesAdapter.OnUsualSiteListener {

    /**
     * The same key is used for the result extra and for the extra passed to FreightActivity; its
     * value is the route's way points as JSON.
     */
    public static final String FREIGHT_LINES = "freight_lines";
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.stateView)
    MultiStateView stateView;
    @BindView(R2.id.rv_site)
    RecyclerView rvSite;

    private LinesAdapter adapter;

    /**
     * Null when the intent has no "hy_type" extra; onClick then returns the picked route to the
     * caller instead of opening the order screen.
     */
    private FreightType currentType;
    /**
     * dayStr, hourStr and minStr are only passed on to FreightActivity, unchanged, and may be
     * null.
     */
    private String dayStr;
    private String hourStr;
    private String minStr;

    @OnClick(R2.id.fl_add)
    void addLine() {
        // When the user comes back from adding a route, onRestart reloads the list.
        startActivity(new Intent(this, AddLineActivity.class));
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.hy_common_route));
        currentType = getIntent().getParcelableExtra("hy_type");
        dayStr = getIntent().getStringExtra("dayStr");
        hourStr = getIntent().getStringExtra("hourStr");
        minStr = getIntent().getStringExtra("minStr");
        stateView.setOnClickStateListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSite.setLayoutManager(layoutManager);
        adapter = new LinesAdapter();
        adapter.setOnLineListener(this);
        rvSite.setAdapter(adapter);
        // The first load runs only after the adapter is attached, so the results have somewhere to
        // go.
        mPresenter.queryLines();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.hy_activity_freightl_line;
    }

    @Override
    public void onClickState(int id, View v) {
        // Only a tap on the error state retries the load; taps on other states are ignored.
        if (id == MultiStateView.STATE_ERROR) {
            mPresenter.queryLines();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the list after returning from another screen, for example after adding a route.
        mPresenter.queryLines();
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void showCollectLines(List<ItemLine> lines) {
        // The content state is set before the data is passed to the adapter.
        stateView.setStatus(MultiStateView.STATE_CONTENT);
        adapter.setData(lines);
    }

    @Override
    public void switchState(int status) {
        stateView.setStatus(status);
    }

    @Override
    public void onDelete(ItemLine line) {
        // Deletion goes through the presenter by route id; a null line is ignored.
        if (line != null) mPresenter.removeLine(line.id);
    }

    @Override
    public void onClick(ItemLine line) {
        if (line != null) {
            if (currentType == null) {//返回选中的线路
                Intent intent = new Intent();
                intent.putExtra(FREIGHT_LINES, GsonUtil.toJson(line.waypoints));
                // The caller receives RESULT_OK with the way points JSON when this screen finishes
                // below.
                setResult(RESULT_OK, intent);
            } else {//进入下单界面
                Intent intent = new Intent(this, FreightActivity.class);
                intent.putExtra(FREIGHT_LINES, GsonUtil.toJson(line.waypoints));
                // The type and time strings from this screen's own intent are forwarded unchanged.
                intent.putExtra("hy_type", currentType);
                intent.putExtra("dayStr", dayStr);
                intent.putExtra("hourStr", hourStr);
                intent.putExtra("minStr", minStr);
                startActivity(intent);
            }
            // The screen finishes in both branches, so the list is never left under
            // FreightActivity.
            finish();
        }
    }

}
