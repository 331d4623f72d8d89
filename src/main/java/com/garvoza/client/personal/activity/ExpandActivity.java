/*
 * Shows the member's invite link and invite results: initOnCreate titles the toolbar, looks up the
 * two text views and only then asks the presenter for the data. The answer arrives through
 * loadInfoResult, while showLoading and dismissLoading bracket the request.
 */
package com.garvoza.client.personal.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.contract.ExpandContract;
import com.garvoza.client.personal.entry.ExpandData;
import com.garvoza.client.personal.model.ExpandModel;
import com.garvoza.client.personal.presenter.ExpandPresenter;

/**
 * 推广: the member's invite link and what the invites brought in.
 */
public class ExpandActivity extends MVPActivity<ExpandPresenter, ExpandModel> implements ExpandContract.EView {

    private TextView tvLink;
    private TextView tvResult;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar((Toolbar) findViewById(R.id.toolbar), getString(R.string.p_expand));
        tvLink = (TextView) findViewById(R.id.expand_link);
        tvResult = (TextView) findViewById(R.id.expand_result);
        // Requested last, because loadInfoResult writes to the text views found above.
        mPresenter.getQrInfo();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_expand;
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
    public void loadInfoResult(ExpandData info) {
        // A null result leaves both texts as they were and shows nothing.
        if (info != null) {
            tvLink.setText(info.qrCodeUrl);
            // The result string takes two format arguments: the invite count, and the reward as
            // formatted by CommonUtil.d2s.
            tvResult.setText(getString(R.string.p_expand_result, info.inviteCount, CommonUtil.d2s(info.reward)));
        }
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }
}
