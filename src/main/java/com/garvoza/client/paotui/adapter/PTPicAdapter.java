/*
 * Holds at most five picked local image files for display with Glide, dropping a file when its
 * cell is tapped. addPhoto is the only way in, and each add or remove rebinds every row. The
 * optional hint view tracks emptiness: gone after any successful add, visible again once removals
 * empty the list.
 */
package com.garvoza.client.paotui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garvoza.client.paotui.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PTPicAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * The same list getPhotoFiles returns, so callers changing it directly bypass the rebind and
     * the hint view.
     */
    private List<File> photoFiles = new ArrayList<>();
    private View hintView;

    public PTPicAdapter(Context context, View hintView) {
        mContext = context;
        this.hintView = hintView;
    }

    public List<File> getPhotoFiles() {
        return photoFiles;
    }

    /**
     * Adds nothing for an empty path, a missing file or a full list; e.g. the sixth existing path
     * is dropped.
     */
    public void addPhoto(String path) {
        if (!TextUtils.isEmpty(path)) {
            if (photoFiles.size() < 5) {
                File f = new File(path);
                if (f.exists()) {
                    photoFiles.add(f);
                    notifyDataSetChanged();
                    if (hintView != null) {
                        hintView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pt_item_pic, parent, false);
        PhotoHolder holder = new PhotoHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PhotoHolder holder1 = (PhotoHolder) holder;
        // dontAnimate keeps recycled cells from fading between old and new images.
        Glide.with(mContext).load(photoFiles.get(position)).dontAnimate().into(holder1.imvPhoto);
        holder1.imvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the current adapter position because removals shift later rows;
                // NO_POSITION, as seen between notifyDataSetChanged and the next layout, makes a
                // repeated tap a no-op.
                int pos = holder1.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                photoFiles.remove(pos);
                notifyDataSetChanged();
                if (hintView != null && photoFiles.size() <= 0) {
                    hintView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return photoFiles.size();
    }

    private class PhotoHolder extends RecyclerView.ViewHolder {

        private ImageView imvPhoto;

        PhotoHolder(View itemView) {
            super(itemView);
            imvPhoto = itemView.findViewById(R.id.imv_photo);
        }
    }
}
