/*
 * Wraps an SDK BitmapDescriptor, and the package-private constructor means only package code such
 * as EBitmapDescriptorFactory creates one.
 */
package com.garvoza.client.lib.mapapi.map;

import com.baidu.mapapi.map.BitmapDescriptor;

public class EBitmapDescriptor {
    BitmapDescriptor bitmapDescriptor;

    EBitmapDescriptor(BitmapDescriptor bitmapDescriptor) {
        this.bitmapDescriptor = bitmapDescriptor;
    }
}
