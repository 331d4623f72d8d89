/*
 * Builds EBitmapDescriptor wrappers from assets, bitmaps, files, paths, resources or views. Each
 * method passes its argument unchanged to the SDK's BitmapDescriptorFactory and wraps whatever
 * comes back. A null from the SDK therefore becomes a wrapper holding null, which
 * EMarkerOptions.icon then skips.
 */
package com.garvoza.client.lib.mapapi.map;

import android.graphics.Bitmap;
import android.view.View;

import com.baidu.mapapi.map.BitmapDescriptorFactory;

public class EBitmapDescriptorFactory {

    public static EBitmapDescriptor fromAsset(String assetName) {
        return new EBitmapDescriptor(BitmapDescriptorFactory.fromAsset(assetName));
    }

    public static EBitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new EBitmapDescriptor(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    public static EBitmapDescriptor fromFile(String filePath) {
        return new EBitmapDescriptor(BitmapDescriptorFactory.fromFile(filePath));
    }

    public static EBitmapDescriptor fromPath(String path) {
        return new EBitmapDescriptor(BitmapDescriptorFactory.fromPath(path));
    }

    public static EBitmapDescriptor fromResource(int resourceId) {
        return new EBitmapDescriptor(BitmapDescriptorFactory.fromResource(resourceId));
    }

    public static EBitmapDescriptor fromView(View view) {
        return new EBitmapDescriptor(BitmapDescriptorFactory.fromView(view));
    }
}
