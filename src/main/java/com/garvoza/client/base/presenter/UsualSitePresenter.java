/*
 * Loads the user's saved addresses and moves a multi-state view between loading, error, empty and
 * content. Deleting an address reloads the whole list on success. Each subscription is handed to
 * mRxManager.
 */
package com.garvoza.client.base.presenter;

import com.garvoza.client.base.contract.UsualSiteContract;
import com.garvoza.client.base.entry.AddressInfo;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.widget.MultiStateView;

import java.util.List;

import rx.Observer;

public class UsualSitePresenter extends UsualSiteContract.Presenter {


    @Override
    public void onStart() {

    }

    /**
     * 查询地址
     */
    @Override
    public void queryAddress() {
        mView.switchState(MultiStateView.STATE_LOADING);
        mRxManager.add(mModel.queryAddress()
                .subscribe(new Observer<List<AddressInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.switchState(MultiStateView.STATE_ERROR);
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(List<AddressInfo> addressInfos) {
                        // A null list counts as an error and an empty one as the empty state; only
                        // a non-empty list reaches showCollectAddress.
                        if (addressInfos == null) {
                            mView.switchState(MultiStateView.STATE_ERROR);
                        } else if (addressInfos.isEmpty()) {
                            mView.switchState(MultiStateView.STATE_EMPTY);
                        } else {
                            mView.showCollectAddress(addressInfos);
                        }
                    }
                })
        );
    }

    /**
     * 删除地址
     *
     * @param addressId 地址id
     */
    @Override
    public void removeAddress(long addressId) {
        // No loading state is shown while deleting, and an error only shows a message, leaving the
        // list as it was.
        mRxManager.add(mModel.removeAddress(addressId)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Object o) {
                        // Reloads the list by querying again instead of removing the item locally,
                        // which first puts the view back into the loading state.
                        queryAddress();
                    }
                })
        );
    }

}
