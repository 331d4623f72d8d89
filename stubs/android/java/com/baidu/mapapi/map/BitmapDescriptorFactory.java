// Stand-in for the Baidu map SDK's BitmapDescriptorFactory: decodes images with Android's
// BitmapFactory; null when the image can't be read, as the SDK answers.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.baidu.mapapi.SDKInitializer;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapDescriptorFactory {

    private static BitmapDescriptor wrap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }

    private static Context context() {
        Context context = SDKInitializer.getContext();
        if (context == null) {
            throw new IllegalStateException("call SDKInitializer.initialize first");
        }
        return context;
    }

    public static BitmapDescriptor fromAsset(String assetName) {
        try (InputStream in = context().getAssets().open(assetName)) {
            return wrap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            return null;
        }
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return wrap(bitmap);
    }

    /**
     * A file in the application's files directory.
     */
    public static BitmapDescriptor fromFile(String fileName) {
        return fromPath(new java.io.File(context().getFilesDir(), fileName).getAbsolutePath());
    }

    public static BitmapDescriptor fromPath(String absolutePath) {
        return wrap(BitmapFactory.decodeFile(absolutePath));
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return wrap(BitmapFactory.decodeResource(context().getResources(), resourceId));
    }

    /**
     * Draws the view (measured at its wanted size) into a bitmap.
     */
    public static BitmapDescriptor fromView(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int w = Math.max(1, view.getMeasuredWidth());
        int h = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return wrap(bitmap);
    }
}
