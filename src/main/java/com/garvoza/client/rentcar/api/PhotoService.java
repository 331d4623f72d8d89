/*
 * Uploads one file together with an appKey text part to "upload", relative to the photo base that
 * Api builds. The server's PhotoResult is emitted directly, without an EmResult wrapper.
 */
package com.garvoza.client.rentcar.api;

import com.garvoza.client.rentcar.entry.PhotoResult;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface PhotoService {

    @Multipart
    @POST("upload")
    Observable<PhotoResult> uploadFile(
            @Part("appKey") RequestBody appKey,
            @Part MultipartBody.Part file);
}
