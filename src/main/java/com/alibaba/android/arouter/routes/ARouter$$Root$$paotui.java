/*
 * Adds one entry to the caller's map, naming the "paotui" route group and its group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Root$$paotui implements com.alibaba.android.arouter.facade.template.IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Only the class is stored, so no group instance is created here.
    routes.put("paotui", ARouter$$Group$$paotui.class);
  }
}
