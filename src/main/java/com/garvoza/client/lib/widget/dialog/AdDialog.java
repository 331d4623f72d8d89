/*
 * Builds a title-less Dialog holding a fixed-size banner with a close text under it, and gives the
 * banner one string per event. Pictures and taps are not handled here: they go through the
 * listener passed to setOnSwitchListener, which wraps each page's image view as the banner
 * switches to it. The close text and a tapped page both dismiss the dialog.
 */
package com.garvoza.client.lib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.AppCompatImageView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvoza.client.lib.R;
import com.garvoza.client.lib.widget.RecyclerViewBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动弹窗: one banner page per event, and a close button below. The pictures are not loaded here:
 * each page's image view goes to {@link OnAdListener#onSwitch}, and a tap on a page to
 * {@link OnAdListener#onClick} (the dialog then closes). Only the number of events matters here.
 */
public class AdDialog {

    private final Dialog mDialog;
    private final RecyclerViewBanner mBanner;
    /**
     * One entry per event from String.valueOf; the banner receives only this list.
     */
    private final List<String> mPages = new ArrayList<>();

    public AdDialog(Activity activity, List<?> events) {
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Density turns dp into px: the 280 by 360 dp banner becomes 560 by 720 px at density 2.
        float density = activity.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        mBanner = new RecyclerViewBanner(activity);
        root.addView(mBanner, new LinearLayout.LayoutParams((int) (280 * density), (int) (360 * density)));
        TextView close = new TextView(activity);
        close.setText(R.string.lib_widget_cancel);
        close.setGravity(Gravity.CENTER);
        close.setPadding(0, (int) (12 * density), 0, (int) (12 * density));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        root.addView(close, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mDialog.setContentView(root);

        // A null event list still gives the banner an empty list instead of skipping
        // setRvBannerData.
        if (events != null) {
            for (Object event : events) {
                mPages.add(String.valueOf(event));
            }
        }
        mBanner.setRvBannerData(mPages);
    }

    public void setOnSwitchListener(final OnAdListener listener) {
        mBanner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
            @Override
            public void switchBanner(final int position, AppCompatImageView bannerView) {
                // The click listener is set again on each switch and captures that page's
                // position, so a tap reports the page then shown; the dialog is dismissed before
                // the listener runs.
                bannerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        listener.onClick(position);
                    }
                });
                listener.onSwitch(position, bannerView);
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    public interface OnAdListener {
        void onSwitch(int position, AppCompatImageView bannerView);

        void onClick(int position);
    }
}
