/*
 * Adds one entry to the caller's map, naming the "zhuanxian" route group and its group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Root$$zhuanxian implements com.alibaba.android.arouter.facade.template.IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Other keys already in routes are left untouched; only this key is written.
    routes.put("zhuanxian", ARouter$$Group$$zhuanxian.class);
  }
}
