package com.garvoza.client.lib.utils;

import android.graphics.Bitmap;

public class BmpUtils {

    private static final int THUMBNAIL_SIZE = 200;

    /**
     * The bitmap scaled down to fit in 200 x 200 pixels (a smaller one is returned as it is).
     */
    public static Bitmap createBitmapThumbnail(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        float scale = Math.min(1f, Math.min((float) THUMBNAIL_SIZE / w, (float) THUMBNAIL_SIZE / h));
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
    }
}
