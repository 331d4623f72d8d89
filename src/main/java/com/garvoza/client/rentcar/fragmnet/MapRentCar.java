/*
 * Lets a signed-in user set up a car rental: pick-up and return times come from RentDateDialog,
 * and pick-up and return points come from either a store (StoreActivity) or a door-to-door address
 * (AddressActivity), chosen by two switches. The presenter is asked for the rent settings, and
 * setRentConfig fills both cities from preferences, derives the service-hour window and seeds
 * default times. Picker replies come back through onActivityResult, keyed by the four request
 * codes. They are written both to the text views and to the shared RentData singleton. chooseCar
 * then adds the two times to RentData and opens CarActivity.
 */
package com.garvoza.client.rentcar.fragmnet;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvoza.client.base.activity.LoginActivity;
import com.garvoza.client.base.base.BaseFragment;
import com.garvoza.client.base.entry.Site;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.utils.CommonUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.switchButton.SwitchButton;
import com.garvoza.client.rentcar.R;
import com.garvoza.client.rentcar.activity.AddressActivity;
import com.garvoza.client.rentcar.activity.CarActivity;
import com.garvoza.client.rentcar.activity.StoreActivity;
import com.garvoza.client.rentcar.contract.MapRentContract;
import com.garvoza.client.rentcar.entry.RentConfig;
import com.garvoza.client.rentcar.entry.RentData;
import com.garvoza.client.rentcar.entry.RentStore;
import com.garvoza.client.rentcar.model.MRentModelImpl;
import com.garvoza.client.rentcar.presenter.MRentPresenter;
import com.garvoza.client.rentcar.utils.RentUtils;
import com.garvoza.client.rentcar.view.RentDateDialog;

/**
 * 租车地图中提交订单
 */

public class MapRentCar extends BaseFragment implements MapRentContract.MRentView, CompoundButton.OnCheckedChangeListener {

    /**
     * Request codes tie each started picker to its branch in onActivityResult: 1 and 2 are the
     * door-to-door address pickers for pick-up and return, and 3 and 4 are the store pickers.
     */
    private static final int REQUEST_ZU_CHE_QU = 1;  // 跳转到选择地址。
    private static final int REQUEST_ZU_CHE_HUAN = 2; // 跳转到选择还车地址
    private static final int REQUEST_ZU_QU_MENDIAN = 3;
    private static final int REQUEST_ZU_HUAN_MENDIAN = 4;
    @BindView(R.id.zuche_start_time)
    TextView zuStartTime1;  //租车开始日期
    @BindView(R.id.zuche_start_time2)
    TextView zuStartTime2;  //租车开始日期
    @BindView(R.id.zuche_end_time)
    TextView zuEndTime1;  //租车结束日期
    @BindView(R.id.zuche_end_time2)
    TextView zuEndTime2;  //租车结束日期
    @BindView(R.id.tv_pass)
    TextView tvPass; //租车天数
    @BindView(R.id.switch_qu)
    SwitchButton switchQu;
    @BindView(R.id.switch_huan)
    SwitchButton switchHuan;
    @BindView(R.id.zu_start_city)
    TextView zuTvCity;
    @BindView(R.id.zu_start_address)
    TextView zuStartAddress;//租车开始预约取车到门点
    @BindView(R.id.zu_end_city)
    TextView zuTvEndCity;//租车还车城市
    @BindView(R.id.zu_end_address)
    TextView zuTvEndAddress;//租车还车选择预约还车上门点

    private MRentPresenter mPresenter;
    private long zuStartTime;  //租车开始时间
    private long zuEndTime;  //租车结束时间
    /**
     * True while the pick-up switch is unchecked, meaning the customer collects at a store;
     * onCheckedChanged keeps it as the inverse of switchQu.
     */
    private boolean ziQu = true;
    /**
     * Same as ziQu for the return leg, tied to switchHuan.
     */
    private boolean ziHuan = true;
    /**
     * Both are HH:mm strings set only in setRentConfig and passed to every RentDateDialog; they
     * stay null until that call.
     */
    private String startStr; //租车系统 开始营业时间
    private String endStr;//租车系统 结束营业时间
    /**
     * Null until setRentConfig stores it at its very end, so the isRemote checks below treat a
     * missing config as allowing a return in another city.
     */
    private RentConfig rentConfig;


    @OnClick(R.id.zu_start_address)//选择取车点
    void choiceStartAddress() {

        // Store mode opens the store list filtered by the shown pick-up city, and door mode opens
        // the address picker for the same city; the request code decides which onActivityResult
        // branch handles the reply.
        if (ziQu) {
            Intent intentDo = new Intent(mActivity, StoreActivity.class);
            intentDo.putExtra("forMap", true);
            intentDo.putExtra("city", zuTvCity.getText().toString());
            startActivityForResult(intentDo, REQUEST_ZU_QU_MENDIAN);
        } else {
            Intent intentDo = new Intent(mActivity, AddressActivity.class);
            intentDo.putExtra("select_city", zuTvCity.getText().toString());
            intentDo.putExtra("is_address", true);
            startActivityForResult(intentDo, REQUEST_ZU_CHE_QU);
        }


    }

    @OnClick(R.id.zu_end_address) //选择还车点
    void choiceEndAddress() {

        // Mirrors choiceStartAddress for the return point, but also tells the picker whether the
        // return city is locked, which holds when isRemote is 0; the store and address pickers
        // receive that flag under different keys, noChange and no_change.
        if (ziHuan) {
            Intent intentDo = new Intent(mActivity, StoreActivity.class);
            intentDo.putExtra("forMap", true);
            intentDo.putExtra("city", zuTvEndCity.getText().toString());
            //true:不可选择还车城市，false：可以
            intentDo.putExtra("noChange", rentConfig != null ? rentConfig.isRemote == 0 : false);
            startActivityForResult(intentDo, REQUEST_ZU_HUAN_MENDIAN);
        } else {
            Intent intentDo = new Intent(mActivity, AddressActivity.class);
            intentDo.putExtra("select_city", zuTvEndCity.getText().toString());
            //true:不可选择还车城市，false：可以
            intentDo.putExtra("no_change", rentConfig != null ? rentConfig.isRemote == 0 : false);
            intentDo.putExtra("is_address", true);
            startActivityForResult(intentDo, REQUEST_ZU_CHE_HUAN);
        }

    }

    @OnClick(R.id.zu_start_ll) //选择取车时间
    void choiceStartTime() {
        // The pick-up dialog starts from the current time and is bounded by the service window
        // from setRentConfig.
        RentDateDialog timeDialog = new RentDateDialog(mActivity, System.currentTimeMillis(), startStr, endStr, getString(R.string.rent_qu_che_time));
        timeDialog.setOnTimeClickListener(new RentDateDialog.OnTimeClickListener() {
            @Override
            public void onTimeClick(long pickedDate) {
                //取车时间
                zuStartTime = pickedDate;
                zuStartTime1.setText(CommonUtil.dateFormat(zuStartTime, "MM-dd"));
                zuStartTime2.setText(RentUtils.getWeekDay(zuStartTime) + " " + CommonUtil.dateFormat(zuStartTime, "HH:mm"));
                // If the new pick-up is at or after the current return, the return is pushed to 4
                // hours later (14400000 ms = 4 x 3600 x 1000), so the range is never empty or
                // reversed; for example, a pick-up at 10:00 with a return at 09:00 gives a return
                // of 14:00.
                if (zuEndTime <= zuStartTime) {
                    zuEndTime = zuStartTime + 14400000L;
                    zuEndTime1.setText(CommonUtil.dateFormat(zuEndTime, "MM-dd"));
                    zuEndTime2.setText(RentUtils.getWeekDay(zuEndTime) + " " + CommonUtil.dateFormat(zuEndTime, "HH:mm"));
                }
                // The day count is recomputed here because the pick-up moved even when the return
                // did not.
                tvPass.setText(RentUtils.getRentPassDay(zuStartTime, zuEndTime) + getString(R.string.rent_day));
                // Chains straight into the return dialog so both ends are picked in one pass.
                choiceEndTime();
            }
        });
        timeDialog.show();
    }

    @OnClick(R.id.zu_end_ll) //选择还车时间
    void choiceEndTime() {
        // 还车时间默认跟取车时间相隔4小时
        RentDateDialog timeDialog2 = new RentDateDialog(mActivity, zuStartTime + 14400000L, startStr, endStr, getString(R.string.rent_huan_che_time));
        timeDialog2.setOnTimeClickListener(new RentDateDialog.OnTimeClickListener() {
            @Override
            public void onTimeClick(long pickedDate) {
                // The return time is taken as picked, and the day count is refreshed against the
                // stored pick-up time.
                zuEndTime = pickedDate;
                zuEndTime1.setText(CommonUtil.dateFormat(zuEndTime, "MM-dd"));
                zuEndTime2.setText(RentUtils.getWeekDay(zuEndTime) + " " + CommonUtil.dateFormat(zuEndTime, "HH:mm"));

                //计算日期差
                tvPass.setText(RentUtils.getRentPassDay(zuStartTime, zuEndTime) + getString(R.string.rent_day));
            }
        });
        timeDialog2.show();
    }

    @OnClick(R.id.zu_ensure)
    void chooseCar() {
        // If the user is not signed in, this opens login and stops, so no times are written to
        // RentData.
        if (!EMUtil.isLogin()) {
            // 没有登录
            Intent intent = new Intent(mActivity, LoginActivity.class);
            startActivity(intent);
            return;
        }

        // Both address views must hold text; toggling a switch clears its view, so after a toggle
        // that point must be picked again before continuing.
        if (TextUtils.isEmpty(zuTvEndAddress.getText()) || TextUtils.isEmpty(zuStartAddress.getText())) {
            MToast.showToast(mActivity, R.string.rent_no_choice_site);
            return;
        }

        // Only the times are stored here; the two modes and any chosen stores were already written
        // to RentData in onCheckedChanged and onActivityResult.
        RentData.getInstance().bookTime = zuStartTime;
        RentData.getInstance().backTime = zuEndTime;

        Intent intent = new Intent(mActivity, CarActivity.class);
        startActivity(intent);
    }


    @Override
    protected void initOnCreateView(ViewGroup container, View view, Bundle savedInstanceState) {
        switchQu.setOnCheckedChangeListener(this);
        switchHuan.setOnCheckedChangeListener(this);
        // mPresenter is set only in initPresenter, so that method must have run before this one.
        mPresenter.getRentSetting();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.rent_fragment_car;
    }

    @Override
    protected BasePresenter initPresenter() {
        // Wires the presenter to its model and to this fragment as its view, and keeps the same
        // instance in mPresenter for the click handlers and result handling.
        mPresenter = new MRentPresenter();
        mPresenter.setMV(new MRentModelImpl(), this);
        return mPresenter;
    }

    @Override
    public void showMsg(String msg) {
        MToast.showToast(mActivity, msg);
    }

    @Override
    public void setRentConfig(RentConfig config) {
        SharedPreferences sp = App.getMyPreferences();
        // Both cities start as the city saved in preferences, or empty if none is saved.
        zuTvCity.setText(sp.getString("city", ""));
        zuTvEndCity.setText(sp.getString("city", ""));

        // Equal start and end times are read as round-the-clock service, giving the window 00:00
        // to 23:30; otherwise the two timestamps are formatted to HH:mm, such as 08:00 and 20:00.
        if (config.serviceStartTime == config.serviceEndTime) {
            //表示24小时服务
            startStr = "00:00";
            endStr = "23:30";
        } else {
            startStr = CommonUtil.dateFormat(config.serviceStartTime, "HH:mm");
            endStr = CommonUtil.dateFormat(config.serviceEndTime, "HH:mm");
        }

        // The default return is 4 hours after the start time that RentUtils derives from the
        // opening time, so a freshly configured screen shows a 4-hour range.
        zuStartTime = RentUtils.getStartTime(startStr);
        zuEndTime = zuStartTime + 14400000L;

        zuStartTime1.setText(CommonUtil.dateFormat(zuStartTime, "MM-dd"));
        zuStartTime2.setText(RentUtils.getWeekDay(zuStartTime) + " " + CommonUtil.dateFormat(zuStartTime, "HH:mm"));

        zuEndTime1.setText(CommonUtil.dateFormat(zuEndTime, "MM-dd"));
        zuEndTime2.setText(RentUtils.getWeekDay(zuEndTime) + " " + CommonUtil.dateFormat(zuEndTime, "HH:mm"));

        tvPass.setText(RentUtils.getRentPassDay(zuStartTime, zuEndTime) + getString(R.string.rent_day));

        // Saved last, so the isRemote checks only see the config once the screen fields have been
        // filled.
        this.rentConfig = config;
    }

    @Override
    public void rentShowLoading() {

    }

    @Override
    public void rentDismissLoading() {

    }

    @Override
    public void noNearShop(boolean isBook) {
        // The same message is shown whether the lookup was for pick-up or return; isBook is not
        // used.
        MToast.showToast(mActivity, R.string.rent_no_range);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (id == R.id.switch_qu) { //点击取车是否自取
            // A checked switch means door-to-door, so the self-collect flag is its inverse; the
            // shown point is cleared so that a value picked in the other mode cannot be submitted.
            ziQu = !isChecked;
            zuStartAddress.setText(null);

            if (ziQu) {
                // takeCarWay records the mode in RentData: 0 for store pick-up, 1 for
                // door-to-door; backCarWay below uses the same values for the return.
                RentData.getInstance().takeCarWay = 0;
            } else {
                RentData.getInstance().takeCarWay = 1;
            }

        } else if (id == R.id.switch_huan) {//点击还车是否自取
            ziHuan = !isChecked;
            zuTvEndAddress.setText(null);

            if (ziHuan) {
                RentData.getInstance().backCarWay = 0;
            } else {
                RentData.getInstance().backCarWay = 1;
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a reply without data leaves every field as it was.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) { //判断标志位
            case REQUEST_ZU_CHE_QU: //上门取车地址
                //接收返回的地址
                Site site = data.getParcelableExtra("this is site flag");
                if (site != null) {
                    mPresenter.queryNearShop(true, site, zuTvCity, zuStartAddress);
                }
                break;

            case REQUEST_ZU_CHE_HUAN://上门还车地址
                Site site2 = data.getParcelableExtra("this is site flag");
                if (site2 != null) {
                    mPresenter.queryNearShop(false, site2, zuTvEndCity, zuTvEndAddress);

                    // When cross-city returns are off, the return city is forced to the picked
                    // site's city, and the address view is emptied after the query call.
                    if (rentConfig != null && rentConfig.isRemote == 0) { // 不可跨城市
                        zuTvEndCity.setText(site2.cityName);
                        zuTvEndAddress.setText(null);
                    }
                }
                break;

            case REQUEST_ZU_QU_MENDIAN:
                RentStore rentStore = data.getParcelableExtra("rentStore");
                if (rentStore != null) {
                    // 选择的门店跟取还车门店都是同一个
                    zuTvCity.setText(rentStore.city);
                    zuStartAddress.setText(rentStore.shopName);
                    RentData.getInstance().setBookStore(rentStore);

                    // If the return is also at a store, the pick-up store becomes the return store
                    // too. If the return is door-to-door and must stay in the same city, only the
                    // city is copied, and the return address is cleared so it is picked again in
                    // that city.
                    if (ziHuan) {
                        zuTvEndCity.setText(rentStore.city);
                        zuTvEndAddress.setText(rentStore.shopName);
                        RentData.getInstance().setBackStore(rentStore);
                    } else if (rentConfig != null && rentConfig.isRemote == 0) { // 不可跨城市
                        zuTvEndCity.setText(rentStore.city);
                        zuTvEndAddress.setText(null);
                    }
                }
                break;

            case REQUEST_ZU_HUAN_MENDIAN:
                RentStore rentStore2 = data.getParcelableExtra("rentStore");
                if (rentStore2 != null) {
                    // A store picked for the return sets only the return side and leaves the
                    // pick-up side untouched.
                    zuTvEndCity.setText(rentStore2.city);
                    zuTvEndAddress.setText(rentStore2.shopName);
                    RentData.getInstance().setBackStore(rentStore2);
                }
                break;
        }
    }
}
