/*
 * Collects a ViewModel's RxJava subscriptions in one CompositeDisposable that onCleared disposes.
 * Every subscription goes through defaultConfig, which subscribes on the io scheduler and delivers
 * on the main thread. One safeSubscribe form passes errors to a callback, while the other only
 * shows a network-error toast. SingleLiveEvent is a LiveData whose observeOnce observers receive
 * each set value at most once.
 */
package com.dallevex.nimo.commons.base

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.dallevex.nimo.component.commons.ui.R
import com.dallevex.nimo.utils.ResourceUtils
import com.dallevex.nimo.utils.ToastUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean

open class BaseViewModel : ViewModel() {
    /**
     * 统一管理订阅，onCleared时释放
     */
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * 存储监听
     */
    protected fun addDisposable(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }

    /**
     * 默认的observable线程配置
     */
    protected fun <T> Observable<T>.defaultConfig(): Observable<T> {
        return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    class SingleLiveEvent<T> : MutableLiveData<T>() {

        private val mPending = AtomicBoolean(false)

        fun observeOnce(owner: LifecycleOwner, observer: Observer<in T>) {
            // Observe the internal MutableLiveData
            super.observe(owner, Observer { t ->
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            })
        }

        @MainThread
        override fun setValue(t: T?) {
            mPending.set(true)
            super.setValue(t)
        }


        @MainThread
        fun call() {
        }
    }

    /**
     * 使用RxJava安全订阅，避免内存泄漏
     */
    protected fun <T> Observable<T>.safeSubscribe(
        callback: (T) -> Unit,
        errorCallback: (Throwable) -> Unit
    ) {
        mCompositeDisposable.add(
            defaultConfig().subscribe({ callback(it) }, {
                errorCallback(it)
            })
        )
    }

    /**
     * The same safe subscription for an observable passed in; a null observable subscribes nothing.
     */
    @JvmName("safeSubscribeObservable")
    protected fun <T> safeSubscribe(
        observable: Observable<T>?,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit = {}
    ) {
        // onError defaults to a no-op, so errors are dropped unless a handler is passed.
        observable?.safeSubscribe(onNext, onError)
    }

    protected fun showNetWorkErrorToast() {
        ToastUtil.showShort(ResourceUtils.getString(R.string.network_error))
    }

    /**
     * 使用RxJava安全订阅，避免内存泄漏
     */
    protected fun <T> Observable<T>.safeSubscribe(
        showToast: Boolean? = true,
        callback: (T) -> Unit
    ) {
        mCompositeDisposable.add(
            defaultConfig().subscribe({ callback(it) }, {
                // showToast is nullable; null and false both suppress the toast, and only true
                // shows it.
                if (showToast == true) {
                    showNetWorkErrorToast()
                }
            })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // A disposed CompositeDisposable disposes anything added later right away, so
        // subscriptions started after clearing are cancelled at once.
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }
}
