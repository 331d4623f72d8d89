/*
 * Registers the one "rentcar" route, AddressActivity from the rentcar package, in the path table
 * under "/rentcar/AddressActivity".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvoza.client.rentcar.activity.AddressActivity;

import java.util.Map;

/**
 * The path table is shared, so putting this key replaces any earlier entry with the same path.
 */
public class ARouter$$Group$$rentcar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // AddressActivity has no @Autowired fields, so its route carries no params map.
    atlas.put("/rentcar/AddressActivity", RouteMeta.build(RouteType.ACTIVITY, AddressActivity.class, "/rentcar/AddressActivity", "rentcar", null, -1, -2147483648));
  }
}
