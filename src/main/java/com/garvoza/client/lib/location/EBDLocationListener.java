/*
 * Callback that receives every converted location result, whether it succeeded or failed.
 */
package com.garvoza.client.lib.location;

public interface EBDLocationListener {
    void onReceiveLocation(EBDLocation location);
}
