/*
 * Bottom-sheet picker with two wheels that chooses a city and then an address in that city from a
 * list of CityLine routes. init fills mCities and mAddress in one of two ways. In start mode it
 * uses every route endpoint. When isEnd is set it uses only routes touching the given start point,
 * and lists their opposite endpoint. Turning the city wheel fires onChanged, which rebuilds
 * mAddress in place for the new city and resets the address wheel. Confirm reads both wheel
 * positions and hands valid, non-empty strings to the listener, and any button closes the sheet.
 */
package com.garvoza.client.zhuanxian.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.widget.wheelView.adapters.AbstractWheelTextAdapter;
import com.garvoza.client.lib.widget.wheelView.config.PickerConfig;
import com.garvoza.client.lib.widget.wheelView.wheel.OnWheelChangedListener;
import com.garvoza.client.lib.widget.wheelView.wheel.WheelView;
import com.garvoza.client.zhuanxian.R;
import com.garvoza.client.zhuanxian.entry.CityLine;

import java.util.ArrayList;
import java.util.List;

/**
 * bottomSheet形式显示
 */
public class LinePickerDialog implements View.OnClickListener, OnWheelChangedListener {
    private static final String TAG="LinePickerDialog";
    private WheelView viewCity;
    private WheelView viewAddr;
    private WheelTextAdapter addrAdapter;
    private Context mContext;
    private BottomSheetDialog bottomDialog;
    private View contentView;
    private OnChoiceCityListener listener;
    /**
     * A private copy of the constructor's routes; a null or empty argument leaves it empty.
     */
    private List<CityLine> lines = new ArrayList<>();

    /**
     * Routes whose start or end equals the chosen start point, filled only in end mode.
     */
    private List<CityLine> tempList = new ArrayList<>();
    /**
     * startCity and startSub keep the start point so initEndSubs can tell which side of each route
     * is the far one.
     */
    private String startCity;
    private String startSub;
    /**
     * Decides which rebuild onChanged runs: initEndSubs when true, initSubs otherwise.
     */
    private boolean isEnd;//是否选择终点

    /**
     * Distinct city names in first-seen order, backing the city wheel.
     */
    private List<String> mCities = new ArrayList<>();

    /**
     * Rebuilt in place and shared with addrAdapter, so a change is visible once the adapter is
     * notified.
     */
    private List<String> mAddress = new ArrayList<>();

    public LinePickerDialog(Context context, List<CityLine> lines) {
        mContext = context;
        if(lines!=null && !lines.isEmpty()) {
            this.lines.addAll(lines);
        }
        // The view and dialog are built at once, but the wheels stay without data until init runs.
        createView(context);
    }

    @SuppressLint("InflateParams")
    private void createView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.zx_dialog_line_picker, null);
        View cancelView = contentView.findViewById(R.id.btn_cancel);
        View confirmView = contentView.findViewById(R.id.btn_confirm);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        viewCity = (WheelView) contentView.findViewById(R.id.city);
        viewAddr = (WheelView) contentView.findViewById(R.id.address);
        // Only the city wheel reports changes; the address wheel is read at confirm time.
        viewCity.addChangingListener(this);
        bottomDialog = new BottomSheetDialog(context);
        bottomDialog.setContentView(contentView);
        bottomDialog.setCanceledOnTouchOutside(true);
    }

    private void dismiss() {
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
    }

    public void show(){
        if (contentView == null || bottomDialog == null) {
            return;
        }
        // BottomSheetBehavior.from needs the container the dialog wrapped contentView in, since
        // that container carries the behavior.
        View parent = (View) contentView.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // Collapsed and not hideable, so dragging down cannot hide the sheet; it closes through
        // the buttons or an outside touch.
        behavior.setHideable(false);
        bottomDialog.show();
    }

    //初始化数据
    public LinePickerDialog init(String city,String subAddress,boolean isEnd){
        // In end mode with routes A/a→B/b and C/c→A/a and start point (A, a), both routes go into
        // tempList. The cities are [B, C]: the first route's end, then the second route's start.
        this.isEnd=isEnd;
        int index1=0;
        int index2=0;
        if(isEnd){
            startCity=city;
            startSub=subAddress;
            tempList.clear();
            for (CityLine cl:lines){
                if((cl.startCity.equals(city) && cl.startAddress.equals(subAddress))
                   ||(cl.endCity.equals(city) && cl.endAddress.equals(subAddress))){
                    tempList.add(cl);
                }
            }
            initEndCities(city,subAddress);
            // End mode always selects the first city, since index1 stays 0. With no matching route
            // the empty name matches nothing and mAddress stays empty.
            initEndSubs(mCities.isEmpty() ? "" : mCities.get(0));
        }else {
            initCities();
            // indexOf gives -1 for an unknown city, which falls back to the first one.
            index1 = Math.max(mCities.indexOf(city), 0);
            initSubs(mCities.isEmpty() ? "" : mCities.get(index1));
            index2 = mAddress.indexOf(subAddress);
        }
        // Each init builds fresh adapters over the rebuilt lists.
        setViewCity(mContext, mCities, index1);
        setViewAddr(mContext, mAddress, index2);
        return this;
    }

    private void setViewCity(Context context, List<String> data, int selPos) {
        PickerConfig config = new PickerConfig();
        config.mWheelTVSize = 16;

        // The city adapter is not kept, because mCities changes only in init, which binds a new
        // adapter.
        WheelTextAdapter adapter = new WheelTextAdapter(context, data);
        adapter.setConfig(config);
        viewCity.setViewAdapter(adapter);
        viewCity.setCyclic(false);
        viewCity.setCurrentItem(selPos);
    }

    private void setViewAddr(Context context, List<String> data, int selPos) {
        PickerConfig config = new PickerConfig();
        config.mWheelTVSize = 16;
        // Kept so onChanged can notify it after rebuilding mAddress.
        addrAdapter = new WheelTextAdapter(context, data);
        addrAdapter.setConfig(config);
        viewAddr.setViewAdapter(addrAdapter);
        viewAddr.setCyclic(false);
        viewAddr.setCurrentItem(selPos);
    }

    private class WheelTextAdapter extends AbstractWheelTextAdapter {
        private List<String> textList;

        WheelTextAdapter(Context context, List<String> list) {
            super(context);
            this.textList = list;
        }

        @Override
        public int getItemsCount() {
            return textList == null ? 0 : textList.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Out-of-range indexes give null instead of throwing.
            return index >= 0 && index < getItemsCount() && textList != null ? textList.get(index) : null;
        }
    }

    /**
     * Collects every distinct city from either end of all routes; routes A→B and B→C give [A, B,
     * C].
     */
    private void initCities(){
        mCities.clear();
        for (CityLine cl:lines){
            if(!mCities.contains(cl.startCity)){
                mCities.add(cl.startCity);
            }
            if(!mCities.contains(cl.endCity)){
                mCities.add(cl.endCity);
            }
        }
    }

    /**
     * Collects distinct addresses on either end of any route whose city on that end is cityName.
     */
    private void initSubs(String cityName){
        mAddress.clear();
        for(CityLine cl:lines){
            if(!mAddress.contains(cl.startAddress) && cl.startCity.equals(cityName)){
                mAddress.add(cl.startAddress);
            }
            if(!mAddress.contains(cl.endAddress) && cl.endCity.equals(cityName)){
                mAddress.add(cl.endAddress);
            }
        }
    }

    /**
     * A route starting at the stored start point gives its end address. Any other route in
     * tempList reached the start point at its end, so it gives its start address. Either way the
     * city on that side must equal cityName.
     */
    private void initEndSubs(String cityName){
        mAddress.clear();
        for (CityLine cl:tempList){
            if(cl.startCity.equals(startCity)&&cl.startAddress.equals(startSub)){
                if(!mAddress.contains(cl.endAddress) && cl.endCity.equals(cityName)){
                    mAddress.add(cl.endAddress);
                }
            }else {
                if(!mAddress.contains(cl.startAddress)&&cl.startCity.equals(cityName)){
                    mAddress.add(cl.startAddress);
                }
            }
        }
    }

    /**
     * Same split as initEndSubs but over cities, using the parameters; init passes the same values
     * it stored in startCity and startSub.
     */
    private void initEndCities(String cityName,String subAddress){
        mCities.clear();
        for (CityLine cl:tempList){
            if(cl.startCity.equals(cityName)&&cl.startAddress.equals(subAddress)){
                if(!mCities.contains(cl.endCity)){
                    mCities.add(cl.endCity);
                }
            }else {
                if(!mCities.contains(cl.startCity)){
                    mCities.add(cl.startCity);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_confirm) {
            int addrIndex=viewAddr.getCurrentItem();
            int cityIndex=viewCity.getCurrentItem();
            // Both indexes are checked against the list sizes. An empty list, a bad position or an
            // empty string skips the callback, but the sheet still closes.
            if(addrIndex>=0 && addrIndex<mAddress.size()){
                if(cityIndex>=0 && cityIndex<mCities.size()){
                    String addr=mAddress.get(addrIndex);
                    String city=mCities.get(cityIndex);
                    LogUtil.d(TAG,city+"---"+addr);
                    if(listener!=null && !TextUtils.isEmpty(addr) && !TextUtils.isEmpty(city)){
                        listener.OnChoiceCity(city,addr);
                    }
                }
            }
        }
        // Cancel and confirm both close the sheet.
        dismiss();
    }

    //设置选择监听感应
    public LinePickerDialog setOnCheckListener(OnChoiceCityListener listener){
        // Returns this so it can chain with init.
        this.listener=listener;
        return this;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        int id = wheel.getId();
        if (id == R.id.city) {
            if(isEnd){
                // Rebuilds the address list for the newly centred city, in the mode set by the
                // last init.
                initEndSubs(mCities.get(newValue));
            }else {
                initSubs(mCities.get(newValue));
            }
            if (addrAdapter != null) {
                // addrAdapter holds the same mAddress list, so invalidating it redraws the rebuilt
                // data without a new adapter.
                addrAdapter.notifyDataInvalidatedEvent();
            }
            // A previous address position may not exist in the new list, so selection returns to
            // the first item.
            viewAddr.setCurrentItem(0);
        }
    }

    public interface OnChoiceCityListener{
        /**
         * Receives the chosen city, then the address within it.
         */
        void OnChoiceCity(String city,String address);
    }
}
