/*
 * Adds one entry to the caller's map, naming the "zhuanche" route group and its group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Root$$zhuanche implements com.alibaba.android.arouter.facade.template.IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The map key is the group name, and it must match exactly.
    routes.put("zhuanche", ARouter$$Group$$zhuanche.class);
  }
}
