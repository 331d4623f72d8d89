/*
 * Registers the single "gasstation" route, GasActivity, in the path table with priority -1 and
 * extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvoza.client.gasstation.activity.GasActivity;

import java.util.Map;

/**
 * Loaded through its group name "gasstation", the first segment of its only path.
 */
public class ARouter$$Group$$gasstation implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // GasActivity has no @Autowired fields, so its route carries no params map.
    atlas.put("/gasstation/GasActivity", RouteMeta.build(RouteType.ACTIVITY, GasActivity.class, "/gasstation/GasActivity", "gasstation", null, -1, -2147483648));
  }
}
