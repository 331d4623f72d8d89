/*
 * Fills the path table with the five "paotui" activity routes. Four of them carry a one-key long
 * params map, and PaotuiVerifyActivity carries none. The classes come from the paotui package, so
 * OrderEstimateActivity and OrderReviewActivity here are not the same-named screens of other
 * groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvoza.client.paotui.activity.OrderEstimateActivity;
import com.garvoza.client.paotui.activity.OrderReviewActivity;
import com.garvoza.client.paotui.activity.PTPayActivity;
import com.garvoza.client.paotui.activity.PTRunningActivity;
import com.garvoza.client.paotui.activity.PaotuiVerifyActivity;

import java.util.Map;

/**
 * The router loads this class into the shared atlas once a "paotui" path is needed.
 */
public class ARouter$$Group$$paotui implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Param type 4 is TypeKind.LONG, as the *$$ARouter$$Autowired classes read them.
    atlas.put("/paotui/OrderEstimateActivity", RouteMeta.build(RouteType.ACTIVITY, OrderEstimateActivity.class, "/paotui/orderestimateactivity", "paotui", new java.util.HashMap<String, Integer>(){{put("orderId", 4); }}, -1, -2147483648));
    atlas.put("/paotui/OrderReviewActivity", RouteMeta.build(RouteType.ACTIVITY, OrderReviewActivity.class, "/paotui/orderreviewactivity", "paotui", new java.util.HashMap<String, Integer>(){{put("orderId", 4); }}, -1, -2147483648));
    atlas.put("/paotui/PTPayActivity", RouteMeta.build(RouteType.ACTIVITY, PTPayActivity.class, "/paotui/ptpayactivity", "paotui", new java.util.HashMap<String, Integer>(){{put("orderId", 4); }}, -1, -2147483648));
    // PTRunningActivity reads the order as "mOrderId", while the estimate, pay and
    // OrderReviewActivity screens use "orderId", so a link here needs "?mOrderId=5".
    atlas.put("/paotui/PTRunningActivity", RouteMeta.build(RouteType.ACTIVITY, PTRunningActivity.class, "/paotui/ptrunningactivity", "paotui", new java.util.HashMap<String, Integer>(){{put("mOrderId", 4); }}, -1, -2147483648));
    // With no params map, query values for this screen get no typed conversion.
    atlas.put("/paotui/PaotuiVerifyActivity", RouteMeta.build(RouteType.ACTIVITY, PaotuiVerifyActivity.class, "/paotui/paotuiverifyactivity", "paotui", null, -1, -2147483648));
  }
}
