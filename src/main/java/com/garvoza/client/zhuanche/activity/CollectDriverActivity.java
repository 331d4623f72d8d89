/*
 * Shows the user's saved drivers in a vertical list and lets the user remove one. On creation it
 * wires the state view, the layout manager and the adapter, then asks the presenter to load the
 * list. The presenter answers through showEmploys, switchState or showMsg. The list is loaded
 * again each time the activity restarts, and again when the user taps the state view while it
 * shows an error. A delete tap from the adapter reaches onDelete, which passes the driver's id to
 * the presenter.
 */
package com.garvoza.client.zhuanche.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.zhuanche.R;
import com.garvoza.client.zhuanche.R2;
import com.garvoza.client.zhuanche.adapter.CollectAdapter;
import com.garvoza.client.zhuanche.contract.CollectContract;
import com.garvoza.client.zhuanche.model.CollectModel;
import com.garvoza.client.zhuanche.presenter.CollectPresenter;

import java.util.List;

/**
 * 司机收藏
 */
@Route(path = "/zhuanche/CollectDriverActivity")
public class CollectDriverActivity extends MVPActivity<CollectPresenter, CollectModel> implements CollectContract.CCView,
        MultiStateView.OnClickStateListener, CollectAdapter.OnCollectListener {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.state_view)
    MultiStateView stateView;
    @BindView(R2.id.rv_collect)
    RecyclerView rvCollect;

    /**
     * Created once in initOnCreate. showEmploys replaces its data on every successful load, so it
     * must exist before the first presenter reply arrives.
     */
    private CollectAdapter adapter;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.zc_collect));
        stateView.setOnClickStateListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCollect.setLayoutManager(manager);
        adapter = new CollectAdapter(this);
        adapter.setOnCollectListener(this);
        rvCollect.setAdapter(adapter);
        // Runs last, after the adapter is attached, because a successful reply ends in
        // adapter.setData.
        mPresenter.queryEmploy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the list when the user comes back from another screen, so changes made there
        // show up. onRestart does not run on the first start, which initOnCreate already covers.
        mPresenter.queryEmploy();
    }

    /**
     * 布局id
     *
     * @return
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.zc_activity_collect_driver;
    }

    /**
     * 错误信息回调
     *
     * @param msg
     */
    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    /**
     * 显示收藏列表
     *
     * @param employs
     */
    @Override
    public void showEmploys(List<Driver> employs) {
        // The content state is set before the data, so an earlier empty or error view is replaced
        // by the list.
        stateView.setStatus(MultiStateView.STATE_CONTENT);
        adapter.setData(employs);
    }

    @Override
    public void switchState(int state) {
        stateView.setStatus(state);
    }

    /**
     * 无数据或错误状态下点击的事件监听
     *
     * @param state
     * @param view
     */
    @Override
    public void onClickState(int state, View view) {
        // Taps in any other state are ignored; only the error state triggers a retry.
        if (state == MultiStateView.STATE_ERROR)
            mPresenter.queryEmploy();
    }

    /**
     * 取消收藏
     *
     * @param driver
     */
    @Override
    public void onDelete(Driver driver) {
        // A null driver is ignored. Otherwise only its driverId is sent to the presenter.
        if (driver != null)
            mPresenter.removeEmploy(driver.driverId);

    }
}
