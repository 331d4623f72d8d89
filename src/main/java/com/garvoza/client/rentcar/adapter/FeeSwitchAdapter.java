/*
 * Lists optional extra fees, each with a switch that writes its state straight into the shared
 * RentFee's isOpen flag. After every toggle it calls an optional OnFeeChangeListener. The owner
 * can then read getTotalMoney, which RentUtils sums over the same list, or collect the enabled
 * fees with getOpenFee.
 */
package com.garvoza.client.rentcar.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.garvoza.client.lib.widget.switchButton.SwitchButton;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.entry.RentData;
import com.garvoza.client.rentcar.entry.RentFee;
import com.garvoza.client.rentcar.utils.RentUtils;

import java.util.ArrayList;
import java.util.List;

public class FeeSwitchAdapter extends RecyclerView.Adapter {

    private List<RentFee> mList;
    private int passDay;
    private OnFeeChangeListener listener;

    public FeeSwitchAdapter(List<RentFee> list) {
        this.mList = list;
        passDay = RentData.getInstance().getPassDay();
    }


    public double getTotalMoney() {
        return RentUtils.getOptionsFee(mList);
    }

    /**
     * Returns a new list holding the same RentFee objects whose switch is on, in display order; it
     * is empty when the list is null.
     */
    public ArrayList<RentFee> getOpenFee() {
        ArrayList<RentFee> list = new ArrayList<>();
        if (mList != null) {
            for (RentFee fee : mList) {
                if (fee.isOpen) {
                    list.add(fee);
                }
            }
        }
        return list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rent_item_switch, parent, false);
        return new FeeSwitchHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FeeSwitchHolder viewHolder = (FeeSwitchHolder) holder;
        final RentFee fee = mList.get(position);
        viewHolder.tvText.setText(fee.showText);
        // Clears the listener before setChecked, so binding a recycled row can't fire the previous
        // row's callback and flip another fee or send a stray onFeeChange.
        viewHolder.feeSwitch.setOnCheckedChangeListener(null);
        viewHolder.feeSwitch.setChecked(fee.isOpen);
        viewHolder.feeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changes the fee inside the caller's list, so getTotalMoney, getOpenFee and any
                // other holder of that list see the new state.
                fee.isOpen = isChecked;
                if (listener != null) {
                    listener.onFeeChange();
                }
            }
        });
    }

    /**
     * Holds only one listener: a later call replaces the earlier one, and null stops
     * notifications.
     */
    public void setOnFeeChangeListener(OnFeeChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    private class FeeSwitchHolder extends RecyclerView.ViewHolder {

        TextView tvText;
        SwitchButton feeSwitch;


        FeeSwitchHolder(View itemView) {
            super(itemView);
            tvText = itemView.findViewById(R.id.tv_text);
            feeSwitch = itemView.findViewById(R.id.fee_switch);
        }
    }

    /**
     * Called after every toggle with no arguments; the receiver must ask the adapter for the new
     * totals or open fees.
     */
    public interface OnFeeChangeListener {
        void onFeeChange();
    }

}
