/*
 * Pages through the user's errand orders, 20 per page, starting at page 1. loadData fetches the
 * current page and advances mPage. refreshData refetches page 1 and resets paging. mRefreshCount
 * links the two, so a page requested before a refresh is dropped if it arrives after that refresh.
 */
package com.garvoza.client.paotui.presenter;

import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.paotui.contract.OrderPTContract;
import com.garvoza.client.paotui.entry.PTOrder;

public class OrderPTPresenter extends OrderPTContract.Presenter {

  private static final int START_PAGE_NUM = 1;
  private static final int LIMIT = 20;

  private boolean isFirst = true;
  private int mPage = START_PAGE_NUM;
  private int mRefreshCount;

  @Override
  public void onStart() {

  }

  @Override
  public void loadData() {
    // Captured when the request starts. It is compared with the live counter when the answer
    // arrives.
    final int refreshCount = mRefreshCount;
    mRxManager.add(mModel.getPTOrders(mPage, LIMIT).subscribe(new EObserver<Page<PTOrder>>() {
      @Override
      public void onError(Throwable e) {
        mView.loadFail(isFirst);
        mView.showMsg(ExceptionUtil.message(e));
      }

      @Override
      public void onNext(Page<PTOrder> data) {
        if (refreshCount != mRefreshCount) {
          return;
        }
        if (null != data && null != data.rows) {
          // Example: mPage 2 and total 35 give 2*20=40 >= 35, so the view hears there is no more
          // and mPage stays 2. With total 50, 40 < 50 and mPage becomes 3.
          mView.loadSucceed(data.rows, mPage * LIMIT >= data.total, mPage == START_PAGE_NUM);
          isFirst = false;
          if (mPage * LIMIT < data.total) {
            mPage++;
          }
        } else {
          mView.loadFail(isFirst);
        }
      }
    }));
  }

  @Override
  public void refreshData() {
    mRxManager.add(mModel.getPTOrders(START_PAGE_NUM, LIMIT).subscribe(new EObserver<Page<PTOrder>>() {
      @Override
      public void onError(Throwable e) {
        mView.loadFail(isFirst);
        mView.showMsg(ExceptionUtil.message(e));
      }

      @Override
      public void onNext(Page<PTOrder> data) {
        // Paging is reset and the counter bumped only when the refresh answer arrives, which voids
        // any loadData still in flight. A failed refresh leaves mPage unchanged.
        mPage = START_PAGE_NUM;
        mRefreshCount++;
        if (null != data && null != data.rows) {
          mView.loadSucceed(data.rows, mPage * LIMIT >= data.total, true);
          isFirst = false;
          if (mPage * LIMIT < data.total) {
            mPage++;
          }
        } else {
          mView.loadFail(isFirst);
        }
      }
    }));
  }
}
