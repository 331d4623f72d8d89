/*
 * Dialog for entering an estimated freight payment. The constructor inflates the layout and
 * attaches a MoneyWatcher with a 100000.00 limit to the amount field. The positive button closes
 * the dialog only for a non-zero amount. Every dismissal, including a touch outside, passes the
 * parsed amount to the listener.
 */
package com.garvoza.client.freight.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.garvoza.client.freight.R;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.MoneyWatcher;

/**
 * description: 货运预估支付金额对话框
 *
 */

public class FillMoneyDialog implements View.OnClickListener, DialogInterface.OnDismissListener {

    private Context context;
    private EditText editText;
    private android.support.v7.app.AlertDialog dialog;
    private OnMoneyClickListener listener;

    @SuppressLint("InflateParams")
    public FillMoneyDialog(Context context) {
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.hy_dialog_money, null);

        dialog = new AlertDialog.Builder(context, R.style.CommonDialog).setView(view).create();

        editText = (EditText) view.findViewById(R.id.edit_money);
        // The limit is handed to MoneyWatcher, which checks the text as it changes.
        editText.addTextChangedListener(new MoneyWatcher(editText).setMaxMoney(100000.00));
        view.findViewById(R.id.positiveButton).setOnClickListener(this);
        dialog.setCanceledOnTouchOutside(true);
        // Touching outside also dismisses, so the listener can then receive 0 when the field is
        // empty.
        dialog.setOnDismissListener(this);
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // An amount of 0, including empty or unparsable text, shows a toast and keeps the dialog
        // open.
        if(getNumber() == 0.00){
            MToast.showToast(context,context.getString(R.string.hy_input_money));
        }else {
            dismiss();
        }
    }

    /**
     * Returns 0 when the text cannot be parsed, so "" gives 0 and "12.5" gives 12.5.
     */
    private double getNumber() {
        String str = editText.getText().toString();
        double estimated_cost = 0;
        try {
            estimated_cost = Double.parseDouble(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return estimated_cost;
    }

    public void setOnMoneyClickListener(OnMoneyClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reads the amount again at dismissal, so the listener gets whatever the field holds when
        // the dialog closes.
        double estimated_cost = getNumber();
        if (listener != null) {
            listener.onMoneyClick(estimated_cost);
        }
    }

    public interface OnMoneyClickListener {
        void onMoneyClick(double money);
    }
}
