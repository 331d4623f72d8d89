/*
 * Offers three share targets in a bottom sheet inflated from a layout and turns a tap on one of
 * them into a SHARE_* code for the registered OnShareClickListener. The dialog listens to its own
 * rows, and every click closes the sheet whether or not a listener is set.
 */
package com.garvoza.client.zhuanche.view;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.garvoza.client.zhuanche.R;

/**
 * 分享弹出框
 */

public class ShareLineDialog implements View.OnClickListener
{
    private OnShareClickListener listener;
    private BottomSheetDialog bottomDialog;
    private View bottomView;
    
    /**
     * The codes run 1, 2 and 3 for QQ, WeChat and SMS.
     */
    public static final int SHARE_QQ = 1;
    public static final int SHARE_WECHAT = SHARE_QQ + 1;
    public static final int SHARE_SMS = SHARE_WECHAT + 1;
    
    public ShareLineDialog(Context context)
    {
        bottomView = LayoutInflater.from(context).inflate(R.layout.zc_dialog_share, null);
        bottomView.findViewById(R.id.line_qq).setOnClickListener(this);
        bottomView.findViewById(R.id.line_weixin).setOnClickListener(this);
        bottomView.findViewById(R.id.line_sms).setOnClickListener(this);

        bottomDialog = new BottomSheetDialog(context);
        bottomDialog.setContentView(bottomView);
        bottomDialog.setCanceledOnTouchOutside(true);
    }
    
    public void show()
    {
        if (bottomDialog == null || bottomView == null)
            return;
    
        // The inflated view's parent is the sheet container that carries the BottomSheetBehavior,
        // so it is reset to collapsed before each show.
        View view = (View) bottomView.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        
        bottomDialog.show();
    }
    
    public void dismiss()
    {
        if (bottomDialog != null)
            bottomDialog.dismiss();
    }
    
    @Override
    public void onClick(View v)
    {
        // Without a listener, or for a view whose id matches none of the three rows, no code is
        // reported, but the sheet still closes.
        if (listener != null && v != null)
        {
            int id = v.getId();
            if (id == R.id.line_qq)
                listener.onShareClick(SHARE_QQ);
            else if (id == R.id.line_weixin)
                listener.onShareClick(SHARE_WECHAT);
            else if (id == R.id.line_sms)
                listener.onShareClick(SHARE_SMS);
            dismiss();
        }
        else
            dismiss();
    }
    
    public void setOnShareClickListener(OnShareClickListener listener)
    {
        this.listener = listener;
    }
    
    public interface OnShareClickListener
    {
        void onShareClick(int type);
    }
}
