package com.garvoza.client.lib.update;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.garvoza.client.lib.utils.LogUtil;
import com.garvoza.client.lib.utils.SysUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Asks the update server whether a newer version exists. The answer is a JSON object whose
 * "version" is the newest version code. A newer version goes on with onNext; no newer version, or
 * a check that fails, with onNoVersion. Both run on the main thread.
 */
public class UpdateHelper {

    private static final String TAG = "UpdateHelper";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final OnNextListener mListener;

    public UpdateHelper(Activity activity, String checkUrl, OnNextListener listener) {
        mListener = listener;
        final int currentVersion = SysUtil.getVersionCode(activity);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        client.newCall(new Request.Builder().url(checkUrl).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.e(TAG, "update check failed: " + e);
                answer(false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                boolean newer = false;
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful() && body != null) {
                        newer = new JSONObject(body.string()).optInt("version", 0) > currentVersion;
                    }
                } catch (JSONException | IOException e) {
                    LogUtil.e(TAG, "update answer unreadable: " + e);
                }
                answer(newer);
            }
        });
    }

    private void answer(final boolean newer) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (newer) {
                    mListener.onNext();
                } else {
                    mListener.onNoVersion();
                }
            }
        });
    }

    public interface OnNextListener {
        /**
         * A newer version exists.
         */
        void onNext();

        /**
         * This is the newest version, or no answer could be had.
         */
        void onNoVersion();
    }
}
