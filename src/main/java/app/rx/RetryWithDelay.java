/*
 * Handler for RxJava's retryWhen. Each upstream error is mapped to one of two results: a timer
 * that triggers a resubscription after retryDelayMillis, or, once more than maxRetries errors have
 * been counted, that error itself, which ends the stream.
 */
package app.rx;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;

/**
 * 请求失败后，延迟重试
 */

public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final int retryDelayMillis;
    /**
     * Counts every error this instance has seen. With maxRetries 2, errors one and two each wait
     * and resubscribe, and the third is emitted downstream.
     */
    private int retryCount;


    public RetryWithDelay(final int maxRetries, final int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> inputObservable) {
        return inputObservable
                .flatMap(new Function<Throwable, Observable<?>>() {
                    @Override
                    public Observable<?> apply(Throwable throwable) {
                        if (++retryCount <= maxRetries) {
                            // When this Observable calls onNext, the original
                            // Observable will be retried (i.e. re-subscribed).
                            return Observable.timer(retryDelayMillis,
                                    TimeUnit.MILLISECONDS);
                        }
                        return Observable.error(throwable);
                    }
                });
    }
}
