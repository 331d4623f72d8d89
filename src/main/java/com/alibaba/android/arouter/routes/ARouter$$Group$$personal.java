/*
 * Fills the path table with the three "personal" activity routes, each RouteType.ACTIVITY with
 * priority -1 and extra Integer.MIN_VALUE. ARouter$$Root$$personal maps the group name to this
 * class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garvoza.client.personal.activity.EventActivity;
import com.garvoza.client.personal.activity.NoticeActivity;
import com.garvoza.client.personal.activity.PersonalCenterActivity;

import java.util.Map;

public class ARouter$$Group$$personal implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No personal activity has @Autowired fields, so no route carries a params map.
    atlas.put("/personal/EventActivity", RouteMeta.build(RouteType.ACTIVITY, EventActivity.class, "/personal/EventActivity", "personal", null, -1, -2147483648));
    // The second argument is the class launched for the path; the fourth, "personal", names the
    // group, which is also the first path segment.
    atlas.put("/personal/NoticeActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeActivity.class, "/personal/NoticeActivity", "personal", null, -1, -2147483648));
    atlas.put("/personal/PersonalCenterActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalCenterActivity.class, "/personal/PersonalCenterActivity", "personal", null, -1, -2147483648));
  }
}
