/*
 * Shows rental rule entries, where each RuleLocation becomes a title row or a content row
 * according to its isTitle flag through getItemViewType. Title rows only show text. Tapping a
 * content row passes that entry's notice string to the OnRuleClickListener. Rows are added with
 * setData.
 */
package com.garvoza.client.rentcar.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.entry.RuleLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * 租车规则adapter
 */

public class RuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;
    private List<RuleLocation> mList = new ArrayList<>();

    private OnRuleClickListener listener;

    /**
     * Appends to the rows already held instead of replacing them; a null or empty list changes
     * nothing and sends no notification.
     */
    public void setData(List<RuleLocation> list) {
        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == TYPE_TITLE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rent_item_rule_title, parent, false);
            holder = new RuleTitleHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rent_item_rule_content, parent, false);
            holder = new RuleContentHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type was fixed from isTitle when the holder was created, so the cast below
        // matches the holder class.
        int type = holder.getItemViewType();
        final RuleLocation ruleLocation = mList.get(position);
        if (type == TYPE_TITLE) {
            RuleTitleHolder viewHolder = (RuleTitleHolder) holder;
            viewHolder.title.setText(ruleLocation.text);
        } else {
            RuleContentHolder viewHolder = (RuleContentHolder) holder;
            viewHolder.tvContent.setText(ruleLocation.text);
            // The listener field is read at click time, so a listener set after binding still
            // receives the click.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.OnRuleClick(ruleLocation.notice);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry that is not a title becomes a content row.
        return isTitle(position) ? TYPE_TITLE : TYPE_CONTENT;
    }

    private boolean isTitle(int position) {
        RuleLocation location = mList.get(position);
        return location.isTitle;
    }

    public interface OnRuleClickListener {
        void OnRuleClick(String notice);
    }

    public void setOnRuleClickListener(OnRuleClickListener listener) {
        this.listener = listener;
    }

    private class RuleTitleHolder extends RecyclerView.ViewHolder {
        TextView title;

        RuleTitleHolder(View itemView) {
            super(itemView);
            // The title layout's root view must itself be a TextView, because it is cast directly.
            title = (TextView) itemView;
        }
    }

    private class RuleContentHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        View itemView;

        RuleContentHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // The text sits at tv_content inside the row, while the whole row is the click target.
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
