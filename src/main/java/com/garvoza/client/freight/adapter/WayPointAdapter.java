/*
 * Draws a route's stops as a vertical timeline. A row's position picks the start, middle or end
 * marker and whether the connecting line shows. The stop's address is split into a title and a
 * subtitle.
 */
package com.garvoza.client.freight.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvoza.client.freight.R;
import com.garvoza.client.freight.entry.WayPoint;

import java.util.List;

public class WayPointAdapter extends BaseQuickAdapter<WayPoint, BaseViewHolder> {


  public WayPointAdapter(int layoutResId, @Nullable List<WayPoint> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, WayPoint item) {

    FrameLayout logo_start = helper.getView(R.id.logo_start);
    FrameLayout logo_middle = helper.getView(R.id.logo_middle);
    FrameLayout logo_end = helper.getView(R.id.logo_end);
    View line = helper.getView(R.id.line);

    TextView way_title = helper.getView(R.id.way_title);
    TextView way_sub_title = helper.getView(R.id.way_sub_title);

    // A single stop takes this branch, so it gets the start marker with the line shown.
    if (helper.getLayoutPosition() == 0) {
      logo_start.setVisibility(View.VISIBLE);
      logo_middle.setVisibility(View.GONE);
      logo_end.setVisibility(View.GONE);
      line.setVisibility(View.VISIBLE);
    } else if (helper.getLayoutPosition() == mData.size()-1) {
      logo_start.setVisibility(View.GONE);
      logo_middle.setVisibility(View.GONE);
      logo_end.setVisibility(View.VISIBLE);
      line.setVisibility(View.GONE);
    } else {
      logo_start.setVisibility(View.GONE);
      logo_middle.setVisibility(View.VISIBLE);
      logo_end.setVisibility(View.GONE);
      line.setVisibility(View.VISIBLE);
    }
   // The address is split on two consecutive spaces. "A  B" gives title A and subtitle B. "A  B
   // C" gives three parts and an address with no double space gives one, and in both cases title
   // and subtitle show the first part.
   String[] split = item.address.split("  ");
    if (split.length == 2) {
      way_title.setText(split[0]);
      way_sub_title.setText(split[1]);
    } else {
      way_title.setText(split[0]);
      way_sub_title.setText(split[0]);
    }


  }
}
