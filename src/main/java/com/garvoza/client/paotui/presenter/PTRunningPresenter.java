/*
 * Tracks an errand order in progress: it loads the order, then follows the user's position and the
 * driver's on the map. findOne stores the Context and fetches the order. A non-null order starts a
 * location client reporting every 10 seconds, and each successful fix updates the view, saves the
 * coordinates to preferences and asks for the driver's place. XRunEvent posts re-fetch the cached
 * order, and onDestroy unregisters and stops the client.
 */
package com.garvoza.client.paotui.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvoza.client.base.entry.XRunEvent;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.location.EBDLocation;
import com.garvoza.client.lib.location.EBDLocationListener;
import com.garvoza.client.lib.location.ELocationClient;
import com.garvoza.client.lib.location.ELocationClientOption;
import com.garvoza.client.lib.mapapi.model.ELatLng;
import com.garvoza.client.lib.rxbus.RxBus;
import com.garvoza.client.lib.rxbus.Subscribe;
import com.garvoza.client.lib.rxbus.ThreadMode;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.paotui.R;
import com.garvoza.client.paotui.contract.PTRunningContract;
import com.garvoza.client.paotui.entry.PTOrder;
import com.garvoza.client.paotui.entry.PTPlace;

import rx.Observer;

public class PTRunningPresenter extends PTRunningContract.Presenter implements EBDLocationListener {
  private static final String TAG = "PTRunningPresenter";
  /**
   * Created on the first loaded order and then reused; this presenter is its listener.
   */
  private ELocationClient locationClient;
  /**
   * Set by findOne. While null, locateMe does nothing.
   */
  private Context context;

  /**
   * Latest result of find, possibly null. queryDriverPlace reads employId and status from it.
   */
  private PTOrder mOrder;

  public PTOrder getOrder() {
    return mOrder;
  }

  @Override
  public void onStart() {
    // Lets refreshOrder receive XRunEvent posts. It is matched by the unRegister in onDestroy.
    RxBus.getDefault().register(this);
  }

  /**
   * 定位
   */
  private void locateMe() {
    if (null != context) {
      // The listener is registered once; later calls only restart a stopped client, so refreshes
      // add no extra listeners.
      if (null == locationClient) {
        locationClient = new ELocationClient(context);
        locationClient.setLocOption(new ELocationClientOption().setScanSpan(10 * 1000));//10s
        locationClient.registerLocationListener(this);
      }
      if (!locationClient.isStarted()) {
        locationClient.start();
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshOrder(XRunEvent event) {
    // Ignored until an order with a non-zero id is loaded. This refetch shows no loading
    // indicator.
    if (null != mOrder && mOrder.orderId != 0) {
      find(mOrder.orderId);
    }
  }

  @Override
  public void findOne(Context context, long orderId) {
    this.context = context;
    mView.showLoading();
    find(orderId);
  }

  private void find(long orderId) {
    mRxManager.add(mModel.findOne(orderId).subscribe(new Observer<PTOrder>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        mView.dismissLoading();
        mView.showMsg(ExceptionUtil.message(e));
        mView.setOrderInfo(null);
      }

      @Override
      public void onNext(PTOrder data) {
        // Replaced even with null, so later fixes then report no driver.
        mOrder = data;
        mView.dismissLoading();
        if (null == data) {
          mView.showMsg(App.getMyString(R.string.base_data_error));
        } else {
          locateMe();
        }
        mView.setOrderInfo(data);
      }
    }));
  }

  /**
   * 催促订单
   */
  @Override
  public void reminderOrder(long orderId) {
    mRxManager.add(mModel.reminderOrder(orderId).subscribe(new EObserver<Object>() {
      @Override
      public void onError(Throwable e) {
        mView.showMsg(ExceptionUtil.message(e));
      }

      @Override
      public void onNext(Object data) {
        mView.showMsg(App.getMyString(R.string.remind_succeed));
      }
    }));
  }

  @Override
  public void onReceiveLocation(EBDLocation bdLocation) {
    if (null != bdLocation && bdLocation.isSucceed()) {
      double lat = bdLocation.getLatitude();
      double lng = bdLocation.getLongitude();
      float accuracy = bdLocation.getAccuracy();
      mView.updateMyLocation(lat, lng, accuracy);

      //重新赋值本地数据
      SharedPreferences sp = App.getMyPreferences();
      SharedPreferences.Editor editor = sp.edit();
      // The double coordinates are narrowed to floats for storage.
      editor.putFloat("lat", (float) lat);
      editor.putFloat("lng", (float) lng);
      editor.putFloat("accuracy", accuracy);
      editor.apply();

      // Each fix triggers a driver lookup, so the driver marker follows the same 10-second pace.
      queryDriverPlace();
    } else {
      if (null != bdLocation) {
        LogUtil.e(TAG, "定位失败," + bdLocation.getErrorStr());
      }
      mView.showMsg("定位失败");
    }
  }

  /**
   * 查询司机位置
   */
  private void queryDriverPlace() {
    // No request is made until the order has an employId and a non-zero status; the view gets null
    // instead.
    if (null == mOrder || mOrder.employId == 0 || mOrder.status == 0) {
      mView.showDriverLocation(null);
      return;
    }
    mRxManager.add(mModel.queryPTPlace(mOrder.employId).subscribe(new Observer<PTPlace>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        mView.showMsg(ExceptionUtil.message(e));
        mView.showDriverLocation(null);
      }

      @Override
      public void onNext(PTPlace data) {
        if (null != data) {
          mView.showDriverLocation(new ELatLng(data.lat, data.lng));
        } else {
          mView.showDriverLocation(null);
        }
      }
    }));
  }

  @Override
  public void onDestroy() {
    RxBus.getDefault().unRegister(this);
    // locationClient stays null if no order ever loaded.
    if (null != locationClient && locationClient.isStarted()) {
      locationClient.stop();
    }
    super.onDestroy();
  }
}
