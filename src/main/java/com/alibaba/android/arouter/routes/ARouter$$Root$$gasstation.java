/*
 * Adds one entry to the caller's map, naming the "gasstation" route group and its group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Root$$gasstation implements com.alibaba.android.arouter.facade.template.IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Map.put replaces any class already stored under this key.
    routes.put("gasstation", ARouter$$Group$$gasstation.class);
  }
}
