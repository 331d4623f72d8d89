/*
 * Shows a bottom sheet with a three-column grid of ride types. Each cell stands for one string
 * resource passed in and pairs the resolved text with a matching icon. The constructor builds the
 * RecyclerView, its adapter and the BottomSheetDialog once, and show() resets the sheet to
 * collapsed before opening it. A tapped cell reports its text and position to the
 * OnClickTypeListener and then closes the dialog, so setOnClickTypeListener must be called before
 * taps do anything.
 */
package com.garvoza.client.zhuanche.view;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvoza.client.base.view.decoration.DividerItemDecoration;
import com.garvoza.client.zhuanche.R;

public class MoreDialog
{
    /**
     * These stay null when the constructor returns early, which is why show() and dismiss() test
     * them first.
     */
    private BottomSheetDialog bottomDialog;
    private RecyclerView mRv;
    private OnClickTypeListener listener;
    
    /**
     * A null context or an empty nameLevels leaves the dialog unbuilt, and show() then does
     * nothing. The order of nameLevels sets the order of the cells and the position reported to
     * the listener.
     */
    public MoreDialog(Context context, @StringRes int... nameLevels)
    {
        if (context == null || nameLevels.length <= 0)
            return;
    
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mRv = new RecyclerView(context);
        mRv.setLayoutParams(layoutParams);
        // Three cells per row, so eight types fill rows of 3, 3 and 2.
        mRv.setLayoutManager(new GridLayoutManager(context, 3));
        mRv.addItemDecoration(new DividerItemDecoration(context));
        MoreAdapter moreAdapter = new MoreAdapter(context, nameLevels);
        mRv.setAdapter(moreAdapter);
        bottomDialog = new BottomSheetDialog(context);
        bottomDialog.setContentView(mRv);
        bottomDialog.setCanceledOnTouchOutside(true);
    }
    
    public void show()
    {
        if (bottomDialog == null || mRv == null)
            return;
    
        // After setContentView the RecyclerView sits inside the sheet container that
        // BottomSheetDialog wraps around the content, and the BottomSheetBehavior lives on that
        // parent, not on the RecyclerView itself.
        View view = (View) mRv.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
        // Resetting to collapsed on each show means a sheet that was dragged open earlier reopens
        // at its peek height.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    
        bottomDialog.show();
    }
    
    public void dismiss()
    {
        if (bottomDialog != null)
            bottomDialog.dismiss();
    }
    
    public void setOnClickTypeListener(OnClickTypeListener listener)
    {
        this.listener = listener;
    }
    
    private class MoreAdapter extends RecyclerView.Adapter
    {
        /**
         * Builds two arrays indexed by position: names holds each resolved string and imgs holds
         * the icon chosen for the same resource id. With no input, both arrays stay null and
         * getItemCount reports 0.
         */
        private MoreAdapter(Context context, @StringRes int... nameLevels)
        {
            if (nameLevels.length > 0 && context != null)
            {
                names = new String[nameLevels.length];
                imgs = new int[nameLevels.length];
                int index = 0;
                for (@StringRes int level : nameLevels)
                {
                    names[index] = context.getString(level);
                    index ++;
                }
                index = 0;
                for (@StringRes int level : nameLevels)
                {
                    // A resource id that matches none of the eight known strings leaves its imgs
                    // slot at 0, the array's default value.
                    if (level == R.string.zc_ban_ri)
                        imgs[index] = R.mipmap.zc_banrizhu;
                    else if (level == R.string.zc_ri_zu)
                        imgs[index] = R.mipmap.zc_rizhu;
                    else if (level == R.string.zc_li_ji)
                        imgs[index] = R.mipmap.zc_huojian;
                    else if (level == R.string.zc_yu_yue)
                        imgs[index] = R.mipmap.zc_zhong;
                    else if (level == R.string.zc_jie_ji)
                        imgs[index] = R.mipmap.zc_jieji;
                    else if (level == R.string.zc_song_ji)
                        imgs[index] = R.mipmap.zc_songji;
                    else if (level == R.string.zc_jie_zhan)
                        imgs[index] = R.mipmap.zc_jiezhan;
                    else if (level == R.string.zc_song_zhan)
                        imgs[index] = R.mipmap.zc_songzhan;
                    // The index advances for every level, matched or not, so imgs stays aligned
                    // with names.
                    index++;
                }
            }
        }
    
        private String[] names;
        private int[] imgs;
        
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zc_item_more, parent, false);
            return new MoreHolder(view);
        }
        
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            MoreHolder viewHolder = (MoreHolder) holder;
            // Position indexes both arrays, which were built with the same length.
            viewHolder.imvType.setImageResource(imgs[position]);
            viewHolder.tvName.setText(names[position]);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (listener != null)
                    {
                        // Reads the holder's current adapter position at tap time, not the
                        // position captured at bind time. With no listener set, a tap neither
                        // reports nor closes the dialog.
                        listener.onClickType(names[viewHolder.getAdapterPosition()], viewHolder.getAdapterPosition());
                        dismiss();
                    }
                }
            });
        }
        
        @Override
        public int getItemCount()
        {
            // names is null only when the constructor skipped building the arrays.
            return names == null ? 0 : names.length ;
        }
    }
    
    private class MoreHolder extends RecyclerView.ViewHolder
    {
        
        private ImageView imvType;
        private TextView tvName;
    
        private View itemView;
    
        MoreHolder(View itemView)
        {
            super(itemView);
            this.itemView = itemView;
            imvType = (ImageView) itemView.findViewById(R.id.imv_type);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
    
    public interface OnClickTypeListener
    {
        /**
         * typeName is the resolved string, and type is its position in nameLevels, not its
         * resource id.
         */
        void onClickType(String typeName, int type);
    }
}
