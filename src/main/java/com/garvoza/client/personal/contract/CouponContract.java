/*
 * Defines the MVP pieces of a paged coupon list: CModel fetches a Page of Coupon by phone, page
 * and limit, and the generic MoreView and MorePresenter carry the paging.
 */
package com.garvoza.client.personal.contract;

import com.garvoza.client.base.base.MorePresenter;
import com.garvoza.client.base.base.MoreView;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.personal.entry.Coupon;

import rx.Observable;

public interface CouponContract {
    interface CModel extends BaseModel {
        Observable<Page<Coupon>> getCoupons(String phone,int page,int limit);
    }

    interface CView extends MoreView<Coupon> {
    }

    abstract class Presenter extends MorePresenter<CModel,CView>{
    }
}
