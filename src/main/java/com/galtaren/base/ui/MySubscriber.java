/*
 * Subscriber base that hands each item to the abstract next method; errors and completion are
 * ignored by default.
 */
package com.galtaren.base.ui;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class MySubscriber<T>  extends DisposableSubscriber<T> {
    public MySubscriber() {}

    @Override
    public void onNext(T t) {
        next(t);
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }

    public abstract void next(T t);
}
