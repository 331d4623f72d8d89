/*
 * Shows an invite screen whose image, title, text and link come from four values in the app's
 * shared preferences, and lets the user share them to QQ, QQ Zone, WeChat friends, WeChat Moments
 * or SMS. Glide fetches the share image in initOnCreate. The thumbnail and the Sharer are built
 * only when that image arrives, so every share button does nothing before then or after a failed
 * load. Each QQ-family or WeChat button records its channel in shareType. A QQ result comes back
 * through qqListener and a WeChat result through the RxBus handler, and both paths end in
 * shareSucceed, which reports the channel through InviteFriendModel. The activity registers with
 * RxBus in initOnCreate and unregisters in onDestroy, where the report subscriptions held by
 * mRxManager are also cleared.
 */
package com.garvoza.client.personal.activity;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tencent.tauth.UiError;
import com.garvoza.client.base.base.GeneralActivity;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxbus.RxBus;
import com.garvoza.client.lib.rxbus.Subscribe;
import com.garvoza.client.lib.rxbus.ThreadMode;
import com.garvoza.client.lib.rxmvp.EObserver;
import com.garvoza.client.lib.rxmvp.RxManager;
import com.garvoza.client.lib.share.QQShareListener;
import com.garvoza.client.lib.share.Sharer;
import com.garvoza.client.lib.utils.BmpUtils;
import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.widget.MToast;
import com.garvoza.client.personal.R;
import com.garvoza.client.personal.model.InviteFriendModel;

/**
 * 分享信息
 */

public class InviteFriendActivity extends GeneralActivity {
    /**
     * TAG labels log lines. The INVITE_ constants below name the share channel: the two WeChat
     * ones also travel as the transaction tag of a WeChat request, and shareSucceed maps all four
     * to platform names.
     */
    private static final String TAG = "InviteFriendActivity";
    //微信邀请好友
    public final static String INVITE_WECHAT = "invite_from_wechat";
    //微信朋友圈邀请好友
    public final static String INVITE_MOMENTS = "invite_from_moments";
    //QQ邀请好友
    public final static String INVITE_QQ = "invite_from_qq";
    //QQ空间邀请好友
    public final static String INVITE_QZONE = "invite_form_qzone";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.share_image)
    ImageView imvShare;
    @BindView(R.id.share_content)
    TextView tvContent;


    /**
     * Sends the share-success report, and is never reassigned after this initializer.
     */
    private InviteFriendModel mModel = new InviteFriendModel();

    /**
     * Stays null until the share image has loaded, and every click handler checks it first, so
     * sharing is inert until then.
     */
    private Sharer mSharer;
    private RxManager mRxManager;
    private String shareImage;
    private String shareTitle;
    private String shareContent;
    private String shareURL;

    /**
     * Channel of the latest QQ or WeChat attempt, which qqListener reads when a QQ result arrives.
     * SMS sharing leaves it unchanged.
     */
    private String shareType;
    /**
     * Thumbnail of the downloaded image. WeChat requests send this bitmap, while QQ requests send
     * the image URL instead.
     */
    private Bitmap codeImg;


    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        setToolbar(toolbar, getString(R.string.p_invite));
        // Missing keys read as empty strings rather than null.
        SharedPreferences sp = App.getMyPreferences();
        shareImage = sp.getString("shareImage", "");
        shareContent = sp.getString("shareContent", "");
        shareTitle = sp.getString("shareTitle", "");
        shareURL = sp.getString("shareURL", "");
        tvContent.setText(shareContent);
        //加载分享图片
        loadingShow(true);
        // asBitmap with a SimpleTarget hands the decoded Bitmap to the callbacks below instead of
        // a view, so the code can both show it and shrink it.
        Glide.with(this).load(shareImage).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // The loading dialog is dismissed on success and, in onLoadFailed, on failure as
                // well.
                loadingDismiss();
                if (resource != null) {
                    imvShare.setImageBitmap(resource);
                    //生成缩略图
                    codeImg = BmpUtils.createBitmapThumbnail(resource);

                    // codeImg is assigned before the Sharer exists, so once any button sees a
                    // non-null Sharer the thumbnail has already been set.
                    mSharer = new Sharer(InviteFriendActivity.this);
                    mSharer.setQQShareListener(qqListener);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                loadingDismiss();
                // After a failure mSharer stays null, so all share buttons remain inert for the
                // life of this screen.
                MToast.showToast(InviteFriendActivity.this, "图片加载失败");
            }
        });

        mRxManager = new RxManager();
        // Enables the @Subscribe handler below. It is paired with unRegister in onDestroy.
        RxBus.getDefault().register(this);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_share;
    }


    //分享给微信好友/朋友圈成功
    @Subscribe(code = 2, threadMode = ThreadMode.MAIN)
    public void wechatShareSucceed(String transaction) {
        // An empty transaction is ignored. Otherwise the returned tag replaces shareType, so a
        // WeChat result is matched by its own tag rather than by the last button pressed.
        if (!TextUtils.isEmpty(transaction)) {
            shareType = transaction;
            shareSucceed(shareType);
        }
    }

    //分享给QQ好友
    @OnClick(R.id.tv_qq)
    void toQQ() {
        if (mSharer != null) {
            shareType = INVITE_QQ;
            Sharer.ShareReq shareReq = new Sharer.ShareReq()
                    .setTitle(shareTitle)
                    .setDescription(shareContent)
                    .setShareUrl(shareURL)
                    .setImageUrl(shareImage);         //网络图片地址
            // The outcome arrives at qqListener, which was attached when the Sharer was created.
            mSharer.share2QQ(this, shareReq);
        }
    }

    //分享到QQ空间
    @OnClick(R.id.tv_qzone)
    void toQzone() {
        if (mSharer != null) {
            shareType = INVITE_QZONE;
            Sharer.ShareReq shareReq = new Sharer.ShareReq()
                    .setTitle(shareTitle)
                    .setDescription(shareContent)
                    .setShareUrl(shareURL)
                    .setImageUrl(shareImage);              //网络图片地址
            mSharer.share2Qzone(this, shareReq);
        }
    }

    //分享给微信好友
    @OnClick(R.id.tv_wechat)
    void toWechat() {
        if (mSharer != null) {
            shareType = INVITE_WECHAT;
            Sharer.ShareReq shareReq = new Sharer.ShareReq()
                    .setTitle(shareTitle)
                    .setDescription(shareContent)
                    .setShareUrl(shareURL)
                    .setTransaction(INVITE_WECHAT)
                    .setImage(codeImg);                //所有图片均使用二维码图

            // No result is handled here. A WeChat success comes back as an RxBus event with code 2
            // to wechatShareSucceed.
            mSharer.share2Wechat(shareReq);
        }
    }

    //分享给微信朋友圈
    @OnClick(R.id.tv_moments)
    void toMoments() {
        if (mSharer != null) {
            shareType = INVITE_MOMENTS;
            Sharer.ShareReq shareReq = new Sharer.ShareReq()
                    .setTitle(shareTitle)
                    .setDescription(shareContent)
                    .setShareUrl(shareURL)
                    .setTransaction(INVITE_MOMENTS)       //传输标记
                    .setImage(codeImg);                   //所有图片均使用二维码图

            mSharer.share2Moments(shareReq);
        }
    }

    //短信分享
    @OnClick(R.id.tv_sms)
    void toSms() {
        if (mSharer != null) {
            Sharer.ShareReq shareReq = new Sharer.ShareReq()
                    .setDescription(shareContent + shareURL);
            mSharer.share2Sms(this, shareReq);
        }
    }

    @Override
    protected void onDestroy() {
        if (mRxManager != null) {
            // Clears the report subscriptions added in shareSucceed.
            mRxManager.clear();
        }
        RxBus.getDefault().unRegister(this);
        super.onDestroy();
    }


    //分享给 QQ/Qzone 结果监听
    private QQShareListener qqListener = new QQShareListener() {
        @Override
        public void onComplete(Object o) {
            // shareType here holds INVITE_QQ or INVITE_QZONE, set by the button that launched the
            // share, unless a later tap changed it.
            MToast.showToast(InviteFriendActivity.this, "分享成功");
            shareSucceed(shareType);
        }

        @Override
        public void onError(UiError uiError) {
            LogUtil.e(TAG, "code:" + uiError.errorCode + " , msg :" + uiError.errorMessage + ", detail:" + uiError.errorDetail);
            MToast.showToast(InviteFriendActivity.this, "分享失败");
        }
    };

    /*
     * 分享成功
     *
     * @param type INVITE_WECHAT,INVITE_MOMENTS,INVITE_QQ,INVITE_QZONE
     * */
    private void shareSucceed(String type) {
        // Empty type means no channel was recorded, so nothing is reported.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        String sharePlatform = null;
        // A type outside the four constants leaves sharePlatform null, which the check below
        // skips. For example, INVITE_QZONE maps to "QZone" and sends a report.
        switch (type) {
            case INVITE_WECHAT:
                sharePlatform = "Wechat";
                break;
            case INVITE_MOMENTS:
                sharePlatform = "WechatMoments";
                break;
            case INVITE_QQ:
                sharePlatform = "QQ";
                break;
            case INVITE_QZONE:
                sharePlatform = "QZone";
                break;
        }

        if (!TextUtils.isEmpty(sharePlatform) && mRxManager != null && mModel != null) {
            // The subscription goes into mRxManager so onDestroy can clear it. Failures are only
            // logged, and the user sees nothing.
            mRxManager.add(mModel.shareSucceed(sharePlatform).subscribe(new EObserver<Object>() {

                @Override
                public void onError(Throwable e) {
                    LogUtil.e(TAG, ExceptionUtil.message(e));
                }

                @Override
                public void onNext(Object o) {
                    LogUtil.d(TAG, "join activity succeed");
                }
            }));
        }
    }
}
