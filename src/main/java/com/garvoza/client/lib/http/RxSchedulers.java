/*
 * Reusable RxJava 1 transformers for network calls. One moves work onto the IO pool and delivers
 * results on the Android main thread. The others unwrap response bodies and turn bad or failed
 * results into exceptions that reach a subscriber's onError. A non-zero result code becomes a
 * DataException carrying the server's text, which ExceptionUtil.message later shows as is.
 */
package com.garvoza.client.lib.http;

import com.garvoza.client.lib.exception.DataException;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RxSchedulers {
    public static <T> Observable.Transformer<T, T> io_main() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                // subscribeOn puts the upstream work on the IO scheduler; observeOn then delivers
                // onNext and onError on the main thread, where views may be touched.
                return tObservable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };

    }

    public static <T> Observable.Transformer<String, T> str_bean(final Class<T> clazz) {
        return new Observable.Transformer<String, T>() {
            @Override
            public Observable<T> call(Observable<String> stringObservable) {
                return stringObservable.map(new Func1<String, T>() {
                    @Override
                    public T call(String s) {
                        T res = GsonUtil.parseJson(s, clazz);
                        if (res == null) {
                            // Empty text and unparsable text both make parseJson return null, so
                            // both end up here as a plain RuntimeException.
                            throw new RuntimeException("data exception");
                        }
                        return res;
                    }
                });
            }
        };
    }

    public static <T> Observable.Transformer<EmResult<T>, T> sTransformer() {
        return new Observable.Transformer<EmResult<T>, T>() {
            @Override
            public Observable<T> call(Observable<EmResult<T>> emResultObservable) {
                return emResultObservable.map(new Func1<EmResult<T>, T>() {
                    @Override
                    public T call(EmResult<T> tEmResult) {
                        if (tEmResult.code != 0) {
                            // The field named message is preferred and msg is the fallback. When
                            // the code is 0, data is returned even if it is null.
                            String s = tEmResult.message != null ? tEmResult.message : tEmResult.msg;
                            throw new DataException(s, tEmResult.code);
                        }
                        return tEmResult.data;
                    }
                });
            }
        };
    }

    public static <T> Observable.Transformer<EmResult2<T>, List<T>> sTransformer2() {
        return new Observable.Transformer<EmResult2<T>, List<T>>() {
            @Override
            public Observable<List<T>> call(Observable<EmResult2<T>> emResultObservable) {
                return emResultObservable.map(new Func1<EmResult2<T>, List<T>>() {
                    @Override
                    public List<T> call(EmResult2<T> tEmResult2) {
                        if (tEmResult2.code != 0) {
                            String s = tEmResult2.message != null ? tEmResult2.message : tEmResult2.msg;
                            throw new DataException(s, tEmResult2.code);
                        }
                        /*
                         * 解决返回数据data字段为null问题
                         */
                        if (tEmResult2.data == null) {
                            // Unlike sTransformer, this treats a null data list as an error with
                            // code -999, which getCode then returns instead of its default -998.
                            throw new DataException("data is null", -999);
                        }
                        return tEmResult2.data;
                    }
                });
            }
        };
    }
}
