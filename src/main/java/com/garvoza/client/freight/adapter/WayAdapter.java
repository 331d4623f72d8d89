/*
 * Holds the editable list of route stops, and each row shows a stop's address and phone. Callers
 * add, replace or reset stops through addWay, setWay and setWays, and each of these refreshes
 * every row. A row tap reports the stop and its current position to the listener. The delete icon
 * removes the stop itself, then tells the listener through onRemoveWay.
 */
package com.garvoza.client.freight.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garvoza.client.freight.R;
import com.garvoza.client.freight.entry.WayPoint;

import java.util.ArrayList;
import java.util.List;

public class WayAdapter extends RecyclerView.Adapter {
  private List<WayPoint> mList = new ArrayList<>();

  /**
   * A null stop is skipped and no refresh happens.
   */
  public void addWay(WayPoint way) {
    if (way != null) {
      mList.add(way);
      notifyDataSetChanged();
    }
  }

  /**
   * Null or empty input leaves the list empty, so this also clears it.
   */
  public void setWays(List<WayPoint> ways) {
    mList.clear();
    if (ways != null && !ways.isEmpty()) {
      mList.addAll(ways);
    }
    notifyDataSetChanged();
  }

  /**
   * index must be within 0..size-1, as List.set requires.
   */
  public void setWay(WayPoint way, int index) {
    mList.set(index, way);
    notifyDataSetChanged();
  }

  /**
   * Returns the adapter's own list, not a copy; a caller that changes it must call
   * notifyDataSetChanged itself.
   */
  public List<WayPoint> getData() {
    return mList;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
    View view = mInflater.inflate(R.layout.hy_item_pathway, parent, false);
    return new WayHolder(view);
  }

  @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    final WayHolder viewHolder = (WayHolder) holder;
    final WayPoint way = mList.get(position);
    viewHolder.tvStart.setText(way.address);
    if (TextUtils.isEmpty(way.phone)) {
      viewHolder.tvPhone.setVisibility(View.GONE);
    } else {
      viewHolder.tvPhone.setVisibility(View.VISIBLE);
      viewHolder.tvPhone.setText(way.phone);
    }
    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (listener != null) {
          // The position is read at click time because rows shift after a deletion, which can
          // leave the bound position stale.
          listener.onWayClick(way, holder.getAdapterPosition());
        }
      }
    });

    viewHolder.imvDelete.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        int pos = viewHolder.getAdapterPosition();
        // NO_POSITION is reported while the row is being removed or not yet laid out, and removing
        // at that index would throw.
        if (pos == RecyclerView.NO_POSITION) {
          return;
        }
        // The stop is removed before the listener runs, so onRemoveWay sees the list without it.
        mList.remove(pos);
        notifyDataSetChanged();
        if (listener != null) {
          listener.onRemoveWay();
        }
      }
    });
  }

  @Override public int getItemCount() {
    return mList.size();
  }

  private class WayHolder extends RecyclerView.ViewHolder {
    private View itemView;
    private ImageView imvDelete;
    private TextView tvStart;
    private TextView tvPhone;

    WayHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The fields are filled by findViewById; itemView here is the inner view with ID rl_way,
      // which gets the row tap.
      this.itemView = itemView.findViewById(R.id.rl_way);
      this.imvDelete = (ImageView) itemView.findViewById(R.id.imv_delete);
      this.tvStart = (TextView) itemView.findViewById(R.id.start_place);
      this.tvPhone = (TextView) itemView.findViewById(R.id.start_phone);
    }
  }

  private OnWayClickListener listener;

  public void setOnWayClick(OnWayClickListener listener) {
    this.listener = listener;
  }

  public interface OnWayClickListener {

    void onWayClick(WayPoint way, int position);

    void onRemoveWay();
  }
}
