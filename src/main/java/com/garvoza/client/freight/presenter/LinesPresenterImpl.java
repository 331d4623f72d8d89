/*
 * Loads the user's saved freight lines into a multi-state view and removes lines on request.
 * queryLines puts the view into the loading state, then switches it to error on a failure or a
 * null list and to empty for an empty list, or otherwise shows the lines. removeLine calls
 * queryLines again after a successful delete, so the shown list matches the server.
 */
package com.garvoza.client.freight.presenter;

import com.garvoza.client.freight.contract.LinesContract;
import com.garvoza.client.freight.entry.ItemLine;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.widget.MultiStateView;

import java.util.List;

/**
 * 常用线路的逻辑层
 */
public class LinesPresenterImpl extends LinesContract.Presenter {

    @Override
    public void onStart() {

    }

    @Override
    public void queryLines() {
        // Set before the request, so the view shows progress until one of the callbacks replaces
        // this state.
        mView.switchState(MultiStateView.STATE_LOADING);
        mRxManager.add(mModel.queryLines().subscribe(new EObserver<List<ItemLine>>() {
            @Override
            public void onError(Throwable e) {
                mView.switchState(MultiStateView.STATE_ERROR);
                mView.showMsg(ExceptionUtil.message(e));

            }

            @Override
            public void onNext(List<ItemLine> lines) {
                if (lines == null) {
                    //加载失败
                    mView.switchState(MultiStateView.STATE_ERROR);
                } else if (lines.isEmpty()) {
                    //加载到的数据为空
                    mView.switchState(MultiStateView.STATE_EMPTY);
                } else {
                    //加载到数据，显示线路
                    mView.showCollectLines(lines);
                }
            }
        }));
    }

    @Override
    public void removeLine(long lineId) {
        // A failed delete only shows a message and leaves the current list in place.
        mRxManager.add(mModel.removeLine(lineId).subscribe(new EObserver<Object>() {
            @Override
            public void onError(Throwable e) {
                mView.showMsg(ExceptionUtil.message(e));
            }

            @Override
            public void onNext(Object o) {
                //删除成功
                queryLines();
            }
        }));
    }

}
