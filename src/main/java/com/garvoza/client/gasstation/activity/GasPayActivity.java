/*
 * Gas station payment screen: the user types an amount, picks an oil number, a coupon and a
 * payment method, and the screen keeps the payable amount in tvMoney up to date. The amount
 * field's text watcher normalizes input and calls calculatePrice, which weighs the station
 * discount (mDiscount) against the selected coupon and writes the discount and payable labels.
 * Station discount, balance and coupons are zero or empty until the presenter answers
 * queryGasDiscount, sent last in initOnCreate, through setDiscountData. ensurePay validates the
 * amount, reads the payable figure back from tvMoney and, after a confirm dialog, pay sends one of
 * four presenter requests chosen by payType. Results return through paySucceed, or through
 * onActivityResult for the "pay_result" extra.
 */
package com.garvoza.client.gasstation.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvoza.client.base.base.MVPActivity;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.gasstation.R;
import com.garvoza.client.gasstation.adapter.GasCouponAdapter;
import com.garvoza.client.gasstation.adapter.GasFiltrateAdapter;
import com.garvoza.client.gasstation.contract.GasPayContract;
import com.garvoza.client.gasstation.entry.FiltrateData;
import com.garvoza.client.gasstation.entry.GasDiscount;
import com.garvoza.client.gasstation.entry.OilData;
import com.garvoza.client.gasstation.model.GasPayModelImpl;
import com.garvoza.client.gasstation.presenter.GasPayPresenter;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.widget.MToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 加油支付
 */
public class GasPayActivity extends MVPActivity<GasPayPresenter, GasPayModelImpl> implements GasPayContract.GasPayView, GasFiltrateAdapter.OnFiltrateClickListener, GasCouponAdapter.OnGasCouponClickListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.rv_oil)
    RecyclerView rvOil;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.balance)
    RadioButton balance;
    //优惠折扣
    @BindView(R.id.pay_discount)
    TextView payDiscount;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;
    @BindView(R.id.wx)
    RadioButton rbWx;
    @BindView(R.id.alipay)
    RadioButton rbAlipay;
    @BindView(R.id.union_pay)
    RadioButton rbUnionPay;
    @BindView(R.id.compressorGun)
    EditText compressorGun;
    @BindView(R.id.tv_station_name)
    TextView stationName;

    private static final String TAG = "GasPayActivity";

    //支付方式 0余额 1微信 2支付宝 3银联
    private int payType;
    //订单限制
    private static final int Limit = 2;
    //限制的加油金额
    private double moneyLimit = 999.99;
    //是否选择的是优惠券
    private boolean isCoupon;
    //选择的优惠券
    private Coupon2 selectCoupon;

    /**
     * Created in initOnCreate; selectCoupon calls isEmpty on it, so it must exist before any click
     * on tv_coupon.
     */
    private GasCouponAdapter couponAdapter;

    /**
     * Account balance from setDiscountData; stays 0 until then, so balance payment is refused for
     * any positive amount before the data arrives.
     */
    private double mBalanceMoney;
    /**
     * Station discount on a ten-point scale: 9.5 means paying 95%, so 200 yields a saving of 200 -
     * 200 * 9.5 * 0.1 = 10. Values of 0 or 10 and above give no saving.
     */
    private double mDiscount;
    private String mGasName;
    private String mServiceNo;

    /**
     * Station id from the intent, 0 when the extra is absent; used for the discount query and
     * every payment request.
     */
    private long mGasId;

    /**
     * Currently chosen oil number; starts from the intent and is replaced by onFiltrateClick, then
     * sent with the payment.
     */
    private String mGasNumber;

    /**
     * Oil numbers shown in rvOil, built once from the intent's OilData list.
     */
    private List<FiltrateData> oilList = new ArrayList<>();

    @OnClick(R.id.tv_coupon)
    void selectCoupon(){
        // With no coupons loaded the click does nothing; otherwise the coupon list toggles, and
        // opening it closes the oil list so only one dropdown shows.
        if(!couponAdapter.isEmpty()){
            if(rvCoupon.getVisibility() != View.VISIBLE){
                rvCoupon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.perice_in));
                rvCoupon.setVisibility(View.VISIBLE);
                rvOil.setVisibility(View.GONE);
            }else{
                rvCoupon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.perice_out));
                rvCoupon.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.ensure_pay)
    void ensurePay(){
        // getNumber returns 0 for empty text, so parsing before the emptiness check is harmless.
        final double money = getNumber(etMoney.getText().toString());
        //金额为空
        if(TextUtils.isEmpty(etMoney.getText().toString())){
            MToast.showToast(this, R.string.gas_input);
        }else if(money < Limit * 10){
            MToast.showToast(this, R.string.gas_min_money);
        }else{
            // The payable amount is not recomputed here; it is whatever calculatePrice last wrote
            // to tvMoney with two decimals.
            final double realMoney = getNumber(tvMoney.getText().toString());
            // Example: amount 200 and tvMoney "190.00" give a discount of 10 sent with the order.
            final double discountMoney = money - realMoney;
            //选择的是余额支付，但是余额不足
            if(realMoney > mBalanceMoney && payType == 0){
                MToast.showToast(this, R.string.gas_balance);
            }else{
                // 0 means no coupon. calculatePrice sets isCoupon false when the station discount
                // beats the coupon, and then the coupon is not sent even though one is selected.
                long couponId = 0;
                if(selectCoupon != null && isCoupon){
                    couponId = selectCoupon.couponId;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.ensure);
                builder.setMessage(R.string.gas_pay_ensure);
                builder.setNegativeButton(R.string.gas_cancel, null);
                // Copied into a final local so the anonymous listener can capture it.
                final long l = couponId;
                builder.setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request goes out only when the positive button is pressed; the
                        // negative button just closes the dialog.
                        pay(money, realMoney, discountMoney, l);
                    }
                });
                builder.show();
            }
        }
    }

    /**
     * 支付请求
     * @param money
     * @param realMoney
     * @param discountMoney
     * @param couponId
     */
    private void pay(double money, double realMoney, double discountMoney, long couponId){
        // payType starts at 0, so with no radio change the balance request is used; a value
        // outside 0 to 3 sends nothing. The gun text is passed as typed, possibly empty.
        switch (payType){
            //余额
            case 0:
                mPresenter.gasPaymentOrder(mGasId, mGasNumber, compressorGun.getText().toString(), money, realMoney, discountMoney, couponId);
                break;
            //微信
            case 1:
                mPresenter.gasPayWx(mGasId, mGasNumber, compressorGun.getText().toString(), money, realMoney, discountMoney, couponId);
                break;
            //支付宝
            case 2:
                mPresenter.gasPayAlipay(mGasId, mGasNumber, compressorGun.getText().toString(), money, realMoney, discountMoney, couponId);
                break;
            //银联
            case 3:
                mPresenter.gasPayUnionPay(mGasId, mGasNumber, compressorGun.getText().toString(), money, realMoney, discountMoney, couponId);
                break;
        }
    }

    @OnClick(R.id.oil_no)
    void selectOil(){
        // Same toggle as the coupon list but with no emptiness check; opening it hides the coupon
        // list.
        if(rvOil.getVisibility() != View.VISIBLE){
            rvOil.startAnimation(AnimationUtils.loadAnimation(this, R.anim.perice_in));
            rvOil.setVisibility(View.VISIBLE);
            rvCoupon.setVisibility(View.GONE);
        }else{
            rvOil.startAnimation(AnimationUtils.loadAnimation(this, R.anim.perice_out));
            rvOil.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.gas_confirm_order));
        // The presenter gets this activity before any request is made.
        mPresenter.setActivity(this);
        SharedPreferences sp = App.getMyPreferences();
        // Each flag defaults to false, so a method whose flag was never stored stays hidden; the
        // balance option is never hidden here.
        boolean aliPay = sp.getBoolean("aliPay", false);
        boolean wxPay = sp.getBoolean("wxPay", false);
        boolean unionPay = sp.getBoolean("unionPay", false);
        //移除不支持的支付方式
        if (!aliPay) {
            rbAlipay.setVisibility(View.GONE);
        }

        if (!wxPay) {
            rbWx.setVisibility(View.GONE);
        }

        if (!unionPay) {
            rbUnionPay.setVisibility(View.GONE);
        }

        ArrayList<OilData> list = getIntent().getParcelableArrayListExtra("oilList");
        mGasNumber = getIntent().getStringExtra("selectGasNumber");
        if(list != null){
            // Each OilData becomes a FiltrateData, and the entry equal to the preselected number
            // is marked selected so the list shows the current choice.
            for (OilData oilData : list) {
                FiltrateData data = new FiltrateData();
                data.name = oilData.gasNum;
                if(TextUtils.equals(data.name, mGasNumber)){
                    data.selected = true;
                }
                oilList.add(data);
            }
        }
        mGasId = getIntent().getLongExtra("mGasId", 0);

        mGasName = getIntent().getStringExtra("mGasName");
        mServiceNo = getIntent().getStringExtra("mServiceNo");

        // The label starts as the bare oil number; onFiltrateClick later writes it with the gas_no
        // prefix.
        tvNo.setText(mGasNumber);
        stationName.setText(mGasName);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setAutoMeasureEnabled(true);
        rvOil.setLayoutManager(manager);
        GasFiltrateAdapter oilAdapter = new GasFiltrateAdapter();
        oilAdapter.setListener(this);
        rvOil.setAdapter(oilAdapter);
        // The list is handed to the adapter after it is attached, and later clicks arrive through
        // onFiltrateClick.
        oilAdapter.setListData(oilList);

        LinearLayoutManager couponManager = new LinearLayoutManager(this);
        couponManager.setAutoMeasureEnabled(true);
        rvCoupon.setLayoutManager(couponManager);
        // The coupon adapter is built before the discount query at the end of this method, so it
        // exists when setDiscountData fills it.
        couponAdapter = new GasCouponAdapter(this);
        rvCoupon.setAdapter(couponAdapter);
        couponAdapter.setListener(this);
        // Each branch that rewrites the text with setText returns at once, because setText fires
        // onTextChanged again and that nested call does the recalculation on the corrected text.
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            /**
            * 限制输入金额：不能以0或.开头，最多两位小数，不超过999.99
            * @param s
            */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field recalculates with 0, so the labels show a payable amount of
                // 0.00.
                if(TextUtils.isEmpty(s)){
                    calculatePrice(getNumber(s), mDiscount, selectCoupon);
                }else{
                    CharSequence seq = "";
                    // Text starting with "." or "0" is cleared completely rather than trimmed.
                    if(s.toString().startsWith(".")){
                        seq = "";
                        etMoney.setText(seq);
                        etMoney.setSelection(seq.length());
                        return;
                    }else if (s.toString().startsWith("0")){
                        seq = "";
                        etMoney.setText(seq);
                        etMoney.setSelection(seq.length());
                        return;
                    }else if (s.toString().startsWith("0") && s.toString().trim().length() > 1){
                        if (!s.toString().substring(1, 2).equals(".")) {
                            seq = s.subSequence(1, 2);
                            etMoney.setText(seq);
                            etMoney.setSelection(seq.length());
                            return;
                        }
                    }

                    // 判断小数点后只能输入两位
                    if (s.toString().contains(".")) {
                        // Counts digits after the point: "12.345" has length 6 and the point at
                        // index 2, and 6 - 1 - 2 = 3 > 2, so the text is cut to index 2 + 3,
                        // giving "12.34".
                        if (s.toString().length() - 1 - s.toString().indexOf(".") > 2) {
                            seq = s.toString().subSequence(0,
                                    s.toString().indexOf(".") + 2 + 1);
                            etMoney.setText(seq);
                            etMoney.setSelection(seq.length());
                            return;
                        }
                    }
                    // 最多输入金额999.99
                    if (getNumber(s) > moneyLimit) {
                        seq = String.valueOf(moneyLimit);
                        etMoney.setText(seq);
                        etMoney.setSelection(seq.length());
                        return;
                    }

                    //计算价格
                    calculatePrice(getNumber(s), mDiscount, selectCoupon);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        rgPay.setOnCheckedChangeListener(this);

        //查询加油折扣
        mPresenter.queryGasDiscount(mGasId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_gas_pay;
    }

    @Override
    public void onFiltrateClick(FiltrateData data) {
        // Compares the picked name with the label text; when they differ, the label gets the
        // gas_no prefix, mGasNumber changes for the next payment and the list closes, otherwise
        // nothing happens and the list stays open.
        if(!TextUtils.equals(data.name, tvNo.getText())){
            tvNo.setText(getString(R.string.gas_no) + data.name);
            mGasNumber = data.name;
            rvOil.startAnimation(AnimationUtils.loadAnimation(this, R.anim.perice_out));
            rvOil.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(this, msg);
    }

    @Override
    public void setDiscountData(GasDiscount data) {
        // Without discount data the screen cannot price the order, so it closes after a toast.
        if(data == null){
            MToast.showToast(this, R.string.data_error);
            finish();
        }else{
            // Closes GasPayWarnActivity if it is still open once the data has loaded.
            ActivityManager.getInstance().finishActivity(GasPayWarnActivity.class);
            mBalanceMoney = data.balance;
            balance.setText(getString(R.string.gas_balance2) + "(¥" + CommonUtil.d2s(data.balance) + "可用)");

            mDiscount = data.discount;

            // The first coupon is preselected; setCoupon stores it and reprices the current
            // amount.
            if(data.coupons != null && !data.coupons.isEmpty()){
                Coupon2 coupon = data.coupons.get(0);
                coupon.selected = true;
                setCoupon(coupon);
            }

            // The list is passed even when null or empty; selectCoupon relies on the adapter's
            // emptiness to ignore clicks.
            couponAdapter.setListData(data.coupons);
        }
    }

    @Override
    public void paySucceed(String mOrderNum) {

        // An order number leads to the evaluation screen with the paid amount read from tvMoney;
        // null, which the bank-card result path passes, opens the order list through the router
        // instead.
        if(mOrderNum != null) {
            Intent intent = new Intent(this, GasEvaluateActivity.class);
            intent.putExtra("mGasId", mGasId);
            intent.putExtra("mGasName", mGasName);
            intent.putExtra("mOrderNum", mOrderNum);
            intent.putExtra("mServiceNo", mServiceNo);
            intent.putExtra("realMoney", getNumber(tvMoney.getText().toString()));
            startActivity(intent);
        }else{
            ARouter.getInstance().build("/base/OrderActivity")
                    .withString("this_is_service_flag", "service_gas_station")
                    .navigation();
        }
        // The station detail screen and this screen are closed in both cases.
        ActivityManager.getInstance().finishActivity(GasDetailActivity.class);
        ActivityManager.getInstance().finishActivity(GasPayActivity.class);
    }

    @Override
    public void loading() {
        loadingShow(true);
    }

    @Override
    public void dismissLoading() {
        loadingDismiss();
    }

    @Override
    public void onGasCouponClick(Coupon2 data) {
        // Picking a coupon closes the list and reprices with it.
        rvCoupon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.perice_out));
        rvCoupon.setVisibility(View.GONE);
        setCoupon(data);
    }

    /**
     * 设置优惠券
     * @param data
     */
    private void setCoupon(Coupon2 data){
        // A null coupon is ignored and the previous selection stays.
        if(data != null){
            isCoupon = true;
            selectCoupon = data;
            // Type 0 is a rate coupon labelled with couponDiscount, type 1 a fixed amount labelled
            // with couponMoney cut to an int; any other type keeps the old label but is still
            // stored and priced.
            if(data.couponType == 0){
                tvCoupon.setText(CommonUtil.d2s(data.couponDiscount) + getString(R.string.gas_price));
            }else if(data.couponType == 1){
                tvCoupon.setText((int)data.couponMoney + getString(R.string.gas_price2));
            }
            calculatePrice(getNumber(etMoney.getText().toString()), mDiscount, selectCoupon);
        }
    }

    /**
     * 加油金额
     * 计算优惠折扣，应付金额
     * @param money
     * @param discount
     * @param coupon
     */
    private void calculatePrice(double money, double discount, Coupon2 coupon){

        // pMoney is the saving from the station discount and cMoney the saving from the coupon;
        // both start at 0 so a missing discount or coupon adds nothing.
        double pMoney = 0;
        double cMoney = 0;
        //计算优惠折扣的价格
        if(discount > 0 && discount < 10){
            pMoney = money - money * discount * 0.1;
        }
        LogUtil.e("TAG", "pMoney -->" + pMoney);
        // Reset to true on every recalculation, with or without a coupon; only the branch where
        // the station discount wins sets it false.
        isCoupon = true;
        // A rate coupon and the station discount do not stack: the larger saving is used. Example:
        // 200 with discount 9.5 saves 10; a coupon rate of 9 saves 200 - 9 * 200 * 0.1 = 20, so
        // the coupon wins and 180 is payable.
        if(coupon != null && coupon.couponType == 0){
            cMoney = money - coupon.couponDiscount * money * 0.1;
            if(pMoney > 0){
                double realMoney;
                // Ties go to the station discount: with a coupon rate of 9.8 the coupon saves 4,
                // less than 10, so 190 is payable and the coupon label shows that no coupon is
                // used.
                if(pMoney >= cMoney){
                    //使用加油折扣
                    realMoney = money - pMoney;
                    payDiscount.setText("-¥" + CommonUtil.d2s(pMoney, "0.00"));
                    tvCoupon.setText(getString(R.string.gas_no_coupons));
                    isCoupon = false;
                }else{
                    //使用优惠券
                    realMoney = money - cMoney;
                    payDiscount.setText("-¥0.0");
                }
                // The payable amount never goes below 0.
                realMoney = Math.max(0, realMoney);
                tvMoney.setText(CommonUtil.d2s(realMoney, "0.00"));
                // The balance option is greyed when the payable amount exceeds the balance.
                if(realMoney > mBalanceMoney){
                    balance.setTextColor(Color.rgb(158,158,158));
                }else{
                    balance.setTextColor(Color.argb(168, 0, 0 ,0));
                }
                // Returns so the stacking path below does not apply a second saving.
                return;
            }
        }
        // A fixed-amount coupon stacks with the station discount: 200 with discount 9.5 and a 15
        // coupon gives 200 - 10 - 15 = 175. A rate coupon reaches this point only when there is no
        // station discount, and then its saving is applied alone.
        if(coupon != null && coupon.couponType == 1){
            cMoney = coupon.couponMoney;
        }
        payDiscount.setText("-¥" + CommonUtil.d2s(pMoney, "0.00"));
        double realMoney = money - pMoney - cMoney;
        realMoney = Math.max(0, realMoney);

        //余额不足时字体变灰色
        if(realMoney > mBalanceMoney){
            balance.setTextColor(Color.rgb(158,158,158));
        }else{
            balance.setTextColor(Color.argb(168, 0, 0 ,0));
        }
        tvMoney.setText(CommonUtil.d2s(realMoney, "0.00"));
    }


    private double getNumber(CharSequence s){
        double d = 0;
        // Empty text gives 0 without parsing.
        if(TextUtils.isEmpty(s)){
            return 0;
        }else{
            try{
                d = Double.parseDouble(s.toString());
            }catch(NumberFormatException e){
                e.printStackTrace();
                // Whatever text was passed, a parse failure clears the amount field, which sends
                // the watcher through its empty branch and reprices at 0; the method then returns
                // 0.
                etMoney.setText(null);
                LogUtil.e(TAG, "parse double error, string --> " + s);
            }
        }
        return d;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the checked radio id to payType; an unknown id leaves the previous value.
        if(checkedId == R.id.balance){
            payType = 0;
        }else if(checkedId == R.id.wx){
            payType = 1;
        }else if(checkedId == R.id.alipay){
            payType = 2;
        }else if(checkedId == R.id.union_pay){
            payType = 3;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is checked for a payment outcome, whatever the request code.
        handleUnionPayResult(data);
    }

    private void handleUnionPayResult(Intent data) {
        if (data != null) {
            // Matches "fail", "cancel" and "success" ignoring case; any other value or a missing
            // extra does nothing.
            String str = data.getStringExtra("pay_result");
            if ("fail".equalsIgnoreCase(str)) {
                MToast.showToast(this, R.string.base_pay_fail);
            } else if ("cancel".equalsIgnoreCase(str)) {
                MToast.showToast(this, R.string.base_cancel_pay);
            } else if ("success".equalsIgnoreCase(str)) {
                MToast.showToast(this, R.string.base_pay_succeed);
                // null takes paySucceed down the order-list path, since no order number is
                // available here.
                paySucceed(null);
            }
        }
    }
}
