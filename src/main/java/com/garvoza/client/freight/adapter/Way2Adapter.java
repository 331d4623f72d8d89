/*
 * Lists a route's stops for display only. Each row is labelled by its position as origin,
 * destination or intermediate stop, and shows that stop's address, contact name and phone.
 */
package com.garvoza.client.freight.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvoza.client.freight.R;
import com.garvoza.client.freight.entry.WayPoint;

import java.util.ArrayList;
import java.util.List;

public class Way2Adapter extends RecyclerView.Adapter {
  private List<WayPoint> mList = new ArrayList<>();

  public Way2Adapter(List<WayPoint> mList) {
    // The given list is kept rather than copied, so later changes to it appear once the adapter is
    // notified.
    this.mList = mList;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
    View view = mInflater.inflate(R.layout.hy_item_way, parent, false);
    return new Way2Holder(view);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    Way2Holder viewHolder = (Way2Holder) holder;
    final WayPoint way = mList.get(position);

    // Position picks the label: in a list of three, rows 0, 1 and 2 get origin, stop and
    // destination. A one-stop list gets only the origin label because position 0 is checked first.
    if (position == 0) {
      viewHolder.wayFlag.setText("始发地");
    } else if (position == mList.size() - 1) {
      viewHolder.wayFlag.setText("目的地");
    } else {
      viewHolder.wayFlag.setText("途径地");
    }
    viewHolder.tvPlace.setText(way.address);
    viewHolder.tvName.setText(way.contacts);
    // isEmpty is true for null as well as an empty string, and then the phone is hidden; both
    // branches set visibility because rows are recycled.
    if (TextUtils.isEmpty(way.phone)) {
      viewHolder.tvPhone.setVisibility(View.GONE);
    } else {
      viewHolder.tvPhone.setVisibility(View.VISIBLE);
      viewHolder.tvPhone.setText(way.phone);
    }
  }

  @Override public int getItemCount() {
    return mList.size();
  }

  private class Way2Holder extends RecyclerView.ViewHolder {

    private TextView tvPlace;
    private TextView tvPhone;
    private TextView tvName;
    private TextView wayFlag;

    Way2Holder(View itemView) {
      super(itemView);
      this.tvPlace = (TextView) itemView.findViewById(R.id.tv_way_place);
      this.tvPhone = (TextView) itemView.findViewById(R.id.phone);
      this.tvName = (TextView) itemView.findViewById(R.id.name);
      this.wayFlag = (TextView) itemView.findViewById(R.id.way_flag);
    }
  }
}
