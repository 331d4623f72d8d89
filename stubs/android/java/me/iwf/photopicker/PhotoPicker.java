// Stand-in for the PhotoPicker library (me.iwf.photopicker): its builder starts PhotoPickerActivity, which asks Android for an image and hands back the (cropped) file's path.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

/**
 * {@code PhotoPicker.builder()...start(activity)} starts {@link PhotoPickerActivity} for result
 * {@link #CROP_CODE}. On RESULT_OK the result intent holds the picked (and, with setCrop(true),
 * cropped to the setCropXY aspect ratio) image's file path under {@link #KEY_CAMEAR_PATH}.
 */
public class PhotoPicker {

    /** Request code of the picker (the crop result). */
    public static final int CROP_CODE = 101;
    /** Extra holding the picked file's path. */
    public static final String KEY_CAMEAR_PATH = "CAMEAR_PATH";

    static final String EXTRA_CROP = "crop";
    static final String EXTRA_CROP_X = "crop_x";
    static final String EXTRA_CROP_Y = "crop_y";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        private boolean crop = false;
        private int cropX = 1;
        private int cropY = 1;

        /** Only one photo is picked at a time here. */
        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            return this;
        }

        /** There is no preview screen here. */
        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        public PhotoPickerBuilder setCrop(boolean crop) {
            this.crop = crop;
            return this;
        }

        /** The aspect ratio x:y of the cropped image. */
        public PhotoPickerBuilder setCropXY(int x, int y) {
            this.cropX = x;
            this.cropY = y;
            return this;
        }

        /** Colours of the crop screen's bars; there is no crop screen here. */
        public PhotoPickerBuilder setCropColors(int toolbarColor, int statusBarColor) {
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, PhotoPickerActivity.class);
            intent.putExtra(EXTRA_CROP, crop);
            intent.putExtra(EXTRA_CROP_X, cropX);
            intent.putExtra(EXTRA_CROP_Y, cropY);
            activity.startActivityForResult(intent, CROP_CODE);
        }
    }
}
