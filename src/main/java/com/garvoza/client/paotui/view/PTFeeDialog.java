/*
 * Builds a fee-breakdown popup for a PTOrder. The constructor inflates pt_layout_fee, wraps it in
 * an AlertDialog with the CommonDialog style and, when an order is given, fills eight TextViews
 * with amounts rounded to two decimals and suffixed with 元. Callers then open it with show(). When
 * the order is null, the layout keeps its default texts and the close image gets no listener.
 */
package com.garvoza.client.paotui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.paotui.R;
import com.garvoza.client.paotui.entry.PTOrder;

public class PTFeeDialog {

    /**
     * Assigned once in the constructor and never replaced, so show() and dismiss() always act on
     * the same dialog.
     */
    private AlertDialog mDialog;

    @SuppressLint("InflateParams")
    public PTFeeDialog(Context context, PTOrder order) {
        // Inflated without a parent because the dialog supplies its own window; the SuppressLint
        // above silences the lint warning this raises.
        View view = LayoutInflater.from(context).inflate(R.layout.pt_layout_fee, null);
        mDialog = new AlertDialog.Builder(context, R.style.CommonDialog).setView(view).create();
        // Lets a tap outside the dialog close it, besides the close image.
        mDialog.setCanceledOnTouchOutside(true);
        if (order != null) {
            TextView tvTotal = (TextView) view.findViewById(R.id.tv_total);
            TextView tvService = (TextView) view.findViewById(R.id.tv_service);
            TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
            TextView tvGoodcash = (TextView) view.findViewById(R.id.tv_goodcash);
            TextView tvPrepay = (TextView) view.findViewById(R.id.tv_prepay);
            TextView tvThanksCash = (TextView) view.findViewById(R.id.tv_thanksCash);
            TextView tvWeight = (TextView) view.findViewById(R.id.tv_weight);
            TextView tvCoupon = (TextView) view.findViewById(R.id.tv_coupon);

            // The total adds the service fee, tip, goods cash, protection price and weight price,
            // but does not subtract the coupon. For example, 10 + 2 + 5 + 1 + 3 gives 21.00.
            double total = order.shouldPay + order.thanksCash + order.goodsCash+order.protectPrice+order.weightPrice;
            double prepay = 0D;
            // Prepay stays 0 for unpaid orders; for paid ones it is the total minus the coupon, so
            // with a coupon of 4 the example gives 17.00.
            if (order.ifPayed) {
                prepay = total-order.couponMoney;
            }

            tvTotal.setText(CommonUtil.d2s(total, "0.00") + "元");
            tvService.setText(CommonUtil.d2s(order.shouldPay, "0.00") + "元");
            tvValue.setText(CommonUtil.d2s(order.protectPrice, "0.00") + "元");
            tvGoodcash.setText(CommonUtil.d2s(order.goodsCash, "0.00") + "元");
            tvPrepay.setText(CommonUtil.d2s(prepay, "0.00") + "元");
            tvThanksCash.setText(CommonUtil.d2s(order.thanksCash, "0.00") + "元");
            tvWeight.setText(CommonUtil.d2s(order.weightPrice, "0.00") + "元");
            tvCoupon.setText(CommonUtil.d2s(order.couponMoney, "0.00") + "元");

            View ensure = view.findViewById(R.id.imv_close);
            // The close image only hides the dialog; the dialog object stays reusable through
            // show().
            ensure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    public void show() {
        // The isShowing() check makes a repeated show() call do nothing.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        // Likewise, dismiss() on a dialog that is already hidden does nothing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
