/*
 * Shows remote pictures described by one string of comma-separated big-small path pairs, binding
 * the small versions into rows and opening PictureActivity on tap with all the big versions. The
 * constructor parses the string once into two parallel lists, so index i of each refers to the
 * same picture and the row count equals the number of pairs.
 */
package com.garvoza.client.paotui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garvoza.client.base.Config;
import com.garvoza.client.base.activity.PictureActivity;
import com.garvoza.client.paotui.R;

import java.util.ArrayList;
import java.util.List;

public class PTPicAdapter2 extends RecyclerView.Adapter {

    private Activity mActivity;
    private List<String> smallPicPaths = new ArrayList<>();
    private List<String> bigPicPaths = new ArrayList<>();

    public PTPicAdapter2(Activity activity, String ptImgs) {
        mActivity = activity;
        addPic(ptImgs);
    }

    /**
     * Each entry must contain a '-' so part 1 exists; part 0 is the big path and part 1 the small,
     * both prefixed with Config.djHost. E.g. "a.jpg-a_s.jpg,b.jpg-b_s.jpg" yields big
     * [djHost+a.jpg, djHost+b.jpg] and small [djHost+a_s.jpg, djHost+b_s.jpg]; an empty or null
     * string leaves both lists empty.
     */
    private void addPic(String ptImgs) {
        if (!TextUtils.isEmpty(ptImgs)) {
            String[] bigAndSmall;
            if (ptImgs.contains(",")) {
                bigAndSmall = ptImgs.split(",");
            } else {
                bigAndSmall = new String[1];
                bigAndSmall[0] = ptImgs;
            }
            for (String str : bigAndSmall) {
                String[] picPathArr = str.split("-");
                bigPicPaths.add(Config.djHost + picPathArr[0]);
                smallPicPaths.add(Config.djHost + picPathArr[1]);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pt_item_pic2, parent, false);
        PicHolder holder = new PicHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String path = smallPicPaths.get(position);
        final PicHolder holder1 = (PicHolder) holder;
        // thumbnail(0.5f) first shows the same image at half size while the full one loads.
        Glide.with(mActivity).load(path).thumbnail(0.5f).into(holder1.imvPic);

        holder1.imvPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, PictureActivity.class);
                // Hands the viewer every big path plus the tapped index, so it can page through
                // all the pictures.
                int size = bigPicPaths.size();
                String[] picPaths = bigPicPaths.toArray(new String[size]);
                intent.putExtra("picture_paths", picPaths);
                // The row's current adapter position indexes the big list correctly because both
                // lists share indices.
                intent.putExtra("picture_index", holder1.getAdapterPosition());
                mActivity.startActivity(intent);
                // Plays picture_in for the viewer and no exit animation for this screen.
                mActivity.overridePendingTransition(R.anim.picture_in, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return smallPicPaths.size();
    }

    private class PicHolder extends RecyclerView.ViewHolder {

        private ImageView imvPic;

        PicHolder(View itemView) {
            super(itemView);
            // The inflated root of pt_item_pic2 must itself be an ImageView for this cast.
            imvPic = (ImageView) itemView;
        }
    }
}
