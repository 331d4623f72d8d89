/*
 * Turns clicks on a view into an Observable that emits null once per click, so callers can apply
 * operators such as throttleFirst. Subscribing replaces the view's click listener, so only the
 * latest subscriber receives clicks, and unsubscribing removes the listener.
 */
package com.garvoza.client.base.util;

import android.view.View;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * 把View的点击变成Observable, 便于throttleFirst防重复点击
 */
public class RxViewUtils {

    public static Observable<Void> clickView(final View view) {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(final Subscriber<? super Void> subscriber) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(null);
                        }
                    }
                });
                // MainThreadSubscription runs onUnsubscribe on the main thread, as touching the
                // view requires, even when unsubscribe is called elsewhere.
                subscriber.add(new MainThreadSubscription() {
                    @Override
                    protected void onUnsubscribe() {
                        view.setOnClickListener(null);
                    }
                });
            }
        });
    }
}
