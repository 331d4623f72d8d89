/*
 * Binds city-line routes, held in the list of BaseMoreAdapter, to rows showing start and end city,
 * start and end address, and three prices. Taps on a price area or on the title are reported to
 * OnCityLineClickListener as an adapter position plus a booking-type string. Every item in mList
 * is cast to CityLine, so the list must hold only CityLine objects. getList returns a new typed
 * copy of those items for callers that need the concrete type.
 */
package com.garvoza.client.zhuanxian.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvoza.client.lib.widget.more.BaseMoreAdapter;
import com.garvoza.client.zhuanxian.R;
import com.garvoza.client.zhuanxian.entry.CityLine;

import java.util.ArrayList;

/**
 * 专线适配器
 */

public class ZXAdapter extends BaseMoreAdapter {
    private OnCityLineClickListener listener;
    /**
     * PIN_CHE, BAO_CHE and JI_HUO are the only booking_type values this adapter ever passes to
     * onClickType.
     */
    private static String PIN_CHE = "pinche";
    private static String BAO_CHE = "baoche";
    private static String JI_HUO = "jihuo";

    /**
     * Builds a new ArrayList on each call, so changes made to the result do not affect the
     * adapter. An element that is not a CityLine makes the cast throw ClassCastException.
     */
    public ArrayList<CityLine> getList() {
        ArrayList<CityLine> lines = new ArrayList<>();
        for (Object o : mList) {
            lines.add((CityLine) o);
        }
        return lines;
    }

    public void setOnCityLineClickListener(OnCityLineClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_item_routeline, parent, false);
        return new ViewHolder(v);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        CityLine bean = (CityLine) mList.get(position);
        holder.startPlace.setText(bean.startCity);
        holder.endPlace.setText(bean.endCity);

        holder.startAddr.setText(bean.startAddress);
        holder.endAddr.setText(bean.endAddress);

        // The prices go through String.valueOf because passing a number straight to setText(int)
        // would be read as a string resource id.
        holder.pincheMoney.setText(String.valueOf(bean.pincheMoney));
        holder.baocheMoney.setText(String.valueOf(bean.baocheMoney));
        holder.jihuoMoney.setText(String.valueOf(bean.jihuoMoney));

        // Click handlers are attached only if a listener is set when the row is bound. Rows bound
        // before setOnCityLineClickListener is called stay without handlers until they are bound
        // again.
        if (listener != null) {
            holder.ll_jihuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind time, so it follows
                    // moves in the list. It can be RecyclerView.NO_POSITION (-1) while a removal
                    // is pending, and that value is passed on unchecked.
                    listener.onClickType(holder.getAdapterPosition(), JI_HUO);
                }
            });
            holder.ll_pinche.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickType(holder.getAdapterPosition(), PIN_CHE);
                }
            });
            holder.ll_baoche.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickType(holder.getAdapterPosition(), BAO_CHE);
                }
            });
            // A tap on the title area reports PIN_CHE, the same booking type as a tap on
            // ll_pinche.
            holder.rl_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickType(holder.getAdapterPosition(), PIN_CHE);
                }
            });
        }
    }

    /**
     * Caches the row's text fields, its three price containers and its title container, all found
     * once when the row is inflated.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView startPlace, endPlace;
        private TextView pincheMoney, baocheMoney,jihuoMoney;
        private LinearLayout ll_pinche, ll_baoche,ll_jihuo;
        private TextView startAddr, endAddr;
        private RelativeLayout rl_title;

        public ViewHolder(View itemView) {
            super(itemView);
            startPlace = (TextView) itemView.findViewById(R.id.start_city);
            endPlace = (TextView) itemView.findViewById(R.id.end_city);
            pincheMoney = (TextView) itemView.findViewById(R.id.pinche_money);
            baocheMoney = (TextView) itemView.findViewById(R.id.baoche_money);
            ll_pinche = (LinearLayout) itemView.findViewById(R.id.ll_pinche);
            ll_baoche = (LinearLayout) itemView.findViewById(R.id.ll_baoche);
            jihuoMoney = (TextView) itemView.findViewById(R.id.jihuo_money);

            ll_jihuo = (LinearLayout) itemView.findViewById(R.id.ll_jihuo);
            startAddr = (TextView) itemView.findViewById(R.id.start_addr);
            endAddr = (TextView) itemView.findViewById(R.id.end_addr);

            rl_title = (RelativeLayout) itemView.findViewById(R.id.rl_title);
        }
    }

    /**
     * position is the holder's adapter position at the time of the tap, and booking_type is one of
     * PIN_CHE, BAO_CHE or JI_HUO.
     */
    public interface OnCityLineClickListener {
        void onClickType(int position, String booking_type);
    }
}
