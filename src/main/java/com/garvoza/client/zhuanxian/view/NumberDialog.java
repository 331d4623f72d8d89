/*
 * Bottom sheet holding a NumberPicker limited to 1 through maxNum, with an optional unit label.
 * Confirm passes the current value to the listener, and both buttons close the sheet. The picker
 * is captured by the confirm handler, so the value is read only at click time.
 */
package com.garvoza.client.zhuanxian.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garvoza.client.zhuanxian.R;

public class NumberDialog {
    private OnNumClickListener listener;
    private BottomSheetDialog bottomDialog;
    private View contentView;

    @SuppressLint("InflateParams")
    public NumberDialog(Context context,int maxNum,String unit) {
        contentView= LayoutInflater.from(context).inflate(R.layout.zx_dialog_numer_picker,null);
        // A null or empty unit leaves the layout's own label text.
        if(!TextUtils.isEmpty(unit)){
            TextView tv= (TextView) contentView.findViewById(R.id.tv_unit);
            tv.setText(unit);
        }
        final NumberPicker numberPicker= (NumberPicker) contentView.findViewById(R.id.num_picker);
        numberPicker.setMaxValue(maxNum);
        numberPicker.setMinValue(1);
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    // Without a listener, confirm just closes the sheet.
                    listener.onNumClick(numberPicker.getValue());
                }
                dismiss();
            }
        });
        bottomDialog = new BottomSheetDialog(context);
        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(true);
    }

    public void show(){
        if (bottomDialog == null || contentView == null) {
            return;
        }
        // The behavior lives on the container the dialog placed contentView in, so that parent is
        // passed to from.
        View parent = (View) contentView.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // Not hideable, so a downward drag cannot close the sheet.
        behavior.setHideable(false);
        bottomDialog.show();
    }

    private void dismiss(){
        if(bottomDialog!=null){
            bottomDialog.dismiss();
        }
    }

    /**
     * Can be set after construction, since the confirm handler reads the field when clicked.
     */
    public void setOnNumClickListener(OnNumClickListener listener) {
        this.listener = listener;
    }

    public interface OnNumClickListener{
        void onNumClick(int num);
    }
}
