/*
 * Shows a list of contacts in a RecyclerView, one row per ContactBean with its name, its phone and
 * an up-arrow image. setData stores the list and refreshes the view, and getItemCount reads the
 * same field, so a null or empty list shows no rows. Each bind attaches a click handler to the
 * arrow that passes that row's phone and name to the listener registered with
 * setOnContactClickListener.
 */
package com.garvoza.client.zhuanxian.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvoza.client.zhuanxian.R;
import com.garvoza.client.zhuanxian.entry.ContactBean;

import java.util.List;

/**
 * 常用联系人
 */

public class ContactAdapter extends RecyclerView.Adapter {
    private List<ContactBean> mList;
    private OnContactClickListener listener;

    public void setData(List<ContactBean> beanList) {
        // Null and empty input are both stored as null, so getItemCount returns 0 and
        // onBindViewHolder is never called with a position. A non-empty list is kept as the same
        // reference, not copied.
        if (beanList == null || beanList.isEmpty()) {
            mList = null;
            notifyDataSetChanged();
            return;
        }
        mList = beanList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zx_item_contact, parent, false);
        return new CViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CViewHolder viewHolder = (CViewHolder) holder;
        ContactBean bean = mList.get(position);
        final String name = bean.name;
        // Empty or null text is set to "" on purpose, because a recycled holder would otherwise
        // keep showing the previous row's name.
        if (!TextUtils.isEmpty(name)) {
            viewHolder.name.setText(name);
        } else {
            viewHolder.name.setText("");
        }
        final String phone = bean.phone;
        if (!TextUtils.isEmpty(phone)) {
            viewHolder.phone.setText(phone);
        } else {
            viewHolder.phone.setText("");
        }

        // A new handler is attached on every bind so the captured phone and name match the row now
        // shown. The listener field is read at click time, so a listener registered after binding
        // still receives clicks.
        viewHolder.upArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onContactClick(phone, name);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // For example, a list of 3 contacts gives 3 rows, and null gives 0.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks up the three child views once per inflated row, so binding does no findViewById calls.
     */
    private class CViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView phone;
        private ImageView upArrow;

        CViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.contact_name);
            phone = (TextView) itemView.findViewById(R.id.contact_phone);
            upArrow = (ImageView) itemView.findViewById(R.id.contact_up);
        }
    }

    public void setOnContactClickListener(OnContactClickListener listener) {
        this.listener = listener;
    }

    public interface OnContactClickListener {
        void onContactClick(String phone, String name);
    }
}
