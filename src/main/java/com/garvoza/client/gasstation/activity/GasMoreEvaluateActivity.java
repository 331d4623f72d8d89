/*
 * Lists a station's reviews page by page. initOnCreate writes the station id from the intent into
 * the presenter. It then builds a MoreHelper that ties the presenter, the state view, the
 * pull-to-refresh layout, the list and an EvaluateAdapter together. The presenter's results come
 * back through loadFail and loadSucceed, which pass them straight to the helper.
 */
package com.garvoza.client.gasstation.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.base.MoreHelper;
import com.garvoza.client.base.base.MorePresenter;
import com.garvoza.client.gasstation.R;
import com.garvoza.client.gasstation.adapter.EvaluateAdapter;
import com.garvoza.client.gasstation.contract.GasEvaluateContract;
import com.garvoza.client.gasstation.entry.GasEvaluate;
import com.garvoza.client.gasstation.model.GasEvaluateModelImpl;
import com.garvoza.client.gasstation.presenter.GasEvaluatePresenter;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MultiStateView;
import com.garvoza.client.lib.widget.more.MoreRecyclerView;

import java.util.List;

public class GasMoreEvaluateActivity extends MVPActivity<GasEvaluatePresenter, GasEvaluateModelImpl> implements GasEvaluateContract.GasEvaluateView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.stateView)
    MultiStateView stateView;
    @BindView(R.id.more)
    MoreRecyclerView recyclerView;
    private MoreHelper moreHelper;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gas_more_evaluate;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.gas_new_evaluate));
        // The id is written into the presenter's field before the helper is built; it is 0 when
        // the intent lacks it.
        mPresenter.mGasId = getIntent().getLongExtra("mGasId", 0);
        EvaluateAdapter adapter = new EvaluateAdapter(this);
        // moreHelper is assigned only here, so loadFail and loadSucceed rely on initOnCreate
        // having run.
        moreHelper = new MoreHelper(this, (MorePresenter) mPresenter, stateView, refreshLayout, recyclerView, adapter);
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    /**
     * isFirst tells the helper whether the failed request was for the first page.
     */
    @Override
    public void loadFail(boolean isFirst) {
        moreHelper.loadFile(isFirst);
    }

    /**
     * The new items and both page flags pass through unchanged for the helper to append or
     * replace.
     */
    @Override
    public void loadSucceed(List<GasEvaluate> newlyItems, boolean isLastPage, boolean isFirstPage) {
        moreHelper.loadSucceed(newlyItems, isLastPage, isFirstPage);
    }
}
