/*
 * Adds one entry to the caller's map, naming the "rentcar" route group and its group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Root$$rentcar implements com.alibaba.android.arouter.facade.template.IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // A second call with the same map leaves one entry, since the key repeats.
    routes.put("rentcar", ARouter$$Group$$rentcar.class);
  }
}
