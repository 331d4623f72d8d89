/*
 * Drives phone-number login. A successful verification-code request records whether the reply
 * marked a new member, and loginNow uses that flag to choose between checking the code before a
 * details form and logging straight in. A successful login stores the member, then reloads
 * settings with the last position saved in preferences, and the main screen restarts only when
 * that second request completes. Each subscription is handed to mRxManager. getVerificationCode
 * must succeed before loginNow, because the flag starts false and would otherwise send everyone
 * down the existing-member path.
 */
package com.garvoza.client.base.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvoza.client.base.R;
import com.garvoza.client.base.contract.LoginContract;
import com.garvoza.client.base.entry.Member;
import com.garvoza.client.base.entry.Settings;
import com.garvoza.client.base.util.EMUtil;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.exception.ExceptionUtil;
import com.garvoza.client.lib.rxmvp.EObserver;

import rx.Observer;

public class LoginPresenter extends LoginContract.Presenter {

    /**
     * Set only by a successful getVerificationCode; a failed request keeps whatever value an
     * earlier call left.
     */
    private boolean isNewMember;

    @Override
    public void onStart() {

    }

    @Override
    public void getVerificationCode(final Context context, String phone) {
        mView.showLoading();
        mRxManager.add(mModel.verificationCode(phone)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(String result) {
                        mView.dismissLoading();
                        mView.showMsg(context.getString(R.string.send_succeed));
                        // Only the exact reply "newMember" marks a new member; any other string,
                        // including null, clears the flag.
                        isNewMember = "newMember".equals(result);
                        mView.countDown();
                    }
                })
        );
    }

    @Override
    public void loginNow(String phone, String code, String name, String gender, String introducer) {
        // A new member is sent to fill in details once the code checks out, so name, gender and
        // introducer are not used here. For an existing member they are dropped and null is passed
        // instead.
        if (isNewMember) {
            checkCode(phone, code);
        } else {
            login(phone, code, null, null, null);
        }
    }

    /**
     * No loading indicator is shown for this check. On success the view is only asked to open the
     * details form; no login happens here.
     */
    private void checkCode(String phoneNumber, String code) {
        mRxManager.add(mModel.checkCode(phoneNumber, code)
                .subscribe(new EObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Object o) {
                        mView.toFillMessage();
                    }
                })
        );
    }

    public void login(final String phone, final String code, final String name, final String gender,
                      String introducer) {
        // The indicator stays up across both the login and the settings reload, because onNext
        // below leaves it on and only reLoadSettings' callbacks dismiss it.
        mView.showLoading();
        mRxManager.add(mModel.login(phone, code, name, gender, introducer)
                .subscribe(new Observer<Member>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Member member) {
                        // Saved under the phone number that was entered, before settings are
                        // reloaded.
                        EMUtil.saveMember(phone, member);
                        reLoadSettings();
                    }
                })
        );
    }

    private void reLoadSettings() {
        SharedPreferences sp = App.getMyPreferences();
        // Preferences hold floats here, widened back to double. A missing key gives 0, so a device
        // never located sends 0,0.
        double latitude = sp.getFloat("lat", 0f);
        double longitude = sp.getFloat("lng", 0f);
        mRxManager.add(mModel.reLoadSettings(latitude, longitude)
                .subscribe(new Observer<Settings>() {
                    @Override
                    public void onCompleted() {
                        // Navigation waits for completion rather than onNext, so the settings
                        // value itself is ignored here.
                        mView.dismissLoading();
                        mView.reStartMainActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        mView.showMsg(ExceptionUtil.message(e));
                    }

                    @Override
                    public void onNext(Settings settings) {
                    }
                })
        );
    }
}
