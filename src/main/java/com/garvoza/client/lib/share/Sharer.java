package com.garvoza.client.lib.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.garvoza.client.lib.R;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.widget.MToast;
import com.tencent.tauth.UiError;

/**
 * Shares a link to QQ, Qzone, WeChat, WeChat Moments or by SMS. The QQ and WeChat apps are share
 * services that can't be reached here: a QQ share reports an error to the QQ listener, a WeChat
 * share tells the user it is unavailable (WeChat reports success on RxBus code 2, which never
 * comes). SMS goes through Android's messaging app.
 */
public class Sharer {

    private static final String TAG = "Sharer";
    /**
     * The request codes with which the QQ app answers a share to QQ and to Qzone.
     */
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;
    /**
     * The error code of a share whose app is not there.
     */
    public static final int ERROR_APP_UNAVAILABLE = -6;

    private final Activity mActivity;
    private QQShareListener mQQShareListener;

    public Sharer(Activity activity) {
        mActivity = activity;
    }

    public void setQQShareListener(QQShareListener listener) {
        mQQShareListener = listener;
    }

    public void share2QQ(Activity activity, ShareReq req) {
        reportQQUnavailable("QQ", req);
    }

    public void share2Qzone(Activity activity, ShareReq req) {
        reportQQUnavailable("Qzone", req);
    }

    private void reportQQUnavailable(String target, ShareReq req) {
        LogUtil.e(TAG, target + " is not available, not shared: " + req.shareUrl);
        final QQShareListener listener = mQQShareListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(ERROR_APP_UNAVAILABLE, "QQ is not available", null));
            }
        });
    }

    public void share2Wechat(ShareReq req) {
        reportWechatUnavailable("WeChat", req);
    }

    public void share2Moments(ShareReq req) {
        reportWechatUnavailable("WeChat Moments", req);
    }

    private void reportWechatUnavailable(String target, ShareReq req) {
        LogUtil.e(TAG, target + " is not available, not shared (" + req.transaction + "): " + req.shareUrl);
        MToast.showToast(mActivity, R.string.lib_share_unavailable);
    }

    /**
     * Opens the messaging app with the description as the message text.
     */
    public void share2Sms(Activity activity, ShareReq req) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", req.description);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            MToast.showToast(activity, R.string.lib_share_sms_unavailable);
        }
    }

    /**
     * Passes the QQ app's answer to a share (from onActivityResult) to the listener.
     */
    public static void onActivityQQResult(int requestCode, int resultCode, Intent data, QQShareListener listener) {
        if (listener == null || (requestCode != REQUEST_QQ_SHARE && requestCode != REQUEST_QZONE_SHARE)) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            listener.onComplete(data);
        } else {
            listener.onCancel();
        }
    }

    /**
     * What to share.
     */
    public static class ShareReq {
        String title;
        String description;
        String shareUrl;
        String imageUrl;
        String transaction;
        Bitmap image;

        public ShareReq setTitle(String title) {
            this.title = title;
            return this;
        }

        public ShareReq setDescription(String description) {
            this.description = description;
            return this;
        }

        public ShareReq setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        public ShareReq setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        /**
         * The tag WeChat hands back with its answer.
         */
        public ShareReq setTransaction(String transaction) {
            this.transaction = transaction;
            return this;
        }

        public ShareReq setImage(Bitmap image) {
            this.image = image;
            return this;
        }
    }
}
