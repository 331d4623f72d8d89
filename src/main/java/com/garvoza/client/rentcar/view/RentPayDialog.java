/*
 * Bottom sheet that asks the user to pay at the store or online and reports the choice through
 * OnPayClickListener with OFFLINE_PAY or ONLINE_PAY. Every click in the sheet closes it, and
 * cancel closes it without a callback.
 */
package com.garvoza.client.rentcar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.garvoza.client.rentcar.R;

public class RentPayDialog implements View.OnClickListener {

    public static final int OFFLINE_PAY = 1;//线下支付
    public static final int ONLINE_PAY  = 2;//线上支付

    private OnPayClickListener listener;
    private final View contentView;
    private BottomSheetDialog bottomDialog;

    @SuppressLint("InflateParams")
    public RentPayDialog(Context context) {

        contentView = LayoutInflater.from(context).inflate(R.layout.rent_dialog_pay_type,null);

        View menDian = contentView.findViewById(R.id.tv_store_pay);
        View online = contentView.findViewById(R.id.tv_online_pay);
        View cancel = contentView.findViewById(R.id.cancel);

        menDian.setOnClickListener(this);
        online.setOnClickListener(this);
        cancel.setOnClickListener(this);

        bottomDialog = new BottomSheetDialog(context);

        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(true);
    }

    public void show(){

        if(bottomDialog == null){
            return;
        }

        // contentView's parent is the container set up by setContentView in the constructor. The
        // behaviour is looked up again on each show to reset the sheet to collapsed and make it
        // impossible to hide by dragging.
        View parent = (View) contentView.getParent();

        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from(parent);

        mDialogBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        mDialogBehavior.setHideable(false);

        bottomDialog.show();
    }

    public void setOnPayClickListener(OnPayClickListener l){
        listener = l;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // 0 marks a click that is not a pay option, such as cancel, so no callback is sent.
        int type = 0;

        if(id == R.id.tv_store_pay){
            type = OFFLINE_PAY;
        }
        else if(id == R.id.tv_online_pay){
            type = ONLINE_PAY;
        }

        // The listener is optional; without one the sheet still closes.
        if(listener != null && type != 0){
            listener.onPayClick(type);
        }

        if(bottomDialog != null){
            bottomDialog.dismiss();
        }

    }

    public interface OnPayClickListener{

        /**
         * type is always OFFLINE_PAY or ONLINE_PAY, because onClick never calls this with 0.
         */
        void onPayClick(int type);

    }
}
