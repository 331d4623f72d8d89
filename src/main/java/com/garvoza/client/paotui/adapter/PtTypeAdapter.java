/*
 * Shows the top-level types as icon-and-name cells and passes a tapped row's position to an
 * OnClickPTListener. The caller swaps the whole list in with setTypes, and getTypes returns that
 * same list so the listener's position can be looked up in it.
 */
package com.garvoza.client.paotui.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvoza.client.paotui.R;
import com.garvoza.client.paotui.entry.PTType;

import java.util.ArrayList;
import java.util.List;

public class PtTypeAdapter extends RecyclerView.Adapter {

    private Fragment fragment;
    private List<PTType> types;

    public PtTypeAdapter(Fragment fragment) {
        this.fragment = fragment;
        types = new ArrayList<>();
    }

    /**
     * Keeps the given list itself and rebinds all rows; null is accepted and shows zero rows.
     */
    public void setTypes(List<PTType> types) {
        this.types = types;
        notifyDataSetChanged();
    }

    public List<PTType> getTypes() {
        return types;
    }

    @Override
    public PtHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pt_item_type, parent, false);
        PtHolder holder = new PtHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PTType type = types.get(position);
        final PtHolder viewHolder = (PtHolder) holder;
        // A null entry gets no text, image or click listener set in this bind.
        if (type != null) {
            viewHolder.ptType.setText(type.typeName);
            Glide.with(fragment).load("http://" + type.typepicture).placeholder(R.mipmap.pt_default_ic).dontAnimate().into(viewHolder.ptImg);
            viewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Sends the position at click time rather than the bound one, so it
                        // matches types after later changes.
                        listener.onClickPT(viewHolder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    public interface OnClickPTListener {
        void onClickPT(int position);
    }

    private OnClickPTListener listener;

    public void setOnClickPTListener(OnClickPTListener listener) {
        this.listener = listener;
    }

    private class PtHolder extends RecyclerView.ViewHolder {
        TextView ptType;
        ImageView ptImg;
        LinearLayout root;

        PtHolder(View itemView) {
            super(itemView);
            ptType = itemView.findViewById(R.id.pt_type);
            ptImg = itemView.findViewById(R.id.pt_img);
            root = itemView.findViewById(R.id.root);
        }
    }
}
