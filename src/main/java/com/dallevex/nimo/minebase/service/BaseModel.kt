/*
 * Gives network models shared helpers: scheduler setup for Observables, the current user id and
 * base params from NetworkCoreManager, checking of result codes with a toast, pulling a WupError
 * response out of a throwable, and subscriptions tracked in one CompositeDisposable. Subscriptions
 * made through safeSubscribe are disposed together by onCleared, which the owner has to call when
 * it is done.
 */
package com.dallevex.nimo.minebase.service

import com.dallevex.mtp.hyns.wup.WupError
import com.dallevex.nimo.utils.ToastUtil
import com.calnorel.wup.nimo_buss.BaseParam
import com.calnorel.wup.nimobase.UserId

import huya.com.network.manager.NetworkCoreManager

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class BaseModel {
    private var mCompositeDisposable = CompositeDisposable()

    /**
     * Returns value only when code equals validCode. Otherwise it shows msg, or a fallback that
     * includes the code, and returns null; for example, code 500 against validCode 0 with a null
     * msg shows "Network error 500".
     */
    protected fun <T> autoDealWithErrorMsg(value: T?, validCode: Int, code: Int, msg: String?): T? {
        return if (code != validCode) {
            ToastUtil.showShort(msg ?: "Network error $code")
            null
        } else {
            value
        }
    }

    protected fun <T> Observable<T>.defaultConfig(): Observable<T> {
        return this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    protected val userId: UserId get() = NetworkCoreManager.getInstance().userId
    protected val baseParam: BaseParam get() = NetworkCoreManager.getInstance().baseParam

    protected fun <T> Throwable.getWupErrorRsp(callback: (T) -> Unit) {
        var ex:Throwable? = this
        // Walks the cause chain so that a WupError wrapped inside other exceptions is still found.
        // If there is none, it shows a generic toast and does not call the callback.
        while(ex != null && ex !is WupError) ex = ex.cause
        if (ex is WupError) {
            callback.invoke(ex.mResponse as T)
        } else {
            ToastUtil.showShort("Network error")
        }
    }

    fun onCleared() {
        // Once disposed, the CompositeDisposable disposes anything added later at once, so
        // safeSubscribe calls made after onCleared will not deliver results.
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
    }

    protected fun <T> Observable<T>.safeSubscribe(callback: (T)->Unit, errorCallback: (Throwable)->Unit): Disposable {
        return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callback.invoke(it)
            }, {
                errorCallback.invoke(it)
            }).also {
                mCompositeDisposable.add(it)
            }
    }
}
