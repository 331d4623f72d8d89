package com.garvoza.client.zhuanxian.api;

import com.garvoza.client.base.entry.Budget;
import com.garvoza.client.base.entry.Coupon2;
import com.garvoza.client.lib.http.EmResult;
import com.garvoza.client.lib.http.EmResult2;
import com.garvoza.client.zhuanxian.entry.ZXPlace;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 获取专线页相关api
 */

public interface DjService {
    /**
     * 查询司机位置
     * GET /api/zhuanxian/getDriverPlace
     *
     * @param employId 司机id
     * @return 司机位置信息
     */
    @GET("api/zhuanxian/getDriverPlace")
    Observable<EmResult<ZXPlace>> queryPlace(@Query("employId") long employId);

    /**
     * 预估价格
     * GET /api/zhuanxian/budgetedExpense
     *
     * @param areaId 地区id
     * @param time 时间
     * @param mileage 里程
     * @return 预估价格
     */
    @GET("api/zhuanxian/budgetedExpense")
    Observable<EmResult<Budget>> queryBudgete(@Query("areaId") long areaId, @Query("time") int time, @Query("mileage") double mileage);

    /**
     * 查询有效优惠劵
     * GET /api/zhuanxian/queryCoupon
     *
     * @param passengerId 乘客id
     * @return 有效优惠券list
     */
    @GET("api/zhuanxian/queryCoupon")
    Observable<EmResult2<Coupon2>> queryZXValidCoupons(@Query("passengerId") long passengerId);
}
