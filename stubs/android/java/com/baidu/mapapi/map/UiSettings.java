// Stand-in for the Baidu map SDK's UiSettings: which gestures and controls the map allows.
package com.baidu.mapapi.map;

public final class UiSettings {
    private boolean compass = true, rotate = true, zoom = true, scroll = true, overlooking = true;

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotate = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoom = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scroll = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlooking = enabled;
    }
}
