/*
 * Lists the coupons that can be applied when paying for fuel. Selection is kept in each Coupon2's
 * selected flag, so the list itself holds the state. A row click clears every flag, sets the
 * clicked one, reports the coupon to the listener and redraws all rows, which leaves exactly one
 * coupon selected.
 */
package com.garvoza.client.gasstation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.gasstation.R;
import com.garvoza.client.lib.utils.CommonUtil;

import java.util.List;

/**
 *
 * 加油时的优惠卷
 */

public class GasCouponAdapter extends RecyclerView.Adapter{
    private List<Coupon2> listData;
    private OnGasCouponClickListener listener;
    /**
     * Text suffixes for the two coupon kinds, read from resources once; they stay null when the
     * adapter is built without a Context.
     */
    private String zhe;
    private String xianJing;
    public GasCouponAdapter(Context context) {
        if (context != null){
            zhe = context.getString(R.string.gas_price);
            xianJing = context.getString(R.string.gas_price2);
        }
    }
    public void setListData(List<Coupon2> listData) {
        // A null list is ignored and the previous one kept. Otherwise the caller's list is used
        // directly, not copied, so selection flags change the caller's objects.
        if(listData != null){
            this.listData = listData;
            notifyDataSetChanged();
        }
    }

    public boolean isEmpty(){
        return listData == null || listData.isEmpty();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gas_filtrate,parent,false);
        return new FiltrateHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if(listData == null || listData.isEmpty()) return;
        final Coupon2 data = listData.get(position);
        FiltrateHolder viewHolder = (FiltrateHolder) holder;
        // Type 0 is a discount shown with the zhe suffix. Type 1 is a cash amount truncated to a
        // whole number, so 5.9 is shown as 5 before the xianJing suffix. Other types are not bound
        // at all.
        if (data.couponType==0){
            viewHolder.tvName.setText(CommonUtil.d2s(data.couponDiscount)+zhe);
        }else if(data.couponType==1){
            viewHolder.tvName.setText(((int) data.couponMoney)+xianJing);
        }else {
            return;
        }
        if(data.selected) {
            viewHolder.imvSelect.setVisibility(View.VISIBLE);
            viewHolder.tvName.setTextColor(Color.rgb(253, 95, 18));
        } else {
            viewHolder.imvSelect.setVisibility(View.GONE);
            viewHolder.tvName.setTextColor(Color.argb(148, 0, 0, 0));
        }
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because rows may have moved since binding;
                // NO_POSITION (-1) or an index past the end of the list ends the click without
                // effect.
                if(holder.getAdapterPosition()<0||listData == null
                        ||holder.getAdapterPosition()>=listData.size())return;
                selected(holder.getAdapterPosition());
                if(listener!=null){
                    listener.onGasCouponClick(data);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData==null?0:listData.size();
    }
    /**
     * Clears every flag first so that only the given position stays selected.
     */
    private void selected(int position) {
        if(listData!=null) {
            for (Coupon2 data : listData) {
                data.selected = false;
            }
            listData.get(position).selected = true;
        }
    }

    public void setListener(OnGasCouponClickListener listener) {
        this.listener = listener;
    }

    public interface OnGasCouponClickListener {
        void onGasCouponClick(Coupon2 filtrateData);
    }
    private class FiltrateHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private ImageView imvSelect;
        private View view;
        FiltrateHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            imvSelect = (ImageView) itemView.findViewById(R.id.imv_select);
            view = itemView;
        }
    }
}
