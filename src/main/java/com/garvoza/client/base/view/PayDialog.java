/*
 * Payment method chooser dialog. The Builder collects the amount, which payment options to show,
 * outside-touch cancelling and a listener. create passes it to the private constructor, which
 * inflates the layout, shows the amount and hides each option that was not enabled. When the pay
 * button is pressed, onClick closes the dialog and reports the checked radio button to the
 * listener as one of the TYPE constants.
 */
package com.garvoza.client.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garvoza.client.base.R;
import com.garvoza.client.lib.utils.CommonUtil;

/**
 * 支付弹窗
 */

public class PayDialog implements View.OnClickListener {

    private OnPayClickListener mListener;

    private AlertDialog mDialog;

    private RadioGroup mRG;

    /**
     * Codes passed to OnPayClickListener.toPay; they are this class's own values, not resource
     * ids.
     */
    public static final int TYPE_WX = 1;
    public static final int TYPE_ALIPAY = 2;
    public static final int TYPE_SIGN = 3;
    public static final int TYPE_BALANCE = 4;
    public static final int TYPE_UNION = 5;

    @SuppressLint("InflateParams")
    private PayDialog(Context context, Builder builder) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay, null);
        // The dialog is built whether or not a builder is given.
        mDialog = new AlertDialog.Builder(context, R.style.CommonDialog)
                .setView(view).create();

        // With a null builder nothing is wired: no listener, no radio group and no click handler,
        // so the dialog only shows the layout as inflated.
        if (builder != null) {
            mListener = builder.listener;
            mDialog.setCanceledOnTouchOutside(builder.cancelOutside);

            TextView tvMoney = (TextView) view.findViewById(R.id.pay_money);
            // The amount is formatted by CommonUtil.d2s with the pattern "0.00".
            tvMoney.setText(CommonUtil.d2s(builder.payMoney, "0.00"));

            mRG = (RadioGroup) view.findViewById(R.id.rg_pay);

            View ensure = view.findViewById(R.id.pay_now);
            ensure.setOnClickListener(this);

            View wxView = view.findViewById(R.id.wx_pay);
            View aliPayView = view.findViewById(R.id.alipay_pay);
            View signView = view.findViewById(R.id.pay_sign);
            View balanceView = view.findViewById(R.id.balance_pay);
            View unionView = view.findViewById(R.id.union_pay);

            // The option views share their ids with the radio buttons read in onClick, so hiding a
            // view removes that choice. Each flag defaults to false in Builder, so an option stays
            // hidden unless its setter enabled it.
            setVisibility(wxView, builder.wxPay);
            setVisibility(aliPayView, builder.aliPay);
            setVisibility(signView, builder.overdraw);
            setVisibility(balanceView, builder.balance);
            setVisibility(unionView, builder.union);
        }
    }
    
    /**
     * 设置是否显示
     */
    private void setVisibility(View view, boolean show) {
        if (view != null) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void show() {
        // Repeated calls have no effect while the dialog is already in the requested state.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the choice is read, even when no listener is set.
        dismiss();

        if (mRG == null || mListener == null) return;

        // If no button is checked, the id matches none of the branches and toPay is not called.
        int checkId = mRG.getCheckedRadioButtonId();

        if (checkId == R.id.wx_pay) {
            mListener.toPay(TYPE_WX);
        } else if (checkId == R.id.alipay_pay) {
            mListener.toPay(TYPE_ALIPAY);
        } else if (checkId == R.id.balance_pay) {
            mListener.toPay(TYPE_BALANCE);
        } else if (checkId == R.id.pay_sign) {
            mListener.toPay(TYPE_SIGN);
        } else if (checkId == R.id.union_pay) {
            mListener.toPay(TYPE_UNION);
        }
    }

    public interface OnPayClickListener {
        void toPay(int payType);
    }

    public static class Builder {
        private Context context;

        private double payMoney;
        /**
         * Outside-touch cancelling defaults to true, while the payment option flags below default
         * to false.
         */
        private boolean cancelOutside = true;

        private boolean wxPay;
        private boolean aliPay;
        private boolean overdraw;
        private boolean balance;
        private boolean union;



        private OnPayClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPayMoney(double payMoney) {
            this.payMoney = payMoney;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public Builder setWxPay(boolean wxPay) {
            this.wxPay = wxPay;
            return this;
        }

        public Builder setAliPay(boolean aliPay) {
            this.aliPay = aliPay;
            return this;
        }

        public Builder setOverdraw(boolean overdraw) {
            this.overdraw = overdraw;
            return this;
        }

        public Builder setBalance(boolean balance) {
            this.balance = balance;
            return this;
        }

        public Builder setUnion(boolean union) {
            this.union = union;
            return this;
        }

        public Builder setPayClickListener(OnPayClickListener listener) {
            this.listener = listener;
            return this;
        }

        public PayDialog create() {
            return new PayDialog(context, this);
        }
    }

}
