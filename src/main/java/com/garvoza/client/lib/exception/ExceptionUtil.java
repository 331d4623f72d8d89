/*
 * Maps a failure from a network or parsing call to text shown to the user, and to a numeric code.
 * message checks the exception type in order. An HTTP error gets the generic network text, and a
 * DataException shows its own message. Timeouts, failed connections and malformed data each get
 * their own text, and any other type falls back to the generic network text.
 */
package com.garvoza.client.lib.exception;

import com.google.gson.JsonSyntaxException;
import com.garvoza.client.lib.R;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.utils.LogUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

/**
 * 异常信息 处理
 */
public class ExceptionUtil {

    private final static String TAG = "ExceptionUtil";

    /**
     * 普通异常
     */
    public final static int EXCEPTION_DEFAULT = -998;

    /**
     * @param e 异常信息
     * @return 解析后 的消息
     */
    public static String message(Throwable e) {
        e.printStackTrace();
        String msg;
        if (e instanceof HttpException) {     //HTTP错误
            HttpException httpException = (HttpException) e;
            // The HTTP status code and message are only logged; the user sees the generic text.
            LogUtil.e(TAG, httpException.code() + "," + httpException.message());
            msg = App.getContext().getString(R.string.base_net_error);
        } else if (e instanceof DataException) {
            DataException dataException = (DataException) e;
            LogUtil.e(TAG, dataException.code() + "," + dataException.message());
            msg = dataException.message();
        } else if (e instanceof SocketTimeoutException) {
            msg = App.getContext().getString(R.string.base_connect_time_out);
        } else if (e instanceof ConnectException) {
            msg = App.getContext().getString(R.string.base_connect_fail);
        } else if (e instanceof JsonSyntaxException || e instanceof UnsupportedOperationException) {
            msg = App.getContext().getString(R.string.base_data_error);
        } else {
            // Also reached by the RuntimeException that RxSchedulers.str_bean throws on unparsable
            // data, which therefore shows the network text rather than the data-error one.
            msg = App.getContext().getString(R.string.base_net_error);
        }

        return msg;
    }

    /**
     * @param e 异常信息
     * @return 异常码
     */
    public static int getCode(Throwable e) {
        int code;
        if (e instanceof DataException) {
            DataException dataException = (DataException) e;
            code = dataException.code();
        } else {
            code = EXCEPTION_DEFAULT;
        }
        return code;
    }
}
