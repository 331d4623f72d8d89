/*
 * Lists notices from BaseMoreAdapter's mList, showing the time and content. A details link and its
 * divider appear only for notices that carry a url. Tapping the link passes that url to an
 * optional listener. Unlike the other adapters shown here, this one needs no context.
 */
package com.garvoza.client.personal.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.more.BaseMoreAdapter;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.entry.Notice;

public class NoticeAdapter extends BaseMoreAdapter {
    private OnNoticeClickListener listener;

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice, parent, false);
        return new NoticeHolder(view);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        final Notice notice = (Notice) mList.get(position);
        NoticeHolder viewHolder = (NoticeHolder) holder;
        // The created time is shown to the minute.
        viewHolder.tvTime.setText(CommonUtil.dateFormat(notice.created, "yyyy-MM-dd HH:mm"));
        viewHolder.tvContent.setText(notice.content);
        // An empty or null url hides both the details text and its separator line, so the row
        // offers no link.
        if (TextUtils.isEmpty(notice.url)) {
            viewHolder.tvDetails.setVisibility(View.GONE);
            viewHolder.line.setVisibility(View.GONE);
        } else {
            viewHolder.tvDetails.setVisibility(View.VISIBLE);
            viewHolder.line.setVisibility(View.VISIBLE);
            // The click listener is set only in this branch. It reads the listener field at tap
            // time, so a listener registered after binding still takes effect.
            viewHolder.tvDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onNoticeClick(notice.url);
                    }
                }
            });
        }
    }

    private class NoticeHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvContent;
        TextView tvDetails;
        View line;
        NoticeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvTime = (TextView) itemView.findViewById(R.id.notice_time);
            tvContent = (TextView) itemView.findViewById(R.id.notice_content);
            tvDetails = (TextView) itemView.findViewById(R.id.notice_details);
            line = itemView.findViewById(R.id.notice_line);
        }
    }

    public interface OnNoticeClickListener {
        void onNoticeClick(String url);
    }

    /**
     * Passing null turns off notice clicks without error, because the click handler checks for
     * null.
     */
    public void setOnNoticeClickListener(OnNoticeClickListener listener) {
        this.listener = listener;
    }
}
