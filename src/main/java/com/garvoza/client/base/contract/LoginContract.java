/*
 * Contract for phone login. The presenter requests a verification code and then logs in with the
 * phone, code, password, push token and client id. The view runs countDown, moves on to filling in
 * details or restarts the main activity, and shows or hides loading.
 */
package com.garvoza.client.base.contract;

import android.content.Context;

import com.garvoza.client.base.entry.Member;
import com.garvoza.client.base.entry.Settings;
import com.garvoza.client.lib.rxmvp.BaseModel;
import com.garvoza.client.lib.rxmvp.BasePresenter;
import com.garvoza.client.lib.rxmvp.BaseView;

import rx.Observable;

/**
 * @Describe 登录一般契约
 */

public interface LoginContract {
    abstract class Presenter extends BasePresenter<LModel, LView> {
        public abstract void getVerificationCode(Context context, String phone);
        public abstract void loginNow(String phone, String code, String password, String pushToken, String clientId);
    }

    interface LView extends BaseView {
        void countDown();
        void toFillMessage();
        void reStartMainActivity();
        void showLoading();
        void dismissLoading();
    }

    interface LModel extends BaseModel {
        /**
         * Each model step is a separate Observable: sending the code, checking it, reloading
         * Settings by latitude and longitude, and logging in to get a Member.
         */
        Observable<String> verificationCode(String phone);
        Observable<Object> checkCode(String phone, String code);
        Observable<Settings> reLoadSettings(double lat, double lng);
        Observable<Member> login(String phone, String code, String password, String pushToken, String clientId);
    }
}
