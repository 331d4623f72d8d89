/*
 * Fills the path table with the four "daijia" activity routes. Each route carries a params map
 * with one long key, so a value from a URI query reaches the activity as a typed extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvoza.client.daijia.activity.DJRunningActivity;
import com.garvoza.client.daijia.activity.OrderEstimateActivity;
import com.garvoza.client.daijia.activity.OrderReviewActivity;
import com.garvoza.client.daijia.activity.PayActivity;

import java.util.Map;

/**
 * Its loadInto runs with the shared atlas after ARouter$$Root$$daijia maps group "daijia" to this
 * class.
 */
public class ARouter$$Group$$daijia implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Param type 4 is TypeKind.LONG, so a query value such as "?orderId=5" reaches the screen as
    // the long extra its $$ARouter$$Autowired class reads.
    atlas.put("/daijia/DJRunningActivity", RouteMeta.build(RouteType.ACTIVITY, DJRunningActivity.class, "/daijia/DJRunningActivity", "daijia", new java.util.HashMap<String, Integer>(){{put("mOrderId", 4); }}, -1, -2147483648));
    // These three screens read the order under "orderId", whereas DJRunningActivity above reads it
    // under "mOrderId", so a link to the running screen must say "?mOrderId=5", not "?orderId=5".
    atlas.put("/daijia/OrderEstimateActivity", RouteMeta.build(RouteType.ACTIVITY, OrderEstimateActivity.class, "/daijia/OrderEstimateActivity", "daijia", new java.util.HashMap<String, Integer>(){{put("orderId", 4); }}, -1, -2147483648));
    atlas.put("/daijia/OrderReviewActivity", RouteMeta.build(RouteType.ACTIVITY, OrderReviewActivity.class, "/daijia/OrderReviewActivity", "daijia", new java.util.HashMap<String, Integer>(){{put("orderId", 4); }}, -1, -2147483648));
    atlas.put("/daijia/PayActivity", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/daijia/PayActivity", "daijia", new java.util.HashMap<String, Integer>(){{put("orderId", 4); }}, -1, -2147483648));
  }
}
