package com.garvoza.client.lib.rxmvp;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the subscriptions of a screen so that they can all be dropped when it goes.
 */
public class RxManager {

    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    public void add(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    /**
     * Unsubscribes all; the manager can take new subscriptions afterwards.
     */
    public void clear() {
        mSubscriptions.clear();
    }
}
