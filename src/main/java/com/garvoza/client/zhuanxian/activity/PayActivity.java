/*
 * Shows the fee breakdown for an order, lets the user pick a payment method and starts payment
 * through the presenter. After the router fills orderId, initOnCreate registers on the event bus,
 * listens for method changes and requests pay info, which returns through showPayInfo. Pressing
 * pay_now passes the chosen payType to the presenter. A non-cancelable checking dialog is then
 * shown by a bus event, by the presenter or by a success result in onActivityResult, and
 * orderComplete ends the flow.
 */
package com.garvoza.client.zhuanxian.activity;

import android.content.Intent;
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
import com.garvoza.client.zhuanxian.R;
import com.garvoza.client.zhuanxian.R2;
import com.garvoza.client.zhuanxian.contract.PayContract;
import com.garvoza.client.zhuanxian.model.PayModel;
import com.garvoza.client.zhuanxian.presenter.PayPresenter;

@Route(path = "/zhuanxian/PayActivity")
public class PayActivity extends MVPActivity<PayPresenter, PayModel>
        implements PayContract.PView, RadioGroup.OnCheckedChangeListener {

    @Autowired
    public long orderId;
    /**
     * Created lazily by setPayResultLoading and reused for every later show or dismiss.
     */
    private LoadingDialog payLoading;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.shuold_pay)
    TextView tvShoulPay;//应付
    @BindView(R2.id.service_cash)
    TextView tvServiceFee;//服务费
    @BindView(R2.id.guolu_fee)
    TextView tvGLFee;//过路费/过桥费
    @BindView(R2.id.yc_fee)
    TextView tvYCFee;
    @BindView(R2.id.other_fee)
    TextView tvOtherFee;//其他费用
    @BindView(R2.id.pre_pay)
    TextView tvPrePay;
    @BindView(R2.id.coupon_money)
    TextView tvCoupon;//优惠券
    @BindView(R2.id.rg_pay)
    RadioGroup rgPay;
    @BindView(R2.id.wx_pay)
    RadioButton rbWx;
    @BindView(R2.id.alipay_pay)
    RadioButton rbAlipay;
    @BindView(R2.id.pay_sign)
    RadioButton rbSign;
    @BindView(R2.id.union_pay)
    RadioButton rbUnionpay;

    /**
     * Starts at 3, the value onCheckedChanged assigns for balance_pay, and only that listener
     * changes it.
     */
    private int payType = 3;

    @OnClick(R2.id.pay_now)
    void toPay(){
        mPresenter.pay(this,payType);
    }

    /**
     * Delivered on the main thread for bus code 3, and only between register in initOnCreate and
     * unRegister in onDestroy; any message other than check_pay_result is ignored.
     */
    @Subscribe(code = 3, threadMode = ThreadMode.MAIN)
    public void showCheckLoading(String msg){
        if(TextUtils.equals(msg,"check_pay_result")){
            setPayResultLoading(true);
        }
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setToolbar(toolbar,getString(R.string.settlement));
        RxBus.getDefault().register(this);
        rgPay.setOnCheckedChangeListener(this);
        mPresenter.loadPayInfo(orderId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.zx_activity_pay;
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
        // Without pay info there is nothing to pay, so the screen closes silently.
        if(payOrderInfo==null){
            finish();
            return;
        }

        // These method buttons are only ever made visible here, never hidden; a false flag leaves
        // its button as the layout defined it.
        if(payOrderInfo.aliPay) {rbAlipay.setVisibility(View.VISIBLE);}
        if(payOrderInfo.weixinPay) {rbWx.setVisibility(View.VISIBLE);}
        if(payOrderInfo.overdraw) {rbSign.setVisibility(View.VISIBLE);}
        if(payOrderInfo.unionPay) {rbUnionpay.setVisibility(View.VISIBLE);}

        String YUAN = getString(R.string.yuan);
        // The amount due is shown without the currency suffix that each fee line below gets.
        tvShoulPay.setText(CommonUtil.d2s(payOrderInfo.payMoney,"0.00"));
        tvGLFee.setText(CommonUtil.d2s(payOrderInfo.guoluMoney,"0.00")+YUAN);
        tvYCFee.setText(CommonUtil.d2s(payOrderInfo.yuanchengMoney,"0.00")+YUAN);
        tvOtherFee.setText(CommonUtil.d2s(payOrderInfo.otherMoney,"0.00")+YUAN);
        tvPrePay.setText(CommonUtil.d2s(payOrderInfo.preyMoney,"0.00")+YUAN);
        tvCoupon.setText(CommonUtil.d2s(payOrderInfo.couponMoney,"0.00")+YUAN);

        // The service fee is what remains of realCash after yuanchengMoney and otherMoney; for
        // example, 50 − 5 − 3 gives 42.00.
        double serviceMoney = payOrderInfo.realCash-payOrderInfo.yuanchengMoney - payOrderInfo.otherMoney;
        tvServiceFee.setText(CommonUtil.d2s(serviceMoney,"0.00")+YUAN);
    }

    @Override
    public void orderComplete(long orderId) {
        MToast.showToast(this,R.string.settlement_complete);

        //清空通知栏，查看是否有跳转评价页
        NotificaionUtils.cancel(this, 5);
        // The estimate screen opens only when none is already in the activity stack, so it is not
        // opened twice; orderId is appended as a query parameter, for example orderId=42.
        if (!ActivityManager.getInstance().existActivity("zhuanxian.activity.OrderEstimateActivity")) {
            String target = "arouter://client.example/zhuanxian/OrderEstimateActivity?orderId="+orderId;
            Uri targetUri = Uri.parse(target);
            ARouter.getInstance().build(targetUri).navigation();
        }
        finish();
    }

    @Override
    public void setPayResultLoading(boolean show) {
        // Does nothing once the activity is finishing, so no dialog is created or shown over a
        // closing screen.
        if (!isFinishing()) {
            if (payLoading == null) {
                payLoading = new LoadingDialog(this, getString(R.string.check_pay_result));
                // Non-cancelable so the back key cannot hide it while the result is still being
                // checked.
                payLoading.setCancelable(false);
            }
            if(show){
                if(!payLoading.isShowing() && !isFinishing()){
                    payLoading.show();
                }
            } else {
                if (!isFinishing()) {
                    payLoading.dismiss();
                }
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Any id not listed leaves payType unchanged.
        if(checkedId==R.id.wx_pay){payType=1;}
        else if(checkedId==R.id.alipay_pay){payType=2;}
        else if(checkedId==R.id.balance_pay){payType=3;}
        else if(checkedId==R.id.pay_sign){payType=4;}
        else if(checkedId==R.id.union_pay){payType=5;}
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the union_pay choice, payType 5, reads a returned intent; other methods ignore
        // activity results here.
        if(payType == 5){
            handleUnionPayResult(data);
        }
    }

    private void handleUnionPayResult(Intent data){
        // A null intent, or a pay_result other than fail, cancel or success in any letter case, is
        // ignored without feedback. Success only shows the checking dialog; it does not complete
        // the order.
        if(data!=null){
            String resultStr = data.getStringExtra("pay_result");
            if ("fail".equalsIgnoreCase(resultStr)) {
                MToast.showToast(this, R.string.base_pay_fail);
            } else if("cancel".equalsIgnoreCase(resultStr)) {
                MToast.showToast(this, R.string.base_cancel_pay);
            } else if("success".equalsIgnoreCase(resultStr)) {
                setPayResultLoading(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops bus events from reaching a destroyed activity, and
        // dismissing the dialog keeps its window from outliving the activity.
        RxBus.getDefault().unRegister(this);
        if (payLoading != null)
            payLoading.dismiss();
        super.onDestroy();
    }
}
