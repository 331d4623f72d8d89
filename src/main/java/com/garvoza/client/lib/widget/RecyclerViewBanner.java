/*
 * Image banner made of a horizontal RecyclerView with a PagerSnapHelper, so each page snaps fully
 * into view, and a row of dot views laid over its bottom centre. mData holds the page addresses;
 * the adapter takes its item count from it and hands each bound page's image view and position to
 * the listener. mCurrent is the page whose dot is bright. setRvBannerData resets it to 0 and
 * rebuilds the dots, and the scroll listener moves it when a swipe settles. Setting the data or
 * the listener both refresh the adapter, so they can be called in either order.
 */
package com.garvoza.client.lib.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播: a horizontal pager of images, one per entry of the banner data (an image address),
 * with a dot per page when there is more than one. The images are not loaded here: each page's
 * image view is handed to {@link OnSwitchRvBannerListener#switchBanner(int, AppCompatImageView)}
 * with its position, and the listener loads the picture into it.
 */
public class RecyclerViewBanner extends FrameLayout {

    private final RecyclerView mRecyclerView;
    private final LinearLayout mIndicator;
    /**
     * The caller's entries are copied in here, so later changes to the caller's list do not reach
     * the adapter.
     */
    private final List<String> mData = new ArrayList<>();
    private OnSwitchRvBannerListener mListener;
    /**
     * mCurrent is the index of the page shown as current in the dots; it starts at 0 for every new
     * data set.
     */
    private int mCurrent = 0;

    public RecyclerViewBanner(Context context) {
        this(context, null);
    }

    public RecyclerViewBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // Snapping leaves one page at rest, which lets findFirstCompletelyVisibleItemPosition name
        // that page after a swipe.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(new BannerAdapter());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Reacting only when scrolling goes idle moves the dot once the page has settled,
                // not during the drag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // NO_POSITION, for example with no data, leaves the dots unchanged.
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION && position != mCurrent) {
                        mCurrent = position;
                        updateIndicator();
                    }
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        int pad = dp(8);
        mIndicator.setPadding(pad, pad, pad, pad);
        // The dot row is added after the RecyclerView, so it is drawn on top of the images.
        addView(mIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    private int dp(int value) {
        // The conversion truncates: at density 2.75, dp(6) is 16px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setRvBannerData(List<String> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // Resetting to 0 together with the scroll to page 0 keeps the bright dot on the page
        // actually shown.
        mCurrent = 0;
        mRecyclerView.getAdapter().notifyDataSetChanged();
        mRecyclerView.scrollToPosition(0);
        mIndicator.removeAllViews();
        // With one page or none there are no dots, and updateIndicator then has nothing to colour.
        if (mData.size() > 1) {
            for (int i = 0; i < mData.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
                lp.leftMargin = lp.rightMargin = dp(3);
                mIndicator.addView(dot, lp);
            }
        }
        updateIndicator();
    }

    public void setOnSwitchRvBannerListener(OnSwitchRvBannerListener listener) {
        mListener = listener;
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    private void updateIndicator() {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            // Each dot gets a new oval: opaque white for the current page and half-transparent
            // white for the others.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == mCurrent ? 0xffffffff : 0x80ffffff);
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    private class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A page is a bare centre-cropped image view filling the pager; the holder is an empty
            // anonymous subclass because RecyclerView.ViewHolder is abstract.
            AppCompatImageView imageView = new AppCompatImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Without a listener the pages stay blank; setting the listener later rebinds them
            // through notifyDataSetChanged.
            if (mListener != null) {
                // The cast holds because onCreateViewHolder creates only AppCompatImageView pages.
                mListener.switchBanner(position, (AppCompatImageView) holder.itemView);
            }
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }

    public interface OnSwitchRvBannerListener {
        /**
         * @param position   the page, an index into the banner data
         * @param bannerView the page's image view, to load the picture into
         */
        void switchBanner(int position, AppCompatImageView bannerView);
    }
}
