/*
 * Observer base class that adds upload progress reporting and routes the Rx callbacks to abstract
 * hooks: onNext goes to onData and onError goes to onFailed. onComplete does nothing.
 */
package progress2;

public abstract class ProgressSubscriber<T> extends io.reactivex.observers.DefaultObserver<T> {

    public abstract void onProgress(int progress);

    public abstract void onFailed(Throwable e);

    public abstract void onData(T t);

    public void reportProgress(long bytesWritten, long contentLength) {
        // The multiplication happens before the division so integer math keeps precision. For
        // example, 512 of 2048 bytes gives 51200 / 2048 = 25. A contentLength of zero makes this
        // division throw ArithmeticException.
        long progress = bytesWritten * 100 / contentLength;
        this.onProgress((int) progress);
    }

    @Override
    public void onError(Throwable e) {
        this.onFailed(e);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(T t) {
        onData(t);
    }
}
