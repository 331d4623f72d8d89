/*
 * Fills the path table with the ten "freight" activity routes. A route's params map names the
 * query keys that the router converts to the listed types before launching. Routes with a null map
 * get no such conversion. The imported classes come from the freight package, so
 * OrderEstimateActivity, OrderReviewActivity and PayActivity here are not the same-named screens
 * of other groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvoza.client.freight.activity.FreightActivity;
import com.garvoza.client.freight.activity.HyFeeDetailActivity;
import com.garvoza.client.freight.activity.HyRunActivity;
import com.garvoza.client.freight.activity.LinesActivity;
import com.garvoza.client.freight.activity.LookLargeActivity;
import com.garvoza.client.freight.activity.NoticeDriverActivity;
import com.garvoza.client.freight.activity.OrderEstimateActivity;
import com.garvoza.client.freight.activity.OrderMapActivity;
import com.garvoza.client.freight.activity.OrderReviewActivity;
import com.garvoza.client.freight.activity.PayActivity;

import java.util.Map;

public class ARouter$$Group$$freight implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The params maps give each @Autowired field's type (3 = int, 4 = long, 7 = double, 8 = String).
    atlas.put("/freight/FreightActivity", RouteMeta.build(RouteType.ACTIVITY, FreightActivity.class, "/freight/FreightActivity", "freight", null, -1, -2147483648));
    // Twelve typed keys: nine doubles (startPrice through mileage) and three ints (travelTime,
    // waitedTime and qblc). For "?startPrice=12.5&travelTime=30" the screen gets double 12.5 and
    // int 30.
    atlas.put("/freight/HyFeeDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HyFeeDetailActivity.class, "/freight/HyFeeDetailActivity", "freight", new java.util.HashMap<String, Integer>(){{put("startPrice", 7); put("runTimePrice", 7); put("mileagePrice", 7); put("couponMoney", 7); put("yuanchengMoney", 7); put("waitPrice", 7); put("guoluMoney", 7); put("otherMoney", 7); put("mileage", 7); put("travelTime", 3); put("waitedTime", 3); put("qblc", 3); }}, -1, -2147483648));
    // The running screen reads the order as "mOrderId", unlike the other freight screens, which
    // use "orderId".
    atlas.put("/freight/HyRunActivity", RouteMeta.build(RouteType.ACTIVITY, HyRunActivity.class, "/freight/HyRunActivity", "freight", new java.util.HashMap<String, Integer>(){{put("mOrderId", 4); }}, -1, -2147483648));
    // With a null params map, query values for this screen are passed on without typed conversion.
    atlas.put("/freight/LinesActivity", RouteMeta.build(RouteType.ACTIVITY, LinesActivity.class, "/freight/LinesActivity", "freight", null, -1, -2147483648));
    atlas.put("/freight/LookLargeActivity", RouteMeta.build(RouteType.ACTIVITY, LookLargeActivity.class, "/freight/LookLargeActivity", "freight", new java.util.HashMap<String, Integer>(){{put("url", 8); }}, -1, -2147483648));
    // Mixed types: startLat and startLng are doubles, orderId and time are longs, and the two
    // addresses and truckTypeName are strings. So "?orderId=5&startLat=30.5" gives long 5 and
    // double 30.5.
    atlas.put("/freight/NoticeDriverActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeDriverActivity.class, "/freight/NoticeDriverActivity", "freight", new java.util.HashMap<String, Integer>(){{put("startLat", 7); put("startLng", 7); put("orderId", 4); put("startAddress", 8); put("endAddress", 8); put("time", 4); put("truckTypeName", 8); }}, -1, -2147483648));
    atlas.put("/freight/OrderEstimateActivity", RouteMeta.build(RouteType.ACTIVITY, OrderEstimateActivity.class, "/freight/OrderEstimateActivity", "freight", new java.util.HashMap<String, Integer>(){{put("orderId", 4); }}, -1, -2147483648));
    atlas.put("/freight/OrderMapActivity", RouteMeta.build(RouteType.ACTIVITY, OrderMapActivity.class, "/freight/OrderMapActivity", "freight", null, -1, -2147483648));
    // Besides the long orderId, OrderReviewActivity in this group also takes type as an int.
    atlas.put("/freight/OrderReviewActivity", RouteMeta.build(RouteType.ACTIVITY, OrderReviewActivity.class, "/freight/OrderReviewActivity", "freight", new java.util.HashMap<String, Integer>(){{put("orderId", 4); put("type", 3); }}, -1, -2147483648));
    atlas.put("/freight/PayActivity", RouteMeta.build(RouteType.ACTIVITY, PayActivity.class, "/freight/PayActivity", "freight", new java.util.HashMap<String, Integer>(){{put("orderId", 4); }}, -1, -2147483648));
  }
}
