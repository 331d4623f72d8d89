/*
 * Lists an order's status history as a timeline. Each row shows the entry's memo and creation
 * time. Its position decides which marker appears and whether the connecting line below it is
 * drawn.
 */
package com.garvoza.client.freight.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvoza.client.freight.R;
import com.garvoza.client.freight.entry.OrderStatus;

import java.util.List;

public class OrderLogAdapter extends BaseQuickAdapter<OrderStatus, BaseViewHolder> {


  public OrderLogAdapter(int layoutResId, @Nullable List<OrderStatus> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, OrderStatus item) {
    FrameLayout logo_start = helper.getView(R.id.logo_start);
    FrameLayout logo_middle = helper.getView(R.id.logo_middle);
    FrameLayout logo_end = helper.getView(R.id.logo_end);
    View line = helper.getView(R.id.line);

    TextView way_title = helper.getView(R.id.way_title);
    TextView way_sub_title = helper.getView(R.id.way_sub_title);

    // The first row shows the start marker; a single entry takes this branch, so its line stays
    // visible.
    if (helper.getLayoutPosition() == 0) {
      logo_start.setVisibility(View.VISIBLE);
      logo_middle.setVisibility(View.GONE);
      logo_end.setVisibility(View.GONE);
      line.setVisibility(View.VISIBLE);
    } else if (helper.getLayoutPosition() == mData.size()-1) {
      line.setVisibility(View.GONE);
      logo_start.setVisibility(View.GONE);
      logo_middle.setVisibility(View.VISIBLE);
      logo_end.setVisibility(View.GONE);
    } else {
      logo_start.setVisibility(View.GONE);
      logo_middle.setVisibility(View.VISIBLE);
      logo_end.setVisibility(View.GONE);
      line.setVisibility(View.VISIBLE);
    }

    way_title.setText(item.getMemo());
    way_sub_title.setText(item.getCreated());
  }
}
