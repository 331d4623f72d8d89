/*
 * Shows one image full screen and lets the user save it. On creation the router fills url from the
 * intent, and Glide fetches Config.djHost plus url as encoded bytes. The bytes are decoded into
 * the bitmap field and shown in the PhotoView. A long press on the photo asks for external storage
 * write permission, then writes that bitmap as PNG into a folder on external storage. The write
 * runs on an IO thread, and a main-thread toast reports whether it succeeded. The bitmap field is
 * the state shared between loading and saving: until the load finishes, a long press saves
 * nothing.
 */
package com.garvoza.client.freight.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;

import butterknife.BindView;
import butterknife.OnLongClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garvoza.client.base.Config;
import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.freight.R;
import com.garvoza.client.freight.R2;
import com.garvoza.client.lib.utils.PermissionUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.lib.widget.photoview.PhotoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@Route(path = "/freight/LookLargeActivity")
public class LookLargeActivity extends GeneralActivity {
    @BindView(R2.id.photo_view)
    PhotoView photoView;
    /**
     * Path relative to Config.djHost, used both to build the image request and, after its last
     * "/", as the saved file's name.
     */
    @Autowired
    String url;
    /**
     * Stays null until Glide delivers the image; photoViewLongClick checks it before asking for
     * permission.
     */
    private Bitmap bitmap;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_look_large;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Must run before the next statement reads url, otherwise the request would be built from
        // an unset field.
        ARouter.getInstance().inject(this);
        // The image is loaded as a bitmap and handed over as encoded bytes; the callback decodes
        // them itself so it can keep its own Bitmap reference for saving later.
        Glide.with(this)
                .load(Config.djHost + url)
                .asBitmap()
                .toBytes()
                .into(new SimpleTarget<byte[]>() {
                    @Override
                    public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                        bitmap = BitmapFactory.decodeByteArray(resource, 0, resource.length);
                        photoView.setImageBitmap(bitmap);
                    }
                });
        // The hint toast appears at once, before the image has finished loading.
        MToast.showToast(LookLargeActivity.this, "长按保存本图");

    }

    /**
     * Returning true consumes the long press so no ordinary click follows it.
     */
    @OnLongClick(R2.id.photo_view)
    boolean photoViewLongClick() {
        // A null bitmap means the load has not finished or never delivered; the user then gets a
        // toast instead of a permission prompt.
        if (bitmap != null) {
            // Request code 1 is passed through to every callback. Only a grant leads to saving;
            // denial or a rationale request just shows a toast.
            requestPermission(new PermissionUtil.PermissionCallBack() {
                @Override
                public void onGranted(int requestCode) {
                    saveBitmap(bitmap);
                }

                @Override
                public void onDenied(int requestCode) {
                    MToast.showToast(LookLargeActivity.this, "访问SD卡权限被拒绝,保存图片失败");
                }

                @Override
                public void showRationale(String[] permissions, int requestCode) {
                    MToast.showToast(LookLargeActivity.this, "请在下次权限申请对话框中选择允许");
                }
            }, 1, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            MToast.showToast(LookLargeActivity.this, "没有图片可保存");
        }
        return true;
    }

    /**
     * Does nothing for a null bitmap and only toasts when external storage is not mounted.
     * Otherwise the file work runs in an Observable subscribed on the IO scheduler, and its single
     * Boolean is observed on the main thread to choose the toast.
     */
    private void saveBitmap(final Bitmap bitmap) {
        if (bitmap != null) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Observable.create(new Observable.OnSubscribe<Boolean>() {
                    @Override
                    public void call(Subscriber<? super Boolean> subscriber) {
                        // This block runs on an IO thread because of the subscribeOn call below.
                        String path = Environment.getExternalStorageDirectory().getAbsolutePath();//获取SD卡路径
                        File dir = new File(path + File.separator + "回执单");// 在SD卡上创建回执单文件夹
                        if (!dir.exists()) {
                            // The result of mkdirs is not checked; if the folder is still missing,
                            // createNewFile below throws IOException and false is emitted.
                            dir.mkdirs();
                        }
                        // The name is url after its last "/", e.g. "img/r/42.png" gives
                        // "42.png", placed inside dir. A url without "/" is used whole.
                        // An existing file of that name is reused and overwritten.
                        File file = new File(dir, url.substring(url.lastIndexOf("/") + 1));// 在回执单文件夹下创建文件
                        // If the file cannot be created, false is emitted and completed, and the
                        // method returns before any write is tried.
                        if (!file.exists()) {
                            try {
                                file.createNewFile();
                            } catch (IOException e) {
                                subscriber.onNext(false);
                                subscriber.onCompleted();
                                e.printStackTrace();
                                return;
                            }
                        }

                        try {

                            FileOutputStream out = new FileOutputStream(file);
                            try {
                                // PNG is lossless, so the quality value 100 does not change the
                                // output; the finally block closes the stream even if compress
                                // throws.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                            } finally {
                                out.close();
                            }
                            // True is emitted only after the stream has closed without an
                            // IOException.
                            subscriber.onNext(true);
                            subscriber.onCompleted();
                        } catch (IOException e) {
                            subscriber.onNext(false);
                            subscriber.onCompleted();
                            e.printStackTrace();
                        }
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                // One Boolean arrives per save; true shows the success toast,
                                // false shows the failure toast.
                                if (aBoolean) {
                                    MToast.showToast(LookLargeActivity.this, "保存成功,请到SD卡回执单目录下查看");
                                } else {
                                    MToast.showToast(LookLargeActivity.this, "保存失败");
                                }
                            }
                        }, new Action1<Throwable>() {
                            // Reached for exceptions thrown inside the save block that were not
                            // caught there as IOException; the user sees the same failure toast.
                            @Override
                            public void call(Throwable throwable) {
                                MToast.showToast(LookLargeActivity.this, "保存失败");
                            }
                        });

            } else {
                // External storage is not in the mounted state, so no thread is started and
                // nothing is written.
                MToast.showToast(LookLargeActivity.this, "请检查SD卡是否可用");
            }
        }
    }
}
