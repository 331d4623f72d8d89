/*
 * Pages through an array of image paths with one zoomable PhotoView per page, loading each image
 * through Glide and closing the hosting activity when a picture is tapped. A null array is treated
 * as empty, giving zero pages. The view returned for a page is also its key object, so
 * isViewFromObject compares identity and destroyItem removes that same view.
 */
package com.garvoza.client.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.garvoza.client.lib.widget.photoview.PhotoView;

/**
 * 图片浏览适配器：每页一张可缩放的图片（网络地址或本地路径），点击图片关闭浏览页面
 */
public class PictureAdapter extends PagerAdapter {

    private String[] paths;

    public PictureAdapter(String[] paths) {
        this.paths = paths == null ? new String[0] : paths;
    }

    @Override
    public int getCount() {
        return paths.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Context context = container.getContext();
        PhotoView photoView = new PhotoView(context);
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Glide.with(context).load(paths[position]).into(photoView);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an Activity context is finished; with any other context a tap does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
