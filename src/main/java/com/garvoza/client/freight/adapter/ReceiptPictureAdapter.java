/*
 * Shows receipt pictures in a list, loading each row's image with Glide from Config.djHost joined
 * with the receipt's path.
 */
package com.garvoza.client.freight.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvoza.client.base.Config;
import com.garvoza.client.freight.R;
import com.garvoza.client.freight.entry.OrderReceipt;

import java.util.List;

public class ReceiptPictureAdapter extends BaseQuickAdapter<OrderReceipt, BaseViewHolder> {


  public ReceiptPictureAdapter(int layoutResId, @Nullable List<OrderReceipt> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, OrderReceipt item) {

    ImageView img = helper.getView(R.id.img);
    // The path is appended as is, so it must be relative to djHost; the ALL strategy keeps both
    // the downloaded and the resized image in the disk cache.
    Glide.with(img.getContext()).load(Config.djHost+item.getOrderReceipt()).diskCacheStrategy(DiskCacheStrategy.ALL).into(img);
  }
}
