/*
 * Fills the path table with the six "zhuanche" activity routes. Four carry a one-key long params
 * map; CollectDriverActivity and ZhuanCheActivity carry none, so query values sent to them are not
 * converted.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvoza.client.zhuanche.activity.CollectDriverActivity;
import com.garvoza.client.zhuanche.activity.OrderEstimateActivity;
import com.garvoza.client.zhuanche.activity.OrderReviewActivity;
import com.garvoza.client.zhuanche.activity.PayActivity;
import com.garvoza.client.zhuanche.activity.ZCRunningActivity;
import com.garvoza.client.zhuanche.activity.ZhuanCheActivity;

import java.util.Map;

/**
 * Loaded into the shared atlas once the router needs a "zhuanche" path.
 */
public class ARouter$$Group$$zhuanche implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The params maps give each @Autowired field's type (4 = long), so a uri query value is put
    // into the intent as a long.
    atlas.put("/zhuanche/CollectDriverActivity", RouteMeta.build(RouteType.ACTIVITY, CollectDriverActivity.class, "/zhuanche/CollectDriverActivity", "zhuanche", null, -1, -2147483648));
    // These classes come from the zhuanche package; OrderEstimateActivity, OrderReviewActivity and
    // PayActivity here are not the same-named screens registered by other groups.
    atlas.put("/zhuanche/OrderEstimateActivity", RouteMeta.build(RouteType.ACTIVITY, OrderEstimateActivity.class, "/zhuanche/OrderEstimateActivity", "zhuanche", new java.util.HashMap<String, Integer>(){{put("orderId", 4); }}, -1, -2147483648));
    atlas.put("/zhuanche/OrderReviewActivity", RouteMeta.build(RouteType.ACTIVITY, OrderReviewActivity.class, "/zhuanche/OrderReviewActivity", "zhuanche", new java.util.HashMap<String, Integer>(){{put("orderId", 4); }}, -1, -2147483648));
    atlas.put("/zhuanche/PayActivity", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/zhuanche/PayActivity", "zhuanche", new java.util.HashMap<String, Integer>(){{put("orderId", 4); }}, -1, -2147483648));
    // ZCRunningActivity reads the order as "mOrderId". With "?mOrderId=5" it gets long 5, while
    // "?orderId=5" would not match its params map.
    atlas.put("/zhuanche/ZCRunningActivity", RouteMeta.build(RouteType.ACTIVITY, ZCRunningActivity.class, "/zhuanche/ZCRunningActivity", "zhuanche", new java.util.HashMap<String, Integer>(){{put("mOrderId", 4); }}, -1, -2147483648));
    atlas.put("/zhuanche/ZhuanCheActivity", RouteMeta.build(RouteType.ACTIVITY, ZhuanCheActivity.class, "/zhuanche/ZhuanCheActivity", "zhuanche", null, -1, -2147483648));
  }
}
