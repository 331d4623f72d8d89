/*
 * Shows a chosen car in a dialog with its name, specs, store and online prices and a photo banner,
 * and lets the user pick a payment mode before going to order confirmation. Tapping either payment
 * row switches payType and the two check icons. Confirming writes the car and a pay type into the
 * RentData singleton, starts ConfirmOrderActivity and closes the dialog. Any other clicked view,
 * such as cancel, only closes it.
 */
package com.garvoza.client.rentcar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.RecyclerViewBanner;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.activity.ConfirmOrderActivity;
import com.garvoza.client.rentcar.entry.RentCar;
import com.garvoza.client.rentcar.entry.RentData;
import com.garvoza.client.rentcar.utils.RentUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * description ：租车选车的dialog
 */

public class RentCarDialog implements View.OnClickListener, RecyclerViewBanner.OnSwitchRvBannerListener {

    private Context mContext;
    private AlertDialog dialog;
    /**
     * Dialog-local code: 1 is pay at store and 2 is pay online, defaulting to store. toPay
     * converts it to the other numbering that RentData uses.
     */
    private int payType = 1;//1 门店支付 2 线上支付

    private RecyclerViewBanner banner;
    /**
     * Banner image paths. After the constructor it always has at least one entry, so the banner
     * gets a page to bind.
     */
    private List<String> list = new ArrayList<>();

    private ImageView menImv,onlineImv;
    private RentCar rentCar;

    @SuppressLint("InflateParams")
    public RentCarDialog(Context context, RentCar rentCar) {

        mContext = context;

        this.rentCar = rentCar;

        View contentView = LayoutInflater.from(context).inflate(R.layout.rent_dialog_car,null);

        TextView carNameTv = (TextView) contentView.findViewById(R.id.car_name);
        TextView carTypeTv = (TextView) contentView.findViewById(R.id.car_type);
        TextView onlineTv = (TextView) contentView.findViewById(R.id.tv_online);//线上支付价格
        TextView menDianTv = (TextView) contentView.findViewById(R.id.tv_mendian);//门店支付价格

        menImv = (ImageView) contentView.findViewById(R.id.men_dian_gou);
        onlineImv = (ImageView) contentView.findViewById(R.id.online_gou);

        // With a null car the text views keep whatever their layout sets.
        if(rentCar != null){
            carNameTv.setText(rentCar.brandName+rentCar.name);//名字
            carTypeTv.setText(rentCar.transmission+"|"+rentCar.displacement+"|"+rentCar.seat+"座");//车辆类型：变速器、排量、座位

            // discount is treated as a percentage: rent 200 with discount 85 shows 200 * 85 * 0.01
            // = 170.00.
            onlineTv.setText("¥ " + CommonUtil.d2s(rentCar.rent * rentCar.discount * 0.01,"0.00"));//线上支付的价格:门店价格 * 折扣
            menDianTv.setText("¥ " + CommonUtil.d2s(rentCar.rent,"0.00"));//门店支付价格：门店价格

        }

        contentView.findViewById(R.id.cancel).setOnClickListener(this);
        contentView.findViewById(R.id.ll_mendian).setOnClickListener(this);
        contentView.findViewById(R.id.ll_online).setOnClickListener(this);
        contentView.findViewById(R.id.ensure).setOnClickListener(this);

        banner = (RecyclerViewBanner) contentView.findViewById(R.id.rv_banner);

        if(rentCar != null){
            String[] paths = RentUtils.getPhotoPath(rentCar.photos);
            if(paths != null && paths.length > 0){
                Collections.addAll(list,paths);
            }
        }

        if(list.isEmpty()){
            // The empty-path placeholder gives the banner one page. switchBanner then loads that
            // path with the default car image as placeholder.
            list.add("");
        }

        banner.setRvBannerData(list);

        banner.setOnSwitchRvBannerListener(this);

        dialog = new AlertDialog.Builder(context,R.style.CommonDialog)
                .setView(contentView)
                .create();

        dialog.setCanceledOnTouchOutside(true);

    }

    public void show(){
        if(dialog != null && !dialog.isShowing()){
            dialog.show();
        }
    }

    public void dismiss(){
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // The two payment rows act as a radio pair: choosing one sets payType and swaps the two
        // check icons.
        if(id == R.id.ll_online){//线上支付
            payType = 2;
            menImv.setImageResource(R.mipmap.rent_gou2);
            onlineImv.setImageResource(R.mipmap.rent_gou);
        }
        else if(id == R.id.ll_mendian){ //门店支付
            payType = 1;
            onlineImv.setImageResource(R.mipmap.rent_gou2);
            menImv.setImageResource(R.mipmap.rent_gou);
        }
        else if(id == R.id.ensure){
            //确定，跳转界面
            toPay();
            // The dialog closes after confirming even when toPay started nothing because the
            // context or the car was null.
            dismiss();
        }
        else {
            dismiss();
        }

    }

    private void toPay(){

        // Store payment (payType 1) is written to RentData as 2, and online payment (payType 2) as
        // 1. The car and pay type travel through the RentData singleton, not through intent
        // extras.
        if(payType == 1){
            //门店支付 跳转到确认订单页面 并且 线下订单
            if(mContext != null && rentCar != null){
                RentData.getInstance().car = rentCar;
                RentData.getInstance().payType = 2;
                mContext.startActivity(new Intent(mContext, ConfirmOrderActivity.class));
            }
        }
        else if(payType == 2){
            //线上支付 跳转至确认订单页面，并且线上订单
            if(mContext != null && rentCar != null){
                RentData.getInstance().car = rentCar;
                RentData.getInstance().payType = 1;
                mContext.startActivity(new Intent(mContext, ConfirmOrderActivity.class));
            }

        }

    }



    @Override
    public void switchBanner(int position, AppCompatImageView bannerView) {

        // position indexes into list, the same list given to the banner in the constructor.
        Glide.with(mContext)
                .load(list.get(position))
                .placeholder(R.mipmap.rent_default_car)
                .dontAnimate()
                .into(bannerView);

    }
}
