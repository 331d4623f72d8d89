/*
 * Shows each fuel grade with its price and an optional direct discount label, and lets the user
 * pick one. The pick is stored in each OilData's selected flag. A click clears all flags, marks
 * the clicked row, requests a redraw and only then informs the listener, so the listener sees the
 * updated flags.
 */
package com.garvoza.client.gasstation.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvoza.client.gasstation.R;
import com.garvoza.client.gasstation.entry.OilData;
import com.garvoza.client.lib.utils.CommonUtil;

import java.util.List;

/**
 *
 * 加油油价列表的adapter
 */

public class OilAdapter extends RecyclerView.Adapter{
    private List<OilData> listData;
    private OnPriceClickListener listener;
    /**
     * A null list is ignored; otherwise the list is used as given and its flags are changed in
     * place.
     */
    public void setListData(List<OilData> listData) {
        if(listData != null){
            this.listData = listData;
            notifyDataSetChanged();
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oil_price,parent,false);
        return new FiltrateHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if(listData == null || listData.isEmpty()) return;
        final OilData data = listData.get(position);
        FiltrateHolder viewHolder = (FiltrateHolder) holder;
        // Visibility has to be set in both branches because recycled holders keep the last row's
        // state.
        if(data.selected) {
            viewHolder.imvSelect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imvSelect.setVisibility(View.GONE);
        }
        viewHolder.oilNo.setText(data.gasNum);
        viewHolder.oilPrice.setText(CommonUtil.d2s(data.price,"0.00"));
        // An empty or null straightDown hides the label with INVISIBLE rather than GONE, so the
        // label keeps its space in the layout.
        if (TextUtils.isEmpty(data.straightDown)){
            viewHolder.gasDiscount.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.gasDiscount.setVisibility(View.VISIBLE);
            viewHolder.gasDiscount.setText(data.straightDown);
        }
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's current position because the bound one may be stale; -1 or an
                // index past the end of the list makes the click a no-op.
                if(holder.getAdapterPosition()<0||listData == null
                        ||holder.getAdapterPosition()>=listData.size())return;
                selected(holder.getAdapterPosition());
                notifyDataSetChanged();
                if(listener!=null){
                    listener.onPriceClick(data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData==null?0:listData.size();
    }
    /**
     * Leaves exactly one entry selected, at position; the click handler has already range-checked
     * it.
     */
    private void selected(int position) {
        if(listData!=null) {
            for (OilData data : listData) {
                data.selected = false;
            }
            listData.get(position).selected = true;
        }
    }

    public void setListener(OnPriceClickListener listener) {
        this.listener = listener;
    }

    public interface OnPriceClickListener {
        void onPriceClick(OilData oilData);
    }
    /**
     * Views are looked up once per holder, so binding only sets values.
     */
    private class FiltrateHolder extends RecyclerView.ViewHolder {
        ImageView imvSelect;
        View view;
        TextView oilNo;
        TextView oilPrice;
        TextView gasDiscount;

        FiltrateHolder(View itemView) {
            super(itemView);
            imvSelect = (ImageView) itemView.findViewById(R.id.imv_select);
            view = itemView;
            oilNo = (TextView) itemView.findViewById(R.id.oil_no);
            oilPrice = (TextView) itemView.findViewById(R.id.oil_price);
            gasDiscount = (TextView) itemView.findViewById(R.id.gas_discount);
        }
    }
}
