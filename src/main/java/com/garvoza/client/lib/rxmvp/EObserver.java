package com.garvoza.client.lib.rxmvp;

import rx.Subscriber;

/**
 * A subscriber that only needs onNext and onError; completion does nothing unless overridden.
 */
public abstract class EObserver<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }
}
