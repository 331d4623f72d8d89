/*
 * Payment screen for one order. It reads the order id from its launch intent, asks the presenter
 * for the payment info, and fills a fee breakdown and the payment-method choices that info
 * enables. Selecting a radio button stores a numeric pay type, and the confirm button passes that
 * type to the presenter's pay call. Payment progress comes back three ways: an RxBus event with
 * code 3, an activity result for union pay, or the presenter calling orderComplete, which may open
 * the rating screen and then closes this one. The payType field and the lazily built dialogs are
 * state shared across these callbacks.
 */
package com.garvoza.client.paotui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.entry.PayOrderInfo;
import com.garvoza.client.base.util.NotificaionUtils;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.rxbus.RxBus;
import com.garvoza.client.lib.rxbus.Subscribe;
import com.garvoza.client.lib.rxbus.ThreadMode;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.dialog.LoadingDialog;
import com.garvoza.client.paotui.R;
import com.garvoza.client.paotui.R2;
import com.garvoza.client.paotui.contract.PayContract;
import com.garvoza.client.paotui.model.PayModel;
import com.garvoza.client.paotui.presenter.PayPresenter;
import com.garvoza.client.paotui.view.PTWeightDialog;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * 支付界面
 */
@Route(path = "/paotui/PTPayActivity")
public class PTPayActivity extends MVPActivity<PayPresenter, PayModel> implements PayContract.PView, RadioGroup.OnCheckedChangeListener {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R2.id.expand_pt_sub)
    ExpandableLayout expandableLayout;    //可拉伸布局
    @BindView(R2.id.look_fee)
    TextView tvToggle;
    @BindView(R2.id.rg_pay)
    RadioGroup rgPay;
    @BindView(R2.id.wx)
    RadioButton rbWx;
    @BindView(R2.id.alipay)
    RadioButton rbAlipay;
    @BindView(R2.id.sign_pay)
    RadioButton rbSign;
    @BindView(R2.id.union_pay)
    RadioButton rbUnionpay;
    @BindView(R2.id.tv_service)
    TextView tvServiceFee;              //基础服务费用
    @BindView(R2.id.tv_gl_fee)
    TextView tvGLFee;              //过路费用
    @BindView(R2.id.weight_fee)
    TextView tvWeightFee;           //重量费用
    @BindView(R2.id.tv_run_time)
    TextView tvRunTime;             //行驶时间
    @BindView(R2.id.tv_run_money)
    TextView tvRunMoney;
    @BindView(R2.id.tv_wait_time)
    TextView tvWaitTime;
    @BindView(R2.id.tv_wait_money)
    TextView tvWaitMoney;
    @BindView(R2.id.tv_other_fee)
    TextView tvOtherFee;
    @BindView(R2.id.tv_coupon)
    TextView tvCoupon;      //优惠劵金额
    @BindView(R2.id.tv_prepay)
    TextView tvPrePay;      //预付款
    @BindView(R2.id.tv_memo)
    TextView tvMemo;
    @BindView(R2.id.tv_yc_fee)
    TextView tvYcFee;        //远程费用
    /**
     * Filled by ARouter's inject from the "orderId" extra; it stays 0 when the extra is absent.
     */
    @Autowired
    public long orderId;                //订单号

    /**
     * Built once, from the first non-null pay info; until then the help icon does nothing.
     */
    private PTWeightDialog ptWeightDialog;
    private LoadingDialog payLoading;               //正在查询支付结果的dialog

    /**
     * Pay method code passed to the presenter, set in onCheckedChanged: 1 wx, 2 alipay, 3 balance,
     * 4 sign_pay, 5 union_pay. It stays 3 until the user picks another button.
     */
    private int payType = 3;

    @OnClick(R2.id.look_fee)
    void toggleFee() {
        // Opens or closes the fee details and switches the label to match. The arrow icon sits
        // below the label when collapsed and above it when expanded.
        if (expandableLayout.isExpanded()) {
            expandableLayout.collapse(true);
            tvToggle.setText(R.string.pt_expand);
            Drawable drawable = getResources().getDrawable(R.drawable.pt_bottom_arrow);
            tvToggle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.pt_top_arrow);
            expandableLayout.expand(true);
            tvToggle.setText(R.string.pt_collapse);
            tvToggle.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    @OnClick(R2.id.img_wen)
    void lookWeight() {
        // Still null until showPayInfo has run, so a tap before the info loads is ignored.
        if (ptWeightDialog != null)
            ptWeightDialog.show();
    }

    @OnClick(R2.id.ensure)
    void toPay() {
        // payType is whatever the last radio check left, or 3 if no other button was checked.
        mPresenter.pay(this, payType);
    }

    /**
     * Receives RxBus events with code 3 on the main thread. Only the message check_pay_result
     * opens the blocking result dialog; any other string is ignored.
     */
    @Subscribe(code = 3, threadMode = ThreadMode.MAIN)
    public void showCheckLoading(String msg) {
        if (TextUtils.equals(msg, "check_pay_result")) {
            setPayResultLoading(true);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.pt_activity_pay;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.pt_pay));
        // Inject must run before loadPayInfo so that orderId holds the intent value rather than 0.
        ARouter.getInstance().inject(this);
        // Registering here lets showCheckLoading receive bus events; onDestroy undoes it.
        RxBus.getDefault().register(this);
        rgPay.setOnCheckedChangeListener(this);
        mPresenter.loadPayInfo(orderId);
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void showLoading() {
        loadingShow(false);
    }

    @Override
    public void dismissLoading() {
        loadingDismiss();
    }

    @Override
    public void showPayInfo(PayOrderInfo payOrderInfo) {
        // A null info closes the screen instead of showing empty fees.
        if (payOrderInfo == null) {
            finish();
        } else {
            // Buttons are only ever made visible here. A false flag leaves the button as the
            // layout defined it.
            if (payOrderInfo.aliPay)
                rbAlipay.setVisibility(View.VISIBLE);
            if (payOrderInfo.weixinPay)
                rbWx.setVisibility(View.VISIBLE);
            if (payOrderInfo.overdraw)
                rbSign.setVisibility(View.VISIBLE);
            if (payOrderInfo.unionPay)
                rbUnionpay.setVisibility(View.VISIBLE);
            String YUAN = getString(R.string.yuan);
            String moneyStr = "¥" + CommonUtil.d2s(payOrderInfo.payMoney, "0.00");//应付金额
            tvPayMoney.setText(moneyStr);
            // The other-fee line that follows adds four amounts. For example, other 1 + thanks 2 +
            // goods 0 + protect 0.5 shows 3.50 followed by the yuan unit.
            tvGLFee.setText(CommonUtil.d2s(payOrderInfo.guoluMoney, "0.00") + YUAN);// 过路费
            //其他费用
            tvOtherFee.setText(CommonUtil.d2s(payOrderInfo.otherMoney + payOrderInfo.thanksCash + payOrderInfo.goodsCash + payOrderInfo.protectPrice, "0.00") + YUAN);
            tvPrePay.setText(CommonUtil.d2s(payOrderInfo.preyMoney, "0.00") + YUAN);//预付款
            //基础服务费 = 实际金额 - 远程费 - 其他费用 - 充值金额 - 过路费
            double serviceMoney = payOrderInfo.realCash - payOrderInfo.yuanchengMoney - payOrderInfo.otherMoney - payOrderInfo.czMoney - payOrderInfo.guoluMoney;
            tvServiceFee.setText(CommonUtil.d2s(serviceMoney, "0.00") + YUAN);// 基础服务费
            tvWeightFee.setText(CommonUtil.d2s(payOrderInfo.weightPrice, "0.00") + YUAN);// 重量费

            tvCoupon.setText(CommonUtil.d2s(payOrderInfo.couponMoney, "0.00") + YUAN);//优惠劵金额

            //行驶时间
            tvRunTime.setText("行驶时间费用(" + payOrderInfo.travelTime + "分钟)");// 分钟
            tvRunMoney.setText(CommonUtil.d2s(payOrderInfo.travelTimeMoney, "0.00") + YUAN);//金额

            //等待时长
            tvWaitTime.setText("等待时长费用(" + payOrderInfo.waitedTime + "分钟)");// 分钟
            tvWaitMoney.setText(CommonUtil.d2s(payOrderInfo.waitPrice, "0.00") + YUAN);//金额

            tvYcFee.setText(CommonUtil.d2s(payOrderInfo.yuanchengMoney, "0.00") + YUAN);//远程费用金额

            // An empty or null remark hides the memo but keeps its space, since an INVISIBLE view
            // still takes part in layout.
            if (TextUtils.isEmpty(payOrderInfo.remark)) {
                tvMemo.setVisibility(View.INVISIBLE);
            } else {
                tvMemo.setText("备注:" + payOrderInfo.remark);// 物品备注
            }
            // Only the first info creates the dialog; weight text from later calls is not applied.
            if (ptWeightDialog == null)
                ptWeightDialog = new PTWeightDialog(this, payOrderInfo.weightPriceContent);
        }
    }

    @Override
    public void orderComplete(long orderId) {
        MToast.showToast(this, R.string.settlement_complete);
        // Cancels the notification with id 3 before leaving.
        NotificaionUtils.cancel(this, 3);
        // The rating screen is opened only if no instance of it is alive, judged by
        // ActivityManager's name lookup, so a second copy is not stacked. This screen finishes in
        // both cases.
        if (!ActivityManager.getInstance().existActivity("paotui.activity.OrderEstimateActivity")) {
            // The order id goes into the route's query string; for example, 42 gives a URI ending
            // in orderId=42.
            String target = "arouter://client.example/paotui/OrderEstimateActivity?orderId=" + orderId;
            Uri targetUri = Uri.parse(target);
            ARouter.getInstance().build(targetUri).navigation();
        }
        finish();
    }

    @Override
    public void setPayResultLoading(boolean show) {
        // Nothing happens once the activity is finishing, so no dialog is created or shown for a
        // closing window.
        if (!isFinishing()) {
            // Created lazily and made non-cancelable, so the back key cannot hide it while the
            // result is checked.
            if (payLoading == null) {
                payLoading = new LoadingDialog(this, getString(R.string.check_pay_result));
                payLoading.setCancelable(false);
            }
            if (show) {
                // The isShowing check keeps the dialog from being shown twice.
                if (!payLoading.isShowing() && !isFinishing())
                    payLoading.show();
            } else {
                if (!isFinishing())
                    payLoading.dismiss();
            }
        }
    }

    /**
     * 处理银联支付结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the base handling, only union pay (payType 5) is processed here; results for other
        // pay types are not handled in this callback.
        super.onActivityResult(requestCode, resultCode, data);
        //银联支付需要自己处理回调结果
        if (payType == 5)
            handleUnionPayResult(data);
    }

    private void handleUnionPayResult(Intent data) {
        // A null result intent is ignored.
        if (data != null) {
            // The result string is compared without regard to case. A missing extra or an unknown
            // value matches no branch, and nothing happens.
            String resultStr = data.getStringExtra("pay_result");
            if ("fail".equalsIgnoreCase(resultStr)) {
                MToast.showToast(this, com.garvoza.client.base.R.string.base_pay_fail);
            } else if ("cancel".equalsIgnoreCase(resultStr)) {
                MToast.showToast(this, com.garvoza.client.base.R.string.base_cancel_pay);
            } else if ("success".equalsIgnoreCase(resultStr)) {
                // Success does not close the screen; it only shows the result-check dialog.
                setPayResultLoading(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops RxBus from delivering to a destroyed activity. Both
        // dialogs are dismissed so they do not outlive the window.
        RxBus.getDefault().unRegister(this);
        if (ptWeightDialog != null)
            ptWeightDialog.dismiss();
        if (payLoading != null)
            payLoading.dismiss();
        super.onDestroy();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // An id outside these five leaves payType unchanged. The balance button has no bound field
        // here but still maps to 3.
        if (checkedId == R.id.wx) {
            payType = 1;
        } else if (checkedId == R.id.alipay) {
            payType = 2;
        } else if (checkedId == R.id.balance) {
            payType = 3;
        } else if (checkedId == R.id.sign_pay) {
            payType = 4;
        } else if (checkedId == R.id.union_pay) {
            payType = 5;
        }
    }
}
