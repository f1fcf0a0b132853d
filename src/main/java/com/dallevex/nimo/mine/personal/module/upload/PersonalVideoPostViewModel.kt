/*
 * Drives the video-post screen. Each request goes through PersonalVideoPostModelImpl, and its
 * result is published to one of three LiveData fields. The language list is returned through a
 * callback instead. Every subscription is passed to addDisposable. The signed-URL, update and
 * category requests post null on error, so their observers must treat null as failure.
 */
package com.dallevex.nimo.mine.personal.module.upload

import androidx.lifecycle.MutableLiveData

import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.mine.personal.module.upload.function.ILanguageModel
import com.dallevex.nimo.minebase.bean.Language
import com.dallevex.nimo.entity.common.PersonalVideoCategoryListRsp
import com.dallevex.nimo.repository.account.bean.PostUploadSignedUrlRsp
import com.dallevex.nimo.repository.account.bean.PostUploadUpdateRsp
import com.dallevex.nimo.minebase.bean.PostUploadUpdateVideoRequest
import com.dallevex.nimo.utils.LogUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PersonalVideoPostViewModel : BaseViewModel() {

    private var personalVideoPostImpl = PersonalVideoPostModelImpl()
    private val languageModel: ILanguageModel = LanguageModelImpl()

    var postUploadSignedUrlRspData = MutableLiveData<PostUploadSignedUrlRsp>()
    var postUploadUpdateRspData = MutableLiveData<PostUploadUpdateRsp>()
    var categoryTagListRspData = MutableLiveData<PersonalVideoCategoryListRsp>()

    fun getLanguageList(callback: ((List<Language>) -> Unit)?){
        val observable : Observable<*> = languageModel.loadAppLanguageDataList()
        // The observable is typed Observable<*>, so each emitted item is cast to List<Language>
        // before the callback runs. No scheduler is set here, so the callback runs on whatever
        // thread the language model emits on.
        addDisposable(observable.subscribe({ mList -> callback?.invoke(mList as List<Language>) }, { it.printStackTrace() }))
    }

    //生成上传视频地址
    fun genUploadVideoPreSignedUrl(){
        // The request runs on the io scheduler, and the result is delivered on the main thread
        // before it is assigned to the LiveData value.
        addDisposable(personalVideoPostImpl.genUploadVideoPreSignedUrl().subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe({rsp ->
            postUploadSignedUrlRspData?.value = rsp
        },{
            // Posting null lets observers tell a failed request apart from a response.
            postUploadSignedUrlRspData?.value = null
            it.printStackTrace()
        }))
    }

    //上传视频完成
    fun genUploadVideoUpdate(
            ownerId: Long,
            id: String,
            gameId: String,
            customTagIds: String?,
            hashTabIds: String?,
            lcid: Long,
            title: String?
    ){


        // A null title or customTagIds becomes an empty string, so a null title is sent as "". The
        // hashTabIds value is copied into hashTagIds unchanged and may stay null.
        var postUploadUpdateVideoRequest = PostUploadUpdateVideoRequest()

        postUploadUpdateVideoRequest.id = id
        postUploadUpdateVideoRequest.gameId = gameId
        postUploadUpdateVideoRequest.customTagIds = customTagIds?:""
        postUploadUpdateVideoRequest.lcid = lcid
        postUploadUpdateVideoRequest.title = title?:""
        postUploadUpdateVideoRequest.ownerId = ownerId
        postUploadUpdateVideoRequest.hashTagIds = hashTabIds

        addDisposable(personalVideoPostImpl.genUploadVideoUpdate(postUploadUpdateVideoRequest).subscribeOn(
                Schedulers.io()
        ).observeOn(
                AndroidSchedulers.mainThread()
        ).subscribe({ rsp ->
            postUploadUpdateRspData?.value = rsp
            // The response code is logged only when a non-null response arrives.
            rsp?.let {  LogUtil.i("PersonalVideoPostViewModel", "PersonalVideoPostViewModel : genUploadVideoUpdate code : ${it.code}") }
        },{
            LogUtil.i("PersonalVideoPostViewModel", "PersonalVideoPostViewModel : genUploadVideoUpdate code : error")
            postUploadUpdateRspData?.value = null
            it.printStackTrace()
        }))

    }


    //获取分区标签列表
    fun getCategoryTagList() {
        // Unlike the other requests, no subscribeOn or observeOn is applied. The value is assigned
        // on the thread that the model's Observable emits on.
        addDisposable(personalVideoPostImpl.getCategoryTagList().subscribe({ rsp ->
            categoryTagListRspData?.value = rsp
        },{
            categoryTagListRspData?.value = null
            it.printStackTrace()
        }))
    }

}
