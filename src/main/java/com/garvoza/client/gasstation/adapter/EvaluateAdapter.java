/*
 * Binds one review per row of a station's review list, taking the items from the list held by
 * BaseMoreAdapter. Each row shows the reviewer's name, text, date, star score and avatar.
 */
package com.garvoza.client.gasstation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvoza.client.gasstation.R;
import com.garvoza.client.gasstation.entry.GasEvaluate;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.RatingBar;
import com.garvoza.client.lib.widget.more.BaseMoreAdapter;

/**
 *
 * 加油站评论所用的adapter
 */

public class EvaluateAdapter extends BaseMoreAdapter {
    /**
     * Context used only for the Glide request; it is kept for the adapter's lifetime.
     */
    private Context mContext;

    public EvaluateAdapter(Context context) {
        this.mContext = context;
    }
    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gas_evaluate,parent,false);
        return new GasEvaluateHolder(view);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        GasEvaluateHolder viewHolder = (GasEvaluateHolder) holder;
        // The base class list holds untyped items, so every entry must be a GasEvaluate or this
        // cast throws ClassCastException.
        GasEvaluate evaluate = (GasEvaluate) mList.get(position);
        viewHolder.name.setText(evaluate.clientName);
        viewHolder.evaluate.setText(evaluate.content);
        // A value of 0 means no update time, so the creation time is shown instead; for example,
        // updated 0 with a nonzero created prints the created date using the yyyy-MM-dd pattern.
        if(evaluate.updated!=0){
            viewHolder.time.setText(CommonUtil.dateFormat(evaluate.updated,"yyyy-MM-dd"));
        }else {
            viewHolder.time.setText(CommonUtil.dateFormat(evaluate.created,"yyyy-MM-dd"));
        }
        viewHolder.starBar.setStarMark((float)CommonUtil.df(evaluate.score,2));
        // Glide ties the load to the row's ImageView, so a recycled row replaces the earlier
        // request. The default head image shows while the photo loads, and dontAnimate skips the
        // fade-in.
        Glide.with(mContext).load(evaluate.clientPhoto)
                .placeholder(R.mipmap.default_head)
                .dontAnimate()
                .into(viewHolder.head);
    }

    private class GasEvaluateHolder extends RecyclerView.ViewHolder {
        private ImageView head ;
        private TextView name ;
        private TextView time;
        private TextView evaluate ;
        private RatingBar starBar;

        GasEvaluateHolder(View itemView) {
            super(itemView);
            head = (ImageView) itemView.findViewById(R.id.head);
            name = (TextView) itemView.findViewById(R.id.name);
            evaluate = (TextView) itemView.findViewById(R.id.evaluate);
            time = (TextView) itemView.findViewById(R.id.time);
            starBar = (RatingBar) itemView.findViewById(R.id.evaluation2);
        }
    }
}
