/*
 * Uploads a profile photo as a multipart request to the personal API service. It reads the phone
 * stored in preferences and builds text parts for the phone, a millisecond timestamp, the app key,
 * and a token that SecurityUtils computes from those values. It adds the file as the "photo" part
 * and returns the call subscribed on the IO scheduler, passed through RxSchedulers.sTransformer,
 * and observed on the Android main thread.
 */
package com.garvoza.client.personal.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.base.util.security.SecurityUtils;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.personal.api.Api;
import com.garvoza.client.personal.contract.ThePersonalDataContract;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ThePersonalDataModel implements ThePersonalDataContract.TModel {
    // 上传头像
    @Override
    public Observable<Object> uploadPhoto(File file) {
        String phone = App.getMyPreferences().getString("phone", null);
        if (phone == null) {
            // Without a stored phone no request is built, and the error reaches the subscriber's
            // onError through the Observable instead of being thrown to the caller.
            return Observable.<Object>error(new IllegalStateException("No phone stored in preferences"));
        }
        String appKey = Config.APP_KEY;
        // The same timestamp string goes into both the token and its own part, so the two match
        // within one request.
        String timeStame = String.valueOf(System.currentTimeMillis());
        String security = SecurityUtils.getToken(appKey, timeStame, phone, "YOUR_APP_SECRET");

        RequestBody phoneBody = RequestBody.create(MediaType.parse("multipart/form-data"), phone);
        RequestBody timestampBody = RequestBody.create(MediaType.parse("multipart/form-data"), timeStame);
        RequestBody appKeyBody = RequestBody.create(MediaType.parse("multipart/form-data"), appKey);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("multipart/form-data"), security);

        // The part's filename is taken from the file itself, while its media type is fixed as
        // image/jpg whatever the file holds.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("photo", file.getName(), requestFile);
        return Api.getInstance().djService.uploadPhoto(phoneBody, timestampBody, appKeyBody, tokenBody, body)
                .subscribeOn(Schedulers.io())
                .compose(RxSchedulers.sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
