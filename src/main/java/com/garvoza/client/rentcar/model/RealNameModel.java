/*
 * Handles identity verification in two steps: uploading photos and submitting the text details.
 * The private uploadFile builds one multipart request from a file. The public overload chains
 * three such uploads, so their PhotoResults arrive in the order identity, front, back. realName
 * then sends the personal fields and three photo strings, together with Config.APP_KEY.
 */
package com.garvoza.client.rentcar.model;

import com.garvoza.client.base.Config;
import com.garvoza.client.lib.http.RxSchedulers;
import com.garvoza.client.rentcar.api.Api;
import com.garvoza.client.rentcar.contract.RealNameContract;
import com.garvoza.client.rentcar.entry.PhotoResult;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RealNameModel implements RealNameContract.RCModel {
    /**
     * The key part holds Config.APP_KEY under a multipart/form-data media type, and the file goes
     * in a form field named "photo" with its own file name. No schedulers or sTransformer are
     * applied here; the public overload adds the schedulers.
     */
    private Observable<PhotoResult> uploadFile(File file) {
        RequestBody key = RequestBody.create(MediaType.parse("multipart/form-data"), Config.APP_KEY);
        RequestBody description = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("photo", file.getName(), description);
        return Api.getInstance().photoService.uploadFile(key, body);

    }

    @Override
    public Observable<PhotoResult> uploadFile(File identityFile, File hdCardFrontFile, File hdCardBackFile) {
        // Each upload Observable is created here, but concat subscribes to the next one only after
        // the previous completes. Uploads therefore happen one at a time, and an error in one ends
        // the stream before the later ones start.
        Observable<PhotoResult> identityFileObservable = uploadFile(identityFile);
        Observable<PhotoResult> hdCardFrontFileObservable = uploadFile(hdCardFrontFile);
        Observable<PhotoResult> hdCardBackFileObservable = uploadFile(hdCardBackFile);
        return Observable.concat(identityFileObservable, hdCardFrontFileObservable, hdCardBackFileObservable)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> realName(String phone,String name,String identifyNum,String hdCard,String idcardpositivephoto,String idcardbackphoto,String driverphoto) {
       // All seven strings are forwarded unchecked in the order the service expects, followed by
       // the app key.
       return  Api.getInstance().rentService.insertInforMation(phone,name,identifyNum,hdCard,idcardpositivephoto
               ,idcardbackphoto,driverphoto,Config.APP_KEY)
                .subscribeOn(Schedulers.io()).compose(RxSchedulers.<Object>sTransformer())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
