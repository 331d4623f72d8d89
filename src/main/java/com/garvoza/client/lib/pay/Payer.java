package com.garvoza.client.lib.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;

import com.garvoza.client.lib.R;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.widget.MToast;

import org.json.JSONObject;

/**
 * Hands a payment to a channel app (Alipay, WeChat, UnionPay). Those apps are billing services
 * that can't be reached here, so every channel answers "not paid": Alipay reports status 6001 to
 * its listener, WeChat and UnionPay tell the user the channel is unavailable.
 */
public class Payer {

    private static final String TAG = "Payer";

    /**
     * Alipay's result status for a payment that was not completed.
     */
    public static final String ALIPAY_NOT_PAID = "6001";

    /**
     * Reports the Alipay result for orderInfo to the listener, later, on the main thread.
     */
    public void alipay(Activity activity, String orderInfo, final OnAlipayListener listener) {
        LogUtil.e(TAG, "Alipay is not available, order not paid: " + orderInfo);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.payResult(ALIPAY_NOT_PAID);
            }
        });
    }

    /**
     * WeChat pays with the request the server signed (json) and reports back under tag.
     */
    public void wxPay(Activity activity, JSONObject json, String tag) {
        LogUtil.e(TAG, "WeChat Pay is not available, not paid (" + tag + "): " + json);
        MToast.showToast(activity, R.string.lib_pay_unavailable);
    }

    /**
     * UnionPay pays the transaction number tn.
     */
    public static void payUnionPay(Context context, String tn) {
        LogUtil.e(TAG, "UnionPay is not available, not paid: " + tn);
        MToast.showToast(context, R.string.lib_pay_unavailable);
    }

    /**
     * The text for an Alipay result status; "9000" is a completed payment.
     */
    @StringRes
    public static int getAlipayTips(String resultStatus) {
        if (resultStatus == null) {
            return R.string.lib_alipay_other;
        }
        switch (resultStatus) {
            case "9000":
                return R.string.lib_alipay_9000;
            case "8000":
                return R.string.lib_alipay_8000;
            case "4000":
                return R.string.lib_alipay_4000;
            case "5000":
                return R.string.lib_alipay_5000;
            case "6001":
                return R.string.lib_alipay_6001;
            case "6002":
                return R.string.lib_alipay_6002;
            case "6004":
                return R.string.lib_alipay_6004;
            default:
                return R.string.lib_alipay_other;
        }
    }

    public interface OnAlipayListener {
        void payResult(String resultStatus);
    }
}
