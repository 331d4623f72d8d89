// Stand-in for the PhotoPicker library's picker screen: it asks Android for an image (ACTION_GET_CONTENT, else ACTION_PICK), crops it to the asked aspect ratio, saves it as a JPEG file and returns that file's path.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Has no screen of its own. Result: RESULT_OK with the saved file's path under
 * {@link PhotoPicker#KEY_CAMEAR_PATH}, or RESULT_CANCELED when nothing was picked or the image
 * could not be read.
 */
public class PhotoPickerActivity extends Activity {

    private static final int REQUEST_IMAGE = 1;
    /** The longer side of a saved image is at most this many pixels. */
    private static final int MAX_SIDE = 1280;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return; // the image request is already out
        }
        Intent get = new Intent(Intent.ACTION_GET_CONTENT);
        get.setType("image/*");
        get.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(get, REQUEST_IMAGE);
        } catch (ActivityNotFoundException e) {
            try {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_IMAGE);
            } catch (ActivityNotFoundException e2) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_IMAGE) {
            return;
        }
        String path = null;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent intent = getIntent();
            path = save(data.getData(), intent.getBooleanExtra(PhotoPicker.EXTRA_CROP, false),
                    intent.getIntExtra(PhotoPicker.EXTRA_CROP_X, 1), intent.getIntExtra(PhotoPicker.EXTRA_CROP_Y, 1));
        }
        if (path == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(PhotoPicker.KEY_CAMEAR_PATH, path));
        }
        finish();
    }

    /** Reads the image, crops it to x:y around its centre when asked, and writes it to the cache. */
    private String save(Uri uri, boolean crop, int x, int y) {
        Bitmap bitmap = decode(uri);
        if (bitmap == null) {
            return null;
        }
        if (crop && x > 0 && y > 0) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int cw = w;
            int ch = (int) ((long) w * y / x);
            if (ch > h) {
                ch = h;
                cw = (int) ((long) h * x / y);
            }
            if (cw > 0 && ch > 0 && (cw != w || ch != h)) {
                bitmap = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
            }
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > MAX_SIDE) {
            float scale = (float) MAX_SIDE / longer;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        File dir = new File(getCacheDir(), "photopicker");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            close(out);
        }
    }

    /** Decodes the image, sampled down so that it is not far above MAX_SIDE. */
    private Bitmap decode(Uri uri) {
        InputStream in = null;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, bounds);
            close(in);
            int sample = 1;
            while (bounds.outWidth / (sample * 2) >= MAX_SIDE || bounds.outHeight / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = getContentResolver().openInputStream(uri);
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            return null;
        } finally {
            close(in);
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
