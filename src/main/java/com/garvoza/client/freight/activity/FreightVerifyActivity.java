/*
 * Shows a freight order for confirmation and sends it. `initOnCreate` reads a `FreRequest` from
 * the JSON extra "freight_request" and closes the screen if the request is unusable. `initViews`
 * then shows its stops, time, truck type, estimated fee, extras and remark. The two payment
 * options set `freightPayType`. `create` checks the blacklist flag and the start time, then writes
 * both values into the request and passes it to the presenter. The `VerifyView` callbacks turn the
 * result into a toast, a loading state or navigation. On success, the user may first be asked to
 * save the route as a frequent line.
 */
package com.garvoza.client.freight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.view.TimePickerDialog;
import com.garvoza.client.freight.R;
import com.garvoza.client.freight.R2;
import com.garvoza.client.freight.adapter.Way2Adapter;
import com.garvoza.client.freight.contract.VerifyContract;
import com.garvoza.client.freight.entry.FreRequest;
import com.garvoza.client.freight.model.VerifyModelImpl;
import com.garvoza.client.freight.presenter.VerifyPresenterImpl;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.dialog.MsgDialog;

/**
 * `mPresenter`, used by `create`, comes from `MVPActivity`, which is typed on this presenter and
 * model pair.
 */
public class FreightVerifyActivity extends MVPActivity<VerifyPresenterImpl, VerifyModelImpl>
        implements VerifyContract.VerifyView {

    /**
     * Filled in by `FreightVerifyActivity_ViewBinding`, so these views are only valid between bind
     * and unbind.
     */
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rv_way)
    RecyclerView rvWay;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.car_type)
    TextView tvCaType;
    @BindView(R2.id.yugu_money)
    TextView tvYuGuMoney;
    /**
     * Row shown only when return money is requested; `tvMoney` holds its amount text.
     */
    @BindView(R2.id.ll_money)
    View returnMOneyView;
    @BindView(R2.id.tv_money)
    TextView tvMoney;
    @BindView(R2.id.tv_move)
    TextView tvMove;
    @BindView(R2.id.tv_receipt)
    TextView tvReceipt;
    @BindView(R2.id.remark)
    TextView tvRemark;
    @BindView(R2.id.freight_select_1)
    FrameLayout freightSelect1;
    @BindView(R2.id.freight_select_2)
    FrameLayout freightSelect2;
    @BindView(R2.id.freight_iv_select_1)
    ImageView freightIvSelect1;
    @BindView(R2.id.freight_iv_select_2)
    ImageView freightIvSelect2;
    @BindView(R2.id.show_all_layout)
    LinearLayout showAllLayout;

    /**
     * Parsed once in `initOnCreate`. `create` overwrites its `startTime` and `paymentNode` just
     * before each submission.
     */
    private FreRequest freRequest;

    /// 是否从线路列表页面进入
    private boolean isFormLine;

    // 付款节点，随订单提交（选项一为0，选项二为1）
    private int freightPayType = 1;

    /**
     * The two option images act as a radio pair: each handler selects one image, clears the other
     * and stores 0 or 1.
     */
    @OnClick(R2.id.freight_select_1)
    void freightSelect1() {
        freightIvSelect1.setSelected(true);
        freightIvSelect2.setSelected(false);
        freightPayType = 0;
    }

    @OnClick(R2.id.freight_select_2)
    void freightSelect2() {
        freightIvSelect1.setSelected(false);
        freightIvSelect2.setSelected(true);
        freightPayType = 1;
    }

    /**
     * Blocks blacklisted members first, then validates the chosen time. Only after both checks is
     * the request handed to the presenter.
     */
    @OnClick(R2.id.btn_create)
    void create() {
        // The flag is read from shared preferences; a missing key defaults to false and lets the
        // order through.
        boolean memberInBlackList = App.getMyPreferences().getBoolean("memberInBlackList",false);
        if (memberInBlackList){
            MToast.showToast(FreightVerifyActivity.this,R.string.back_list);
            return;
        }

        // `initOnCreate` already finishes the activity when `freRequest` is null, so this guard
        // only skips work.
        if (freRequest != null) {
            long time;
            String serverTime = TimePickerDialog.showTime(freRequest.dayStr, freRequest.hourStr, freRequest.minStr);
            // A "now" label in traditional or simplified Chinese, an empty string or null all mean
            // an immediate order stamped with the current clock.
            if (TextUtils.equals("現在", serverTime) || TextUtils.equals("现在", serverTime) || TextUtils.isEmpty(serverTime)) {
                time = System.currentTimeMillis();
            } else {
                time = TimePickerDialog.getTime(freRequest.dayStr, freRequest.hourStr, freRequest.minStr);
                // A scheduled time already past aborts with a toast; e.g. picking 10:00 when it is
                // 10:05 sends nothing.
                if (time < System.currentTimeMillis()) {
                    MToast.showToast(FreightVerifyActivity.this, R.string.server_time_error);
                    return;
                }
            }
            freRequest.startTime = time;
            // Written here rather than on each tap, so a resubmission always carries the option
            // currently selected.
            freRequest.paymentNode = freightPayType;
            mPresenter.createOrder(freRequest);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.hy_activity_freight_verify;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {

        setToolbar(toolbar, getString(R.string.hy_order_ensure));

        // Starts with option two shown as selected, matching the initial `freightPayType` of 1.
        freightIvSelect1.setSelected(false);
        freightIvSelect2.setSelected(true);

        isFormLine = getIntent().getBooleanExtra("from_lines", false);
        String json = getIntent().getStringExtra("freight_request");
        freRequest = GsonUtil.parseJson(json, FreRequest.class);
        // `initViews` needs `ways` for the adapter and dereferences `budget`, so a request missing
        // either closes the screen instead.
        if (freRequest == null || freRequest.ways == null || freRequest.ways.isEmpty() || freRequest.budget == null) {
            finish();
            return;
        }
        initViews();
    }


    private void initViews() {

        if (freRequest != null) {
            Way2Adapter way2Adapter = new Way2Adapter(freRequest.ways);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rvWay.setLayoutManager(manager);
            rvWay.setAdapter(way2Adapter);
            // Starts the page at the top after the stop list is attached.
            scrollView.fullScroll(View.FOCUS_UP);


            //时间
            String string = TimePickerDialog.showTime(freRequest.dayStr, freRequest.hourStr, freRequest.minStr);
            // `showTime` returning null is shown as the "now" string, the same case `create`
            // treats as an immediate start.
            if (string == null) string = getString(R.string.now);
            tvTime.setText(getString(R.string.hy_use_time) + string);

            //车型
            tvCaType.setText(getString(R.string.hy_car_type) + freRequest.truckTypeName);


            //预估费用
            Budget budget = freRequest.budget;

            StringBuilder sb = new StringBuilder();
            // Shows `budget.money` less the deduction through `CommonUtil.df` with argument 1. For
            // example, money 120 and deduction 20 show `df(100, 1)` plus the yuan label.
            sb.append(CommonUtil.df(budget.money - freRequest.deduction, 1)).append(getString(R.string.yuan));

            // A zero or negative deduction adds no note; a positive one appends it in parentheses.
            if (freRequest.deduction > 0) {
                sb.append("(").append(getString(R.string.hy_jian_mian)).append(freRequest.deduction).append(getString(R.string.yuan)).append(")");
            }
            tvYuGuMoney.setText(sb.toString());

            // 其他信息
            boolean show = false;
            // Each extra toggles its own view and sets `show`. The enclosing layout is hidden only
            // when none of the three is requested.
            if (freRequest.isNeedMove) {
                show = true;
                tvMove.setVisibility(View.VISIBLE);
            } else {
                tvMove.setVisibility(View.GONE);
            }
            if (freRequest.isNeedReceipt) {
                show = true;
                tvReceipt.setVisibility(View.VISIBLE);
            } else {
                tvReceipt.setVisibility(View.GONE);
            }
            if (freRequest.isNeedReturnMoney) {
                show = true;
                returnMOneyView.setVisibility(View.VISIBLE);
                // The return amount is wrapped in parentheses with a literal 元 suffix.
                tvMoney.setText("(" + freRequest.returnMount + "元)");
            } else {
                returnMOneyView.setVisibility(View.GONE);
            }
            if (show) {
                showAllLayout.setVisibility(View.VISIBLE);
            } else {
                showAllLayout.setVisibility(View.GONE);
            }

            tvRemark.setText(freRequest.memo);

        }


    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(FreightVerifyActivity.this, msg);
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
    public void createSucceed() {
        // Routes that came from the line list are not offered again. Otherwise a yes/no dialog
        // asks whether to save the stops as a frequent line.
        if (!isFormLine && freRequest != null && freRequest.ways != null && !freRequest.ways.isEmpty()) {
            new MsgDialog.Builder(FreightVerifyActivity.this)
                    .setTitle(R.string.tips3)
                    .setMessage(R.string.hy_add_often_way)
                    .setPositiveButton(R.string.yes, new MsgDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            Intent intent = new Intent(FreightVerifyActivity.this, AddLineActivity.class);
                            // Passes the stops to `AddLineActivity` as JSON under "save_line".
                            // `FreightActivity` and this screen are then finished, as in
                            // `toHyOrder`.
                            intent.putExtra("save_line", GsonUtil.toJson(freRequest.ways));
                            FreightVerifyActivity.this.startActivity(intent);
                            ActivityManager.getInstance().finishActivity(FreightActivity.class);
                            finish();
                        }
                    })
                    .setNegativeButton(R.string.no, new MsgDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            toHyOrder();
                        }
                    }).create().show();
        } else {
            toHyOrder();
        }
    }

    /**
     * Opens the order screen for the freight service through ARouter. It also has
     * `ActivityManager` finish `FreightActivity` before closing this screen.
     */
    private void toHyOrder() {
        ARouter.getInstance().build("/base/OrderActivity")
                .withString("this_is_service_flag","service_huoyun")
                .navigation();
        ActivityManager.getInstance().finishActivity(FreightActivity.class);
        finish();
    }

    /**
     * Has only a positive button, and that button leads to the order screen.
     */
    @Override
    public void noOrderCompete() {
        new MsgDialog.Builder(this)
                .setTitle(R.string.tips3)
                .setMessage(R.string.have_no_pay)
                .setPositiveButton(R.string.yes, new MsgDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        toHyOrder();
                    }
                }).create().show();
    }

}
