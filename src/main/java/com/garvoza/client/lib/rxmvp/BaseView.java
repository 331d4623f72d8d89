package com.garvoza.client.lib.rxmvp;

/**
 * What every MVP view can do for its presenter.
 */
public interface BaseView {
    void showMsg(String msg);
}
