/*
 * Loads the data behind the errand map screen (errand types, drivers near a point, and events) and
 * passes each result to the view. Each request is an Rx subscription added to mRxManager. The
 * presenter keeps no state of its own between calls.
 */
package com.garvoza.client.paotui.presenter;

import com.garvoza.client.base.entry.Driver;
import com.garvoza.client.base.entry.Event;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.paotui.contract.MapPTContract;
import com.garvoza.client.paotui.entry.PTType;

import java.util.List;

import rx.Observer;

public class MapPTPresenter extends MapPTContract.Presenter {

  private static final String TAG = "MapPTPresenter";

  @Override
  public void onStart() {

  }

  @Override
  public void queryErrandType() {
    mRxManager.add(mModel.queryErrandType().subscribe(new Observer<List<PTType>>() {
      @Override
      public void onCompleted() {

      }

      // On failure the message is shown and the view still receives null, so its type list gets an
      // answer on both paths.
      @Override
      public void onError(Throwable e) {
        mView.showMsg(ExceptionUtil.message(e));
        mView.showTypes(null);
      }

      @Override
      public void onNext(List<PTType> errandTypes) {
        mView.showTypes(errandTypes);
      }
    }));
  }

  @Override
  public void queryNearDrivers(double latitude, double longitude) {
    // A zero latitude or longitude is treated as no position. Nothing is requested and the view is
    // not called; only a log line is written.
    if (0 != latitude && 0 != longitude) {
      mRxManager.add(mModel.queryErrandDriver(latitude, longitude).subscribe(new Observer<List<Driver>>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
          mView.showMsg(ExceptionUtil.message(e));
          mView.showDriver(null);
        }

        @Override
        public void onNext(List<Driver> drivers) {
          mView.showDriver(drivers);
        }
      }));
    } else {
      LogUtil.e(TAG, "latitude or longitude is 0");
    }
  }

  @Override
  public void queryEvent() {
    mRxManager.add(mModel.queryEvent().subscribe(new EObserver<List<Event>>() {
      // Event errors are only printed. The view gets neither a message nor an empty list.
      @Override
      public void onError(Throwable e) {
        e.printStackTrace();
      }

      @Override
      public void onNext(List<Event> data) {
        mView.showEvents(data);
      }
    }));
  }


}
