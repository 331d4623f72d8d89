/*
 * Public, mutable defaults a wheel picker can read: theme, toolbar and wheel text colours, wheel
 * text size, and whether the wheel wraps.
 */
package com.garvoza.client.lib.widget.wheelView.config;

public class PickerConfig {
    public int mThemeColor = 0xffe60012;
    public int mToolBarTVColor = 0xFFFFFFFF;//Toolbar字体颜色
    public int mWheelTVNormalColor = 0xff999999;
    public int mWheelTVSelectorColor = 0xff404040;
    public int mWheelTVSize = 12;
    public boolean cyclic = true;
}
