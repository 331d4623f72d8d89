/*
 * Filter screen for rental searches. The presenter first supplies the property groups, shown as
 * radio buttons. Checking a group asks the presenter for that group's options, which fill the
 * list. Tapping an option saves it under the group last loaded, tracked in mSeq. The ensure button
 * returns the presenter's accumulated filter as the "screen" extra with RESULT_OK.
 */
package com.garvoza.client.rentcar.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.R2;
import com.garvoza.client.rentcar.adapter.SelectAdapter;
import com.garvoza.client.rentcar.contract.ScreenContract;
import com.garvoza.client.rentcar.entry.RentProperty;
import com.garvoza.client.rentcar.entry.RentScreen;
import com.garvoza.client.rentcar.model.ScreenModelImp;
import com.garvoza.client.rentcar.presenter.ScreenPresenterImp;

import java.util.List;

/**
 * Acts as the presenter's view, as the listener for every dynamically added radio button and as
 * the click target of the options adapter.
 */
public class ScreenActivity extends MVPActivity<ScreenPresenterImp, ScreenModelImp> implements ScreenContract.ScreenView, CompoundButton.OnCheckedChangeListener, SelectAdapter.OnScreenClickListener {
    private static final String TAG = "ScreenActivity";
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R2.id.rv_select)
    RecyclerView rvSelect;
    private SelectAdapter adapter;
    @OnClick(R2.id.tv_ensure)
    void ensure(){
        //返回筛选结果
        Intent intent = new Intent();
        // The filter object comes from the presenter, which has collected every saveScreen call
        // made on this screen.
        intent.putExtra("screen",mPresenter.getScreen());
        setResult(RESULT_OK,intent);
        finish();
    }
    /**
     * The seq of the group whose options are currently listed; it stays 0 until the first
     * setRentScreen.
     */
    private long mSeq;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        //标题
        setToolbar(toolbar,getString(R.string.rent_screen));
        //适配
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelect.setLayoutManager(manager);
        adapter = new SelectAdapter();
        adapter.setOnScreenClickListener(this);
        rvSelect.setAdapter(adapter);

        // The radio buttons are built from this response, so the group area is empty until
        // setScreenGroup runs.
        mPresenter.queryScreenGroup();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.rent_activity_screen;
    }

    /**
     * tag carries the group's seq and id, which onCheckedChanged reads back when the button is
     * checked.
     */
    private void addRadioButton(String text,boolean checked,RentProperty tag){
        RadioButton radioButton = new RadioButton(this);
        // The listener is attached before setChecked below, so creating the first button with
        // checked true fires onCheckedChanged at once and loads that group's options.
        radioButton.setOnCheckedChangeListener(this);
        // Converts 40dp to pixels for the current screen; at a density of 2.0 the row is 80px
        // tall.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,40, getResources().getDisplayMetrics());
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height);
        radioButton.setLayoutParams(layoutParams);
        radioButton.setText(text);
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        radioButton.setGravity(Gravity.CENTER);
        // A fully transparent drawable hides the radio circle, so only the text and background
        // selector show.
        radioButton.setButtonDrawable(new ColorDrawable(0x00000000));
        radioButton.setTextColor(Color.argb(255,84,84,84));
        radioButton.setBackgroundResource(R.drawable.rent_gray_white);
        radioButton.setTag(tag);
        // RadioGroup tracks its checked child by id, so each added button needs its own id for
        // checking one to uncheck the others.
        radioButton.setId(CommonUtil.generateViewId());
        radioButton.setChecked(checked);

        mRadioGroup.addView(radioButton);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking the previous button also calls here with false; only the newly checked button
        // triggers a query.
        if (isChecked){
            // The tag is always the RentProperty set in addRadioButton, since this listener is
            // attached only there.
            RentProperty tag = (RentProperty) buttonView.getTag();
            mPresenter.queryRentScreen(tag.seq,tag.id);
        }
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this,msg);
    }

    @Override
    public void setScreenGroup(List<RentProperty> group) {
        if (group != null && !group.isEmpty()){
            for (int i = 0;i<group.size();i++) {
                RentProperty rentProperty = group.get(i);
                // Only the first group starts checked, which also loads its options right away
                // through the listener.
                if (i == 0) {
                    addRadioButton(rentProperty.propertyName, true, rentProperty);
                }else{
                    addRadioButton(rentProperty.propertyName, false, rentProperty);
                }
            }
        }else{
            // With no groups, no buttons are added and no options are ever requested.
            LogUtil.e(TAG,"group is null or empty");
        }
    }

    @Override
    public void setRentScreen(long seq, List<RentScreen> screens, RentScreen select) {
        // Remembers which group these options belong to, so later option clicks are saved under
        // it.
        mSeq = seq;
        adapter.setData(screens,select);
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
    public void onScreenClick(RentScreen select) {
        // Saves the choice under mSeq, which is the group whose options were loaded most recently.
        mPresenter.saveScreen(mSeq,select);
    }
}
