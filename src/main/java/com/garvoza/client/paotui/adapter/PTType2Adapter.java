/*
 * Shows tip options with icon and name, colouring checked ones, and collects the checked ids as a
 * comma-joined string. In multi-select mode a tap just flips the tip's isCheck flag; in single
 * mode lastIndex tracks the one checked row, a tap moves the check there or clears it when the
 * same row is tapped again, and the OnSingleClickListener learns whether to show services along
 * with the tip's query name. Every tap rebinds all rows to refresh colours.
 */
package com.garvoza.client.paotui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvoza.client.paotui.R;
import com.garvoza.client.paotui.entry.PTType;

import java.util.List;

public class PTType2Adapter extends RecyclerView.Adapter {

    List<PTType.TypeTip> mList;
    private Context context;
    private boolean single;
    /**
     * Row checked by the last single-mode tap, or -1 when none; only the click handler reads or
     * writes it.
     */
    private int lastIndex = -1;

    public PTType2Adapter(Context context, List<PTType.TypeTip> list, boolean single) {
        this.context = context;
        mList = list;
        this.single = single;
    }

    /**
     * Joins like the service list: checked ids 2 and 5 give "2,5"; none checked gives "", and a
     * null or empty list gives null.
     */
    public String getTipStr() {
        if (mList != null && !mList.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (PTType.TypeTip tip : mList) {
                if (tip.isCheck) {
                    builder.append(tip.id).append(",");
                }
            }
            if (builder.length() >= 2) {
                builder.deleteCharAt(builder.length() - 1);//去掉最后一个逗号
            }
            return builder.toString();
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pt_item_detail_type, parent, false);
        PTHolder holder = new PTHolder(v);
        return holder;
    }

    public interface OnSingleClickListener {
        void onSingleClick(boolean showService, String tipQueryName);
    }

    private OnSingleClickListener listener;

    public void setSingleClickListener(OnSingleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PTHolder viewHolder = (PTHolder) holder;
        final PTType.TypeTip ptType = mList.get(position);
        String typeName = ptType.tipName;
        // The text colour is the only visual mark of a checked tip.
        if (ptType.isCheck) {
            viewHolder.item_name.setTextColor(Color.argb(255, 249, 89, 33));
        } else {
            viewHolder.item_name.setTextColor(Color.GRAY);
        }
        viewHolder.item_name.setText(typeName);
        Glide.with(context).load("http://" + ptType.tipspicture).placeholder(R.mipmap.pt_default_ic).dontAnimate().into(viewHolder.item_img);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!single) {
                    boolean check = ptType.isCheck;
                    ptType.isCheck = !check;
                } else {
                    //上一个取消勾选
                    if (lastIndex >= 0 && lastIndex < mList.size()) {
                        PTType.TypeTip tip = mList.get(lastIndex);
                        tip.isCheck = false;
                    }
                    // Trace: with lastIndex -1, tapping row 2 checks it and sets lastIndex to 2;
                    // tapping row 2 again unchecks it, resets lastIndex to -1 and reports false;
                    // tapping row 4 instead unchecks row 2 and checks row 4.
                    if (viewHolder.getAdapterPosition() != lastIndex) {
                        //本次勾选
                        lastIndex = viewHolder.getAdapterPosition();
                        if (lastIndex >= 0 && lastIndex < mList.size()) {
                            PTType.TypeTip tip = mList.get(lastIndex);
                            tip.isCheck = true;
                        }
                        if (listener != null) {
                            // showService is true only when the newly checked tip's ifCheck is
                            // exactly "1".
                            if ("1".equals(ptType.ifCheck)) {
                                listener.onSingleClick(true, ptType.tipQueryName);
                            } else {
                                listener.onSingleClick(false, ptType.tipQueryName);
                            }
                        }
                    } else {
                        // Tapping the checked row leaves nothing selected, so the listener always
                        // gets showService false here.
                        lastIndex = -1;
                        if (listener != null) {
                            listener.onSingleClick(false, ptType.tipQueryName);
                        }
                    }
                }
                // Rebinds every row so the colours of both the old and the new row update.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    private class PTHolder extends RecyclerView.ViewHolder {

        ImageView item_img;
        TextView item_name;
        View itemView;

        PTHolder(View itemView) {
            super(itemView);
            item_img = itemView.findViewById(R.id.pt_img);
            item_name = itemView.findViewById(R.id.pt_type);
            this.itemView = itemView;
        }
    }
}
