/*
 * Lists selectable extra services as check boxes and reports the checked ones as a comma-joined id
 * string. Selection lives in each TypeService's isCheck flag, which clicks flip in place on the
 * caller's objects, and setEnabled can lock every box.
 */
package com.garvoza.client.paotui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.garvoza.client.paotui.R;
import com.garvoza.client.paotui.entry.PTType;

import java.util.ArrayList;
import java.util.List;

public class PTServiceAdapter extends RecyclerView.Adapter {

    List<PTType.TypeService> mList = new ArrayList<>();
    private boolean canClick = true;

    public PTServiceAdapter(List<PTType.TypeService> list) {
        mList = list;
    }

    /**
     * E.g. checked ids 3 and 7 build "3,7," and become "3,7"; with nothing checked it returns an
     * empty string, while null comes only from a null or empty list.
     */
    public String getServiceStr() {
        if (mList != null && !mList.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (PTType.TypeService service : mList) {
                if (service.isCheck) {
                    builder.append(service.id).append(",");
                }
            }
            if (builder.length() >= 2) {
                builder.deleteCharAt(builder.length() - 1);//去掉最后一个逗号
            }
            return builder.toString();
        }
        return null;
    }

    /**
     * Applies only as rows are next bound, since it triggers no rebind itself; the caller must
     * call notifyDataSetChanged to update rows already on screen.
     */
    public void setEnabled(boolean enabled) {
        canClick = enabled;
    }

    @Override
    public ServiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pt_item_service, parent, false);
        ServiceHolder holder = new ServiceHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ServiceHolder viewHolder = (ServiceHolder) holder;
        final PTType.TypeService type = mList.get(position);

        viewHolder.checkBox.setText(type.otherServices);
        viewHolder.checkBox.setChecked(type.isCheck);
        viewHolder.checkBox.setEnabled(canClick);
        // A click flips the model flag and rebinds every row, so setChecked re-syncs the box with
        // isCheck.
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean check = type.isCheck;
                type.isCheck = !check;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    private class ServiceHolder extends RecyclerView.ViewHolder {

        private CheckBox checkBox;

        ServiceHolder(View itemView) {
            super(itemView);
            // The inflated pt_item_service root must be a CheckBox for this cast.
            checkBox = (CheckBox) itemView;
        }
    }
}
