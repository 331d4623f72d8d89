/*
 * Lists invoice applications from BaseMoreAdapter's mList. Each row shows the amount with the
 * currency unit, the creation time to the minute, the memo and a state icon. The unit string is
 * read once in the constructor, so the context passed there must be non-null.
 */
package com.garvoza.client.personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.more.BaseMoreAdapter;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.entry.InvoiceItem;

public class InvoiceRecordAdapter extends BaseMoreAdapter {
    private String YUAN;

    public InvoiceRecordAdapter(Context context) {
        this.YUAN = context.getString(R.string.yuan);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_record, parent, false);
        return new RecordHolder(view);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        InvoiceItem item = (InvoiceItem) mList.get(position);
        RecordHolder viewHolder = (RecordHolder) holder;
        // The amount is formatted by CommonUtil.d2s without an explicit pattern, and the unit
        // string is then appended.
        viewHolder.applyMoney.setText(CommonUtil.d2s(item.money) + YUAN);
        viewHolder.applyData.setText(CommonUtil.dateFormat(item.created, "yyyy-MM-dd HH:mm"));
        viewHolder.applyRemark.setText(item.memo);
        // Only status 1 counts as invoiced. Every other value, including 0 or any unknown code,
        // shows the not-invoiced icon.
        if (item.status == 1) {
            //已开票
            viewHolder.applyState.setImageResource(R.mipmap.p_apply_statu_yes);
        } else {
            //未开票
            viewHolder.applyState.setImageResource(R.mipmap.p_apply_statu_no);
        }
    }

    private class RecordHolder extends RecyclerView.ViewHolder {
        TextView applyMoney;
        TextView applyData;
        TextView applyRemark;
        ImageView applyState;
        RecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            applyMoney = (TextView) itemView.findViewById(R.id.record_money);
            applyData = (TextView) itemView.findViewById(R.id.record_date);
            applyRemark = (TextView) itemView.findViewById(R.id.record_remark);
            applyState = (ImageView) itemView.findViewById(R.id.record_state);
        }
    }

}
