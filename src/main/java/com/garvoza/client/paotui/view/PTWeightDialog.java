/*
 * Shows a popup with a single text from the caller, built from pt_layout_weight in the
 * CommonDialog style. It closes on an outside tap or on the close image. show() and dismiss()
 * check isShowing(), so repeated calls do nothing.
 */
package com.garvoza.client.paotui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garvoza.client.paotui.R;

public class PTWeightDialog {

    private AlertDialog mDialog;

    @SuppressLint("InflateParams")
    public PTWeightDialog(Context context, String content) {
        View view = LayoutInflater.from(context).inflate(R.layout.pt_layout_weight, null);
        mDialog = new AlertDialog.Builder(context, R.style.CommonDialog).setView(view).create();
        mDialog.setCanceledOnTouchOutside(true);
        TextView tvMoney = (TextView) view.findViewById(R.id.tv_content);
        // The caller's string is shown exactly as given, with no formatting.
        tvMoney.setText(content);
        View ensure = view.findViewById(R.id.imv_close);
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void show() {
        // A second show() while the dialog is visible is ignored.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        // dismiss() on a hidden dialog is ignored.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
