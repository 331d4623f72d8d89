package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Root$$daijia implements com.alibaba.android.arouter.facade.template.IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Registers group "daijia"; the group class lists its four screens.
    routes.put("daijia", ARouter$$Group$$daijia.class);
  }
}
