package com.garvoza.client.lib.share;

import com.tencent.tauth.UiError;

/**
 * The outcome of a share to QQ or Qzone.
 */
public abstract class QQShareListener {

    public abstract void onComplete(Object response);

    public abstract void onError(UiError uiError);

    /**
     * The user left the share; nothing to do unless overridden.
     */
    public void onCancel() {
    }
}
