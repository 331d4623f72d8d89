/*
 * Shows a read-only breakdown of chosen extra fees, one row per RentFee, each with a name, an
 * optional unit-price line and a total. fee.tag picks the row format. Tags 1 and 5 are flat
 * charges, tags 2 and 3 are per-day charges multiplied by passDay, and tag 4 is per-day but capped
 * by RentData's cap fee. The day count comes from the caller or from the RentData singleton when
 * the adapter is built.
 */
package com.garvoza.client.rentcar.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.entry.RentData;
import com.garvoza.client.rentcar.entry.RentFee;

import java.util.ArrayList;
import java.util.List;

public class FeeDetailsAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list as given; getItemCount treats a null list as empty.
     */
    List<RentFee> mList = new ArrayList<>();
    private int passDay;

    public FeeDetailsAdapter(List<RentFee> list) {
        this.mList = list;
        // The day count is read once here, so later changes in RentData don't reach this adapter.
        passDay = RentData.getInstance().getPassDay();
    }

    public FeeDetailsAdapter(List<RentFee> list, int passDay) {
        this.mList = list;
        this.passDay = passDay;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rent_item_fee_details, parent, false);
        return new FeeDetailsHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RentFee fee = mList.get(position);
        FeeDetailsHolder viewHolder = (FeeDetailsHolder) holder;
        // A tag outside 1 to 5 matches no case, so no text is set on that row.
        switch (fee.tag) {
            case 1: {
                //儿童座椅费
                viewHolder.tvName.setText("儿童座椅费");
                // Flat fee: no unit line, and the total is the item amount itself.
                viewHolder.tvMoney.setText(null);
                viewHolder.tvTotal.setText("¥" + CommonUtil.d2s(fee.itemMoney,"0.00"));
                break;
            }
            case 2:
                //配司机
                viewHolder.tvName.setText("配司机");
                // The "price x days" line appears only when both values are positive, but the
                // total is always price times days, e.g. 30 for 3 days gives ¥90.00.
                if (fee.itemMoney > 0 && passDay > 0) {
                    viewHolder.tvMoney.setText("¥" + CommonUtil.d2s(fee.itemMoney,"0.00") + " x " + passDay);
                } else {
                    viewHolder.tvMoney.setText(null);
                }
                viewHolder.tvTotal.setText("¥" + CommonUtil.d2s(fee.itemMoney * passDay,"0.00"));
                break;
            case 3:
                //GPS
                viewHolder.tvName.setText("GPS");
                if (fee.itemMoney > 0 && passDay > 0) {
                    viewHolder.tvMoney.setText("¥" + CommonUtil.d2s(fee.itemMoney,"0.00") + " x " + passDay);
                } else {
                    viewHolder.tvMoney.setText(null);
                }
                viewHolder.tvTotal.setText("¥" + CommonUtil.d2s(fee.itemMoney * passDay,"0.00"));
                break;
            case 4: {
                //不计免赔
                viewHolder.tvName.setText("不计免赔");
                double capMoney = RentData.getInstance().getCapFee();
                double total = fee.itemMoney * passDay;
                // When the uncapped total exceeds the cap, the cap becomes the total and the unit
                // line is hidden. For example, 50 for 4 days is 200, above a cap of 150, so
                // ¥150.00 is shown. A total equal to the cap takes the uncapped branch.
                if (capMoney < total) {
                    viewHolder.tvTotal.setText("¥" + CommonUtil.d2s(capMoney,"0.00"));
                    viewHolder.tvMoney.setText(null);
                } else {
                    if (fee.itemMoney > 0 && passDay > 0) {
                        viewHolder.tvMoney.setText("¥" + CommonUtil.d2s(fee.itemMoney,"0.00") + " x " + passDay);
                    } else {
                        viewHolder.tvMoney.setText(null);
                    }
                    viewHolder.tvTotal.setText("¥" + CommonUtil.d2s(fee.itemMoney * passDay,"0.00"));
                }
                break;
            }

            case 5: {
                //你租车我加油
                viewHolder.tvName.setText("你租车我加油");
                viewHolder.tvMoney.setText(null);
                viewHolder.tvTotal.setText("¥" + CommonUtil.d2s(fee.itemMoney,"0.00"));
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    private class FeeDetailsHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvMoney;
        TextView tvTotal;

        FeeDetailsHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.text_name);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvTotal = itemView.findViewById(R.id.tv_total);
        }
    }
}
