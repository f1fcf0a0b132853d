/*
 * Requests an upload pre-signed URL and publishes the response, or null on failure, through
 * LiveData for the screen to observe.
 */
package com.dallevex.nimogameassist.post

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dallevex.nimo.repository.account.bean.PostUploadSignedUrlRsp
import io.reactivex.disposables.CompositeDisposable

class VideoPostViewModel : ViewModel() {
    private val tag = "VideoPostViewModel"
    private val disposables = CompositeDisposable()
    private var preSignedUrlRequest: PreSignedUrlRepository = PreSignedUrlRepository()

    private var postUploadSignedUrlRsp = MutableLiveData<PostUploadSignedUrlRsp>()

    val postUploadSignedUrlRspData: MutableLiveData<PostUploadSignedUrlRsp>
        get() = postUploadSignedUrlRsp

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * The work runs on the io scheduler, and both outcomes land on the main thread, where setting
     * LiveData is allowed. The subscription joins disposables so that onCleared ends it. Each call
     * starts a new request, and the last one to finish sets the value.
     */
    fun genUploadVideoPreSignedUrl() {
        val disposable = preSignedUrlRequest.requestPreSignedUrl().subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            postUploadSignedUrlRspData.value = it
        }, {
            postUploadSignedUrlRspData.value = null
            it.printStackTrace()
        })
        disposables.add(disposable)
    }
}
