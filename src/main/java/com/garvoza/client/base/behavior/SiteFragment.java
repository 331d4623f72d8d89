/*
 * Hands a chosen Site to implementers through showStartAddress for display.
 */
package com.garvoza.client.base.behavior;

import com.garvoza.client.base.entry.Site;

/**
 * @Describe 添加上车地点
 */

public interface SiteFragment {
    void showStartAddress(Site site);
}
