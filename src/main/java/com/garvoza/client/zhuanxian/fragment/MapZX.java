/*
 * Shows a paged, searchable list of intercity lines and sends a tapped line to a booking screen.
 * Typing in zxEdit or tapping the search icon calls MapZXPresenter.search. The presenter answers
 * through showSearching, loadSucceed or loadFail, and MoreHelper applies those results to the
 * list, refresh and state views. Each time the fragment is shown it also asks the presenter for
 * events, which appear as an Ader popup. Tapping a line requires a logged-in user; otherwise the
 * login screen opens.
 */
package com.garvoza.client.zhuanxian.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.activity.LoginActivity;
import com.garvoza.client.base.base.BaseFragment;
import com.garvoza.client.base.base.MoreHelper;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.base.util.Ader;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;
import com.garvoza.client.zhuanxian.R;
import com.garvoza.client.zhuanxian.adapter.ZXAdapter;
import com.garvoza.client.zhuanxian.contract.MapZxContract;
import com.garvoza.client.zhuanxian.entry.CityLine;
import com.garvoza.client.zhuanxian.model.MapZXModelImpl;
import com.garvoza.client.zhuanxian.presenter.MapZXPresenter;

import java.util.List;

/**
 * <p>
 * 专线预约页面
 */

public class MapZX extends BaseFragment implements MapZxContract.MZXView, ZXAdapter.OnCityLineClickListener {

    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.more)
    MoreRecyclerView recyclerView;
    @BindView(R.id.zx_edit)
    EditText zxEdit;

    private MapZXPresenter zxPresenter;
    private ZXAdapter zxAdapter;
    private MoreHelper moreHelper;

    /**
     * Hides the keyboard and drops focus after searching. The text watcher already searches on
     * every edit, so this mostly repeats the latest query.
     */
    @OnClick(R.id.imv_search)
    void searchLine() {
        zxPresenter.search(zxEdit.getText().toString());
        InputMethodManager systemService = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        systemService.hideSoftInputFromWindow(zxEdit.getWindowToken(), 0);
        zxEdit.clearFocus();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.zx_fragment_map;
    }

    @Override
    protected void initOnCreateView(ViewGroup container, View view, Bundle savedInstanceState) {
        zxEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        zxEdit.addTextChangedListener(new TextWatcher() {  //监听输入框内容变化
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches on every edit, including when the box is cleared, which passes an empty
                // string.
                zxPresenter.search(s.toString());
            }
        });
        zxAdapter = new ZXAdapter();
        zxAdapter.setOnCityLineClickListener(this);
        // MoreHelper owns paging and refresh for these views; the load callbacks below only
        // forward to it.
        moreHelper = new MoreHelper(mActivity, zxPresenter, stateView, refreshLayout, recyclerView, zxAdapter);
        zxPresenter.queryEvent();
    }

    @Override
    protected BasePresenter initPresenter() {
        zxPresenter = new MapZXPresenter();
        zxPresenter.setMV(new MapZXModelImpl(), this);
        return zxPresenter;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            zxPresenter.queryEvent();
        }
    }

    @Override
    public void showMsg(String message) {
        MToast.showToast(mActivity, message);
    }

    @Override
    public void loadFail(boolean isFirstPage) {
        moreHelper.loadFile(isFirstPage);
    }

    @Override
    public void loadSucceed(List<CityLine> newlyItems, boolean isLastPage, boolean isFirstPage) {
        moreHelper.loadSucceed(newlyItems, isLastPage, isFirstPage);
    }

    @Override
    public void showSearching() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void showEvents(List<Event> list) {
        Ader ader = new Ader(this, "zhuanxian", list);
        ader.show();
    }

    @Override
    public void onClickType(int position, String type) {
        // Ignores taps with an empty type, or taps that arrive before the adapter exists.
        if (!TextUtils.isEmpty(type) && zxAdapter != null) {
            if (EMUtil.isLogin()) {
                // Passes the tapped position, the type string and the adapter's whole current
                // list. The target screen therefore receives every loaded CityLine, not just the
                // tapped one, which works because CityLine is Parcelable.
                ARouter.getInstance().build("/zhuanxian/ZhuanXianActivity")
                        .withString("zxType", type)
                        .withInt("clickPosition", position)
                        .withParcelableArrayList("cityLines", zxAdapter.getList())
                        .navigation();
            } else {
                // Without a login the tap only opens LoginActivity. The chosen line is not kept,
                // so the user must tap again afterwards.
                Intent intent = new Intent(mActivity, LoginActivity.class);
                startActivity(intent);
            }
        }
    }
}
