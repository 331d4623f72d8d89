/*
 * Keeps up to five existing local image files and shows each in a grid cell loaded through Glide.
 * Files enter only through addPhoto and leave when their image is tapped, and each change rebinds
 * all rows. An optional hint view is hidden once a file is added and shown again when the last one
 * is removed, so it is visible only while the list is empty.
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

public class PTPhotoAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Backs the rows; getPhotoFiles hands out this same list, so edits made through it skip
     * notifyDataSetChanged and the hint view.
     */
    private List<File> photoFiles = new ArrayList<>();
    private View hintView;

    public PTPhotoAdapter(Context context, View hintView) {
        mContext = context;
        this.hintView = hintView;
    }

    public List<File> getPhotoFiles() {
        return photoFiles;
    }

    /**
     * Silently ignores an empty path, a path that does not exist and any file beyond the fifth;
     * e.g. with five files held, further calls change nothing.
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
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pt_item_photo, parent, false);
        PhotoHolder holder = new PhotoHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PhotoHolder holder1 = (PhotoHolder) holder;
        // dontAnimate skips Glide's fade so a recycled cell swaps images at once.
        Glide.with(mContext).load(photoFiles.get(position)).dontAnimate().into(holder1.imvPhoto);
        holder1.imvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time, since earlier removals shift rows and the
                // bound position would point at the wrong file; it is NO_POSITION, for example,
                // after notifyDataSetChanged until the next layout, which keeps a quick second tap
                // from removing another file.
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
