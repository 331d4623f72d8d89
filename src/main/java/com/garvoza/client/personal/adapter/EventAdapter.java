/*
 * Shows event images from BaseMoreAdapter's mList, each element cast to Event. Tapping an image
 * whose event has a link opens the web route with that link and the event title. Images without a
 * link ignore taps.
 */
package com.garvoza.client.personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.garvoza.client.base.Config;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.lib.widget.more.BaseMoreAdapter;
import com.garvoza.client.personal.R;

public class EventAdapter extends BaseMoreAdapter {
    private Context context;

    public EventAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_p_event, parent, false);
        return new Holder(view);
    }

    @Override
    protected void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        Holder viewHolder = (Holder) holder;
        final Event data = (Event) mList.get(position);
        viewHolder.imv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Events with an empty or null chainedAddress do nothing when tapped.
                if (!TextUtils.isEmpty(data.chainedAddress)) {
                    // Routes by the path "/base/WebActivity" and passes the link and the localised
                    // event title as string extras under these literal keys.
                    ARouter.getInstance()
                            .build("/base/WebActivity")
                            .withString("this is web url", data.chainedAddress)
                            .withString("this is web title", context.getString(R.string.p_event))
                            .navigation();
                }
            }
        });
        // Drops the last character of Config.djHost before appending the image path. A host "abc/"
        // with image "/p.png" gives "abc/p.png". An empty host would make substring throw.
        Glide.with(context).load(Config.djHost.substring(0, Config.djHost.length() - 1) + data.centreActivityImage).dontAnimate().into(viewHolder.imv);
    }

    private class Holder extends RecyclerView.ViewHolder {
        private ImageView imv;
        Holder(View itemView) {
            super(itemView);
            imv = (ImageView) itemView.findViewById(R.id.imv);
        }
    }
}
