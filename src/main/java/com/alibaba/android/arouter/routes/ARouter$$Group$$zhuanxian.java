/*
 * Fills the path table with the five "zhuanxian" activity routes; four carry a one-key long params
 * map and ZhuanXianActivity carries none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvoza.client.zhuanxian.activity.OrderEstimateActivity;
import com.garvoza.client.zhuanxian.activity.OrderReviewActivity;
import com.garvoza.client.zhuanxian.activity.PayActivity;
import com.garvoza.client.zhuanxian.activity.ZXRunActivity;
import com.garvoza.client.zhuanxian.activity.ZhuanXianActivity;

import java.util.Map;

/**
 * Found by the router through its group name "zhuanxian", the first segment of each path.
 */
public class ARouter$$Group$$zhuanxian implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Param type 4 is LONG: URI query values are converted to long extras before the
    // Autowired injectors read them with getLongExtra.
    atlas.put("/zhuanxian/OrderEstimateActivity", RouteMeta.build(RouteType.ACTIVITY, OrderEstimateActivity.class, "/zhuanxian/orderestimateactivity", "zhuanxian", new java.util.HashMap<String, Integer>(){{put("orderId", 4); }}, -1, -2147483648));
    // OrderReviewActivity and PayActivity, like the estimate screen, read the order as "orderId".
    // Their classes are the zhuanxian ones, not the same-named screens of other groups.
    atlas.put("/zhuanxian/OrderReviewActivity", RouteMeta.build(RouteType.ACTIVITY, OrderReviewActivity.class, "/zhuanxian/orderreviewactivity", "zhuanxian", new java.util.HashMap<String, Integer>(){{put("orderId", 4); }}, -1, -2147483648));
    atlas.put("/zhuanxian/PayActivity", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/zhuanxian/payactivity", "zhuanxian", new java.util.HashMap<String, Integer>(){{put("orderId", 4); }}, -1, -2147483648));
    // ZXRunActivity reads the order as "mOrderId", so a link to it needs "?mOrderId=5".
    atlas.put("/zhuanxian/ZXRunActivity", RouteMeta.build(RouteType.ACTIVITY, ZXRunActivity.class, "/zhuanxian/zxrunactivity", "zhuanxian", new java.util.HashMap<String, Integer>(){{put("mOrderId", 4); }}, -1, -2147483648));
    // With no params map, query values for this screen are not converted.
    atlas.put("/zhuanxian/ZhuanXianActivity", RouteMeta.build(RouteType.ACTIVITY, ZhuanXianActivity.class, "/zhuanxian/zhuanxianactivity", "zhuanxian", null, -1, -2147483648));
  }
}
