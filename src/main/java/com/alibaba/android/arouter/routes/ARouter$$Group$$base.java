/*
 * Fills the router's path table with the four activity routes of group "base". Each is keyed by
 * its full path and built as RouteType.ACTIVITY with no params map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvoza.client.base.activity.CancelOrderActivity;
import com.garvoza.client.base.activity.OrderActivity;
import com.garvoza.client.base.activity.SplashActivity;
import com.garvoza.client.base.activity.WebActivity;

import java.util.Map;

/**
 * Reached through the "base" entry that ARouter$$Root$$base registers; the router calls loadInto
 * when a "base" path is first requested.
 */
public class ARouter$$Group$$base implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The base screens take their extras from the intent; none has autowired fields.
    atlas.put("/base/CancelOrderActivity", RouteMeta.build(RouteType.ACTIVITY, CancelOrderActivity.class, "/base/CancelOrderActivity", "base", null, -1, -2147483648));
    // A put with a key already in the atlas replaces the earlier entry, so each path must be
    // unique across the whole table.
    atlas.put("/base/OrderActivity", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/base/OrderActivity", "base", null, -1, -2147483648));
    atlas.put("/base/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/base/SplashActivity", "base", null, -1, -2147483648));
    atlas.put("/base/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/base/WebActivity", "base", null, -1, -2147483648));
  }
}
