/*
 * Lists the user's fuel orders, each row showing the time, station, paid amount and whether the
 * order has been reviewed. A row click routes on the same review flag. Reviewed orders open
 * GasReviewActivity with the whole order as JSON, and the others open GasEvaluateActivity with the
 * fields needed to write a review. Items come from BaseMoreAdapter's list and must be GasOrder
 * objects.
 */
package com.garvoza.client.gasstation.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvoza.client.gasstation.R;
import com.garvoza.client.gasstation.activity.GasEvaluateActivity;
import com.garvoza.client.gasstation.activity.GasReviewActivity;
import com.garvoza.client.gasstation.entry.GasOrder;
import com.garvoza.client.lib.http.GsonUtil;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.more.BaseMoreAdapter;

/**
 * 加油订单
 */

public class GasOrderAdapter extends BaseMoreAdapter {
    /**
     * Used for strings and to start pages; no new-task flag is added, so it needs to be an
     * Activity context for startActivity to work.
     */
    private Context context;

    public GasOrderAdapter(Context context) {
        this.context = context;
    }
    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gas_item_order,parent,false);
        return new OrderHolder(view);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        final GasOrder gasOrder = (GasOrder) mList.get(position);
        OrderHolder viewHolder = (OrderHolder) holder;
        viewHolder.time.setText(CommonUtil.dateFormat(gasOrder.created,"yyyy/MM/dd  HH:mm"));
        viewHolder.stationName.setText(gasOrder.gsName);
        // The amount is prefixed with ¥ and passed to CommonUtil.d2s with the 0.00 pattern.
        viewHolder.oilFee.setText("¥"+CommonUtil.d2s(gasOrder.realMoney,"0.00"));
        if(gasOrder.review){
            viewHolder.tvReview.setText(context.getString(R.string.gas_review2));
        }else {
            viewHolder.tvReview.setText(context.getResources().getString(R.string.gas_not_review));
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // gasOrder is captured as final, so the listener acts on the order bound to this
                // row at bind time.
                if(gasOrder.review){
                    intent = new Intent(context,GasReviewActivity.class);
                    // GasReviewActivity parses this string back into a GasOrder, so the key must
                    // stay gasOrder.
                    intent.putExtra("gasOrder", GsonUtil.toJson(gasOrder));
                }else {
                    intent = new Intent(context,GasEvaluateActivity.class);
                    // Each key must match what the evaluate page reads; mGasId, mGasName and
                    // mServiceNo are the same keys GasPayWarnActivity uses.
                    intent.putExtra("mGasId",gasOrder.gsId);
                    intent.putExtra("mGasName",gasOrder.gsName);
                    intent.putExtra("mServiceNo",gasOrder.gsServiceNo);
                    intent.putExtra("mOrderNum",gasOrder.orderNum);
                    intent.putExtra("realMoney",gasOrder.realMoney);
                }
                context.startActivity(intent);
            }
        });

    }

    private class OrderHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView time;
        TextView stationName;
        TextView oilFee;
        TextView tvReview;
        OrderHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            time = (TextView) itemView.findViewById(R.id.time);
            tvReview = (TextView) itemView.findViewById(R.id.tv_review);
            stationName = (TextView) itemView.findViewById(R.id.station_name);
            oilFee = (TextView) itemView.findViewById(R.id.oil_fee);
        }
    }
}
