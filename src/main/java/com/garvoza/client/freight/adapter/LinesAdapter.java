/*
 * Shows saved lines in a swipeable list. setData copies the given items into the adapter's own
 * list. Each row shows the line's address name and the address of its first waypoint. Taps on the
 * row or its delete icon go to the one listener set through setOnLineListener.
 */
package com.garvoza.client.freight.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvoza.client.freight.R;
import com.garvoza.client.freight.entry.ItemLine;
import com.garvoza.client.lib.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class LinesAdapter extends RecyclerView.Adapter {
  private List<ItemLine> mList = new ArrayList<>();

  public void setData(List<ItemLine> data) {
    // A null or empty list is ignored, so the rows shown before stay on screen rather than being
    // cleared.
    if (data != null && !data.isEmpty()) {
      mList.clear();
      mList.addAll(data);
      notifyDataSetChanged();
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
    View view = mInflater.inflate(R.layout.hy_item_line, parent, false);
    return new LineHolder(view);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    final LineHolder viewHolder = (LineHolder) holder;
    final ItemLine line = mList.get(position);
    viewHolder.tvName.setText(line.addressName);
    // With no waypoints the detail text is set to empty, so a recycled row does not keep another
    // line's origin.
    if (line.waypoints != null && line.waypoints.size() != 0) {
      // The fixed prefix labels the first waypoint's address as the starting place.
      viewHolder.tvDetail.setText("始发地：" + line.waypoints.get(0).address);
    } else {
      viewHolder.tvDetail.setText("");
    }
    viewHolder.imvDelete.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The swipe menu is closed before the listener is told, so the row is back at rest
        // whatever the listener does next.
        viewHolder.swipeView.quickClose();
        if (listener != null) {
          listener.onDelete(line);
        }
      }
    });

    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (listener != null) {
          listener.onClick(line);
        }
      }
    });
  }

  @Override public int getItemCount() {
    return mList.size();
  }

  /**
   * Read when a click happens, not at bind time, so a listener set later still gets clicks from
   * rows already on screen.
   */
  private OnUsualSiteListener listener;

  public void setOnLineListener(OnUsualSiteListener listener) {
    this.listener = listener;
  }

  public interface OnUsualSiteListener {

    void onClick(ItemLine spot);

    void onDelete(ItemLine spot);
  }

  private class LineHolder extends RecyclerView.ViewHolder {
    SwipeMenuLayout swipeView;
    TextView tvDetail;
    TextView tvName;
    ImageView imvDelete;
    View itemView;

    LineHolder(View itemView) {
      super(itemView);
      // The row layout's root must be a SwipeMenuLayout, or this cast throws.
      this.swipeView = (SwipeMenuLayout) itemView;
      this.tvDetail = (TextView) itemView.findViewById(R.id.tv_add);
      this.tvName = (TextView) itemView.findViewById(R.id.tv_name);
      this.imvDelete = (ImageView) itemView.findViewById(R.id.imv_delete);
      // This field hides the base holder's itemView and holds the inner view with ID item, which
      // is what gets the row click.
      this.itemView = itemView.findViewById(R.id.item);
    }
  }
}
