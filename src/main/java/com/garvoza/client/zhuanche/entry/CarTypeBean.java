/*
 * Holds one car type's pricing, coupon and display data, with lookups over it. Both id lookups
 * scan serverTypes for the first entry whose name equals the given name and return that entry's
 * priceId or typeId, or 0 when the list is null or nothing matches. Both image methods split photo
 * on commas and put Config.djHost in front of the first or the second piece, returning null when
 * photo is empty.
 */
package com.garvoza.client.zhuanche.entry;

import android.text.TextUtils;

import com.garvoza.client.base.Config;

import java.util.Iterator;
import java.util.List;

public class CarTypeBean {

    public long typeId;//车型id
    public String typeName;//车型名称
    public long time;//计价规则预约用车时间
    public long newAreaId;//商圈Id
    public double travelTimePrice;//按时计价元/小时
    public double mileagePrice;//里程计价 单位公里
    public String employIds;//选中的司机id集合 多个司机经过,拼接
    public String photo;//车型照片 拼接了两个地址
    public long couponId;//当前车型可使用优惠劵id
    public double couponDiscount;//优惠劵优惠折扣 例如：0.85、0.9
    public double couponMoney;//优惠劵优惠金额
    public String pay_detail; //页面展示预算金额汇总
    public double startPrice;//预计下车起步价
    public double mileage;//所选城市预算里程数
    public List<ServerTypeBean> serverTypes;//计价规则中服务内容
    public int carNumber = 0;//车辆数量
    public int couponType = -2;//当前优惠劵类型 0元 >0有效额度 -2 无优惠劵
    public double money = 0;//预计消费
    public long getpriceId(String serverTypeName){
        long priceId = 0;
        if (serverTypes != null){
            for (ServerTypeBean server :serverTypes){
                // The match is exact and case-sensitive, and the loop stops at the first hit, so a
                // later entry with the same name is never returned.
                if (server.name.equals(serverTypeName)){
                    priceId = server.priceId;
                    break;
                }
            }
        }
        return priceId;
    }
    public long getServiceTypeId(String serverTypeName){
        long typeId = 0;
        if (serverTypes != null){
            for (ServerTypeBean server :serverTypes){
                if (server.name.equals(serverTypeName)){
                    typeId = server.typeId;
                    break;
                }
            }
        }
        return typeId;
    }

    public String getCheckedImg(){
        String url = null;
        if (!TextUtils.isEmpty(photo)){
            String[] photos = photo.split(",");
            // Example: photo "a.png,b.png" gives Config.djHost + "a.png". A photo with no comma
            // gives the whole string.
            url = Config.djHost+ photos[0];
        }
        return url;
    }
    public String getImg(){
        String url = null;
        if (!TextUtils.isEmpty(photo)){
            String[] photos = photo.split(",");
            // A photo with no comma splits into one element, so without this check photos[1] would
            // throw.
            if (photos.length > 1) {
                url = Config.djHost+ photos[1];
            }
        }
        return url;
    }
}
