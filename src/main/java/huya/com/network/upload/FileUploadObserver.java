/*
 * Turns RxJava Observer events into upload callbacks: subscribing reports the start, the first
 * item reports success and an error reports failure, and each of those then disposes the
 * subscription.
 */
package huya.com.network.upload;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class FileUploadObserver<T> implements Observer<T> {
    private Disposable mDisposable;

    public abstract void onProgress(int progress);

    public abstract void onUpLoadSuccess(T t);

    public abstract void onUpLoadFail(Throwable e);

    public abstract void onUploadStart();

    @Override
    public void onSubscribe(Disposable d) {
        this.mDisposable = d;
        onUploadStart();
    }

    @Override
    public void onNext(T t) {
        onUpLoadSuccess(t);
        mDisposable.dispose();
    }

    @Override
    public void onError(Throwable e) {
        onUpLoadFail(e);
        mDisposable.dispose();
    }

    @Override
    public void onComplete() {
    }

    public void onProgressChange(long currentBytes, long totalBytes) {
        // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives 51200 /
        // 2048 = 25. A totalBytes of zero throws ArithmeticException.
        long progress = currentBytes * 100 / totalBytes;
        onProgress((int) progress);
    }
}
