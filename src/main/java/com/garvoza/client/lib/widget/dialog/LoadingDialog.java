/*
 * Builds a title-less dialog whose panel is a rounded dark rectangle holding a spinner above a
 * white message. The window background is made transparent so only the panel shows, and setMessage
 * can change the text while it is displayed.
 */
package com.garvoza.client.lib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvoza.client.lib.R;

/**
 * 加载中弹窗: a spinner over a message ("加载中…" unless one is given). The views are built here.
 */
public class LoadingDialog extends Dialog {

    private final TextView mMsgView;

    public LoadingDialog(Context context) {
        this(context, null);
    }

    public LoadingDialog(Context context, String msg) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // 20 dp of padding around the panel, and half of it between the spinner and the text.
        int pad = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xcc000000);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(context);
        root.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mMsgView = new TextView(context);
        mMsgView.setTextColor(0xffffffff);
        mMsgView.setPadding(0, pad / 2, 0, 0);
        // A null or empty message falls back to the loading string resource.
        mMsgView.setText(TextUtils.isEmpty(msg) ? context.getString(R.string.lib_widget_loading) : msg);
        root.addView(mMsgView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        // A touch outside does not close it; cancellation by the back key is left at the Dialog
        // default.
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            // Without this the default window frame would show around the rounded panel.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public void setMessage(String msg) {
        mMsgView.setText(msg);
    }
}
