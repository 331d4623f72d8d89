package com.garvoza.client.rentcar.api;

import com.garvoza.client.lib.http.EmResult;
import com.garvoza.client.lib.http.EmResult2;
import com.garvoza.client.lib.http.Page;
import com.garvoza.client.rentcar.entry.RealNameResult;
import com.garvoza.client.rentcar.entry.RentCar;
import com.garvoza.client.rentcar.entry.RentConfig;
import com.garvoza.client.rentcar.entry.RentOrder;
import com.garvoza.client.rentcar.entry.RentProperty;
import com.garvoza.client.rentcar.entry.RentScreen;
import com.garvoza.client.rentcar.entry.RentStore;
import com.garvoza.client.rentcar.entry.Rule;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface RentService {
    /**
     * 根据关键字查询订单列表
     *
     * @param keyword 关键词
     * @param page    页数
     * @param row     每页行数
     */
    @GET("api/rentorder/selectRentOrders")
    Observable<EmResult<Page<RentOrder>>> queryRentOrders(
            @Query("plateNoOrPassengerPhone") String keyword,
            @Query("passengerId") long passengerId,
            @Query("page") int page,
            @Query("rows") int row,
            @Query("appkey") String appkey);

    /**
     * 下单
     *
     * @param takeCarWay        取车方式
     * @param backCarWay        还车方式
     * @param rentTime          租车时间
     * @param id                门店id
     * @param shopName          门店名
     * @param category          车型
     * @param bookTime          预定时间
     * @param passengerId       乘客id
     * @param passengerName     乘客名
     * @param passengerPhone    乘客电话
     * @param passengerPhoneUse 乘客电话使用
     * @param companyId         法人id
     * @param companyName       法人名
     * @param gasFee            汽油
     * @param deductible        无免赔
     * @param driverFee         司机
     * @param safetySeatFee     安全座椅
     * @param insurance         保险
     * @param remoteBackFee     到店取车费
     * @param gpsFee            GPS费
     * @param peccancyFee       违章费
     * @param memo              备注
     * @param rentFee           租凭费
     * @param totalFee          总费用
     * @param startLng          开始经纬度
     * @param startLat          开始经纬度
     * @param endLng            结束经纬度
     * @param endLat            结束经纬度
     * @param startAddress      开始地址
     * @param endAddress        结束地址
     * @param vehicle           车辆
     * @param takeCarFee        远程取车费
     * @param backCarFee        远程还车费
     * @param takeCarDis        开始到经销商距离
     * @param backCarDis        结束到经销商距离
     * @param counterFee        柜台费用
     * @param payment           支付方式
     * @param appkey            key
     */
    @FormUrlEncoded
    @POST("api/rentorder/neworder")
    Observable<EmResult<Object>> createRentOrder(
            @Field("takeCarWay") int takeCarWay,
            @Field("backCarWay") int backCarWay,
            @Field("rentTime") long rentTime,
            @Field("shopId") long id,
            @Field("shopName") String shopName,
            @Field("category") String category,
            @Field("bookTime") long bookTime,
            @Field("passengerId") long passengerId,
            @Field("passengerName") String passengerName,
            @Field("passengerPhone") String passengerPhone,
            @Field("passengerPhoneUse") String passengerPhoneUse,
            @Field("companyId") long companyId,
            @Field("companyName") String companyName,
            @Field("gasFee") double gasFee,
            @Field("noDeductible") double deductible,
            @Field("driverFee") double driverFee,
            @Field("safetySeatFee") double safetySeatFee,
            @Field("insurance") double insurance,
            @Field("remoteBackFee") double remoteBackFee,
            @Field("gpsFee") double gpsFee,
            @Field("peccancyFee") double peccancyFee,
            @Field("memo") String memo,
            @Field("rentFee") double rentFee,
            @Field("totalFee") double totalFee,
            @Field("startLng") double startLng,
            @Field("startLat") double startLat,
            @Field("endLng") double endLng,
            @Field("endLat") double endLat,
            @Field("startAddress") String startAddress,
            @Field("endAddress") String endAddress,
            @Field("vehicle") long vehicle,
            @Field("takeCarFee") double takeCarFee,
            @Field("backCarFee") double backCarFee,
            @Field("takeCarDis") double takeCarDis,
            @Field("backCarDis") double backCarDis,
            @Field("counterFee") double counterFee,
            @Field("payType") int payment,
            @Field("appkey") String appkey);

    /**
     * 取消租车订单
     *
     * @param id 租车订单ID
     */
    @FormUrlEncoded
    @POST("api/rentorder/cancel")
    Observable<EmResult<Object>> cancelRentOrder(
            @Field("id") long id,
            @Field("appkey") String appkey);

    /**
     * This sends no page or rows, so whatever the server puts in the single Page is all the caller
     * gets. city, lat and lng are all primitives or required, so each is always sent.
     */
    @GET("api/rentshop/selectRentshops")
    Observable<EmResult<Page<RentStore>>> queryRentShops(
            @Query("city") String city,
            @Query("lat") double lat,
            @Query("lng") double lng,
            @Query("appkey") String appkey);


    /**
     * 查询租车车辆
     *
     * @param typeId         车型
     * @param brandId        品牌
     * @param displacementId 排量
     * @param transmissionId 变速箱
     * @param price          价格
     * @param seat           座位
     * @param page           页数
     * @param row            每页行数
     * @param shopId         门店id
     * @param lat            纬度
     * @param lng            经度
     * @param appKey         key
     */
    @GET("api/rentcar/findVehicleByparams")
    Observable<EmResult<Page<RentCar>>> queryRentCar(
            @Query("typeId") Long typeId,
            @Query("brandId") Long brandId,
            @Query("displacementId") Long displacementId,
            @Query("transmissionId") Long transmissionId,
            @Query("price") Long price,
            @Query("seat") Long seat,
            @Query("page") int page,
            @Query("rows") int row,
            @Query("shopId") Long shopId,
            @Query("lat") Double lat,
            @Query("lng") Double lng,
            @Query("appKey") String appKey);

    /**
     * 查询门店电话
     *
     * @param id 根据id
     */
    @GET("api/rentshop/selectRentshop")
    Observable<EmResult<RentStore>> queryPhone(
            @Query("id") long id,
            @Query("appkey") String appkey);

    /**
     * The Java name says pid, but the value is sent as topType to a path about top types.
     */
    @GET("api/rentnotice/selectCategoryByTopType")
    Observable<EmResult2<Rule>> selectCategoryByPid(
            @Query("topType") int pid,
            @Query("appkey") String appkey);

    /**
     * 评价
     *
     * @param id        订单ID
     * @param score     评分
     * @param scoreMemo 评价
     */
    @FormUrlEncoded
    @POST("api/rentorder/rate")
    Observable<EmResult<Object>> rateRentOrder(
            @Field("id") long id,
            @Field("score") double score,
            @Field("scoreMemo") String scoreMemo,
            @Field("appkey") String appkey);

    /**
     * Unlike the other calls, appkey is the first argument and id the second. Positional callers
     * must keep that order.
     */
    @GET("api/rentorder/selectRentOrder")
    Observable<EmResult<RentOrder>> queryRentOrderById(
            @Query("appkey") String appkey,
            @Query("id") long id
    );

    /**
     * 查询所有信息属性
     *
     * @param appKey key
     */
    @GET("api/rentcontent/selectAllProperty")
    Observable<EmResult2<RentProperty>> queryAllProperty(@Query("appKey") String appKey);

    /**
     * 查询门店
     *
     * @param lat  lat
     * @param lng  lng
     * @param city city
     * @return EmResult
     */
    @GET("api/rentshop/selectRentshopsNear")
    Observable<EmResult<RentStore>> queryNearShop(
            @Query("lat") double lat,
            @Query("lng") double lng,
            @Query("city") String city,
            @Query("appkey") String appKey
    );

    /**
     * 查看实名认证
     *
     * @param phone  phone
     * @param appkey appKey
     * @return EmResult
     */
    @GET("api/information/selectByPhone")
    Observable<EmResult<RealNameResult>> queryRealName(
            @Query("phone") String phone,
            @Query("appkey") String appkey
    );

    /**
     * 进行实名认证
     *
     * @param phone               phone
     * @param name                name
     * @param idcard              idCard
     * @param drivernumber        driverNumber
     * @param idcardpositivephoto idCardPositivePhoto
     * @param idcardbackphoto     idCardBackPhoto
     * @param driverphoto         driverPhoto
     * @param appkey              appKey
     */
    @FormUrlEncoded
    @POST("api/information/insertInforMation")
    Observable<EmResult<Object>> insertInforMation(
            @Field("phone") String phone,
            @Field("name") String name,
            @Field("idcard") String idcard,
            @Field("drivernumber") String drivernumber,
            @Field("idcardpositivephoto") String idcardpositivephoto,
            @Field("idcardbackphoto") String idcardbackphoto,
            @Field("driverphoto") String driverphoto,
            @Field("appkey") String appkey
    );

    /**
     * 查询州
     *
     * @param pid    级联
     * @param appKey appKey
     * @return 列表数据
     */
    @GET("api/rentcontent/selectContentByPid")
    Observable<EmResult2<RentScreen>> queryRentScreen(
            @Query("appkey") String appKey,
            @Query("pid") long pid
    );

    /**
     * 查询租车配置信息
     *
     * @param appKey appKey
     */
    @GET("api/rentappsetting/selectByRentAppSettingId")
    Observable<EmResult<RentConfig>> getRentConfig(
            @Query("appkey") String appKey
    );

}
