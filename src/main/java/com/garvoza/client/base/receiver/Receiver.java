/*
 * Shows a confirmation dialog for order-cancel broadcasts and, when the user taps yes, closes the
 * matching order screens. registerReceiver has to be called before broadcasts can arrive, and
 * unregisterBroadcast releases the receiver; the two share mBroadcastReceiver. Each broadcast
 * replaces any dialog already showing. The yes button passes the intent's action and "order_type"
 * on to handleReceive, which for ORDER_CANCEL finishes order screens from the top of the activity
 * stack.
 */
package com.garvoza.client.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.garvoza.client.base.R;
import com.garvoza.client.lib.app.ActivityManager;
import com.garvoza.client.lib.widget.dialog.MsgDialog;

public class Receiver {

    /**
     * Context used both to register the receiver and to build the dialog; when it is null,
     * register and unregister do nothing.
     */
    private Context mContext;
    /**
     * Keeps the current dialog so the next broadcast can dismiss it first.
     */
    private MsgDialog msgDialog;

    public Receiver(Context context) {
        this.mContext = context;
    }

    private EMessageBroadcastReceiver mBroadcastReceiver;

    public static final String ORDER_CANCEL = "receiver.ORDER_CANCEL";


    public void registerReceiver() {
        if (mContext != null) {
            mBroadcastReceiver = new EMessageBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ORDER_CANCEL);

            // Only ORDER_CANCEL is in the filter, so handleReceive never sees another action.
            mContext.registerReceiver(mBroadcastReceiver, intentFilter);
        }
    }

    public void unregisterBroadcast() {
        if (mContext != null && mBroadcastReceiver != null) {
            mContext.unregisterReceiver(mBroadcastReceiver);
            // Clearing the field makes a second unregister call a no-op.
            mBroadcastReceiver = null;
        }
    }

    private class EMessageBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            String title = intent.getStringExtra("push_title");
            String message = intent.getStringExtra("push_message");
            final String orderType = intent.getStringExtra("order_type");
            // Dismissing first keeps a single dialog on screen when cancels arrive back to back.
            if(msgDialog != null)msgDialog.dismiss();
            msgDialog = new MsgDialog.Builder(mContext).
                    setTitle(title).setMessage(message).setPositiveButton(R.string.yes, new MsgDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            handleReceive(action, orderType);
                        }
                    })
                    .create();
            // Outside taps cannot close the dialog, so the user has to press the positive button.
            msgDialog.setCanceledOnTouchOutside(false);
            msgDialog.show();
        }
    }

    /**
     * Finishes only the topmost activity, and only when its local class name contains key;
     * activities lower in the stack are left alone.
     */
    private void finishCurrentTop(String key){
        if(equalTopActivity(key)){
            ActivityManager.getInstance().finishTopActivity();
        }
    }

    private boolean equalTopActivity(String key){
        String message = ActivityManager.getInstance().getTopLocalClassName();
        // Matching is by substring, so any top class name that contains the key text counts.
        if (!TextUtils.isEmpty(message) && message.contains(key)) {
            return true;
        }
        return  false;
    }

    private void handleReceive(String action, String orderType) {
        if (!TextUtils.isEmpty(action)) {
            switch (action) {
                case ORDER_CANCEL:
                    orderCancel(orderType);
                    break;
            }
        }
    }

    private void orderCancel(String orderType) {
        // Order matters because each call checks the new top: with a stack of map, OrderActivity,
        // CancelOrderActivity, the cancel screen closes first, then the order screen that is now
        // on top.
        finishCurrentTop("base.activity.CancelOrderActivity");
        finishCurrentTop("base.activity.OrderActivity");
        // Without an order type, only the two generic screens are checked.
        if (orderType == null) return;
        switch (orderType){
            case "service_zhuanche":
                finishCurrentTop("zhuanche.activity.ZCRunningActivity");
                break;
            case "service_daijia":
                finishCurrentTop("daijia.activity.DJRunningActivity");
                break;
            case "service_paotui":
                finishCurrentTop("paotui.activity.PTRunningActivity");
                break;
            case "service_huoyun":
                finishCurrentTop("freight.activity.HyRunActivity");
                break;
            case "service_zhuanxian":
                finishCurrentTop("zhuanxian.activity.ZXRunActivity");
                break;
        }
    }
}
