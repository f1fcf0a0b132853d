/*
 * Exposes the video-posting calls to the screen through LiveData. Each method starts one call on
 * PersonalVideoPostModelImpl and registers the Disposable with addDisposable. It then writes the
 * response into the matching LiveData on the main thread, or null on error, so observers must
 * treat null as a failed request. The language list is the exception: it goes to a callback
 * instead of LiveData.
 */
package com.dallevex.nimo.features.edit_video.module

import androidx.lifecycle.MutableLiveData
import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.entity.common.PersonalVideoCategoryListRsp
import com.dallevex.nimo.repository.account.bean.PostUploadSignedUrlRsp
import com.dallevex.nimo.repository.account.bean.PostUploadUpdateRsp
import com.dallevex.nimo.repository.mine.model.ILanguageModel
import com.dallevex.nimo.repository.mine.model.impl.LanguageModelImpl
import com.dallevex.nimo.repository.mine.request.PostUploadUpdateVideoRequest
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.nimo_buss.PostLiveNoticeReq
import com.dallevex.nimo.minebase.bean.Language
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PersonalVideoPostViewModel : BaseViewModel() {
    private var personalVideoPostImpl: PersonalVideoPostModelImpl = PersonalVideoPostModelImpl()

    private val languageModel: ILanguageModel = LanguageModelImpl()

    /**
     * The LiveData fields are nullable vars, and every write goes through ?. so if a field is set
     * to null, later results are dropped without notice.
     */
    var postUploadSignedUrlRspData: MutableLiveData<PostUploadSignedUrlRsp>? = MutableLiveData<PostUploadSignedUrlRsp>()

    var postUploadUpdateRspData: MutableLiveData<PostUploadUpdateRsp>? = MutableLiveData<PostUploadUpdateRsp>()

    var categoryTagListRspData: MutableLiveData<PersonalVideoCategoryListRsp>? = MutableLiveData<PersonalVideoCategoryListRsp>()

    fun genUploadVideoPreSignedUrl() {
        // Threads are chosen here because the model's call sets none. Observing on the main thread
        // lets the handlers use value, which must be set from the main thread.
        addDisposable(personalVideoPostImpl.genUploadVideoPreSignedUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    postUploadSignedUrlRspData?.value = it
                }, {
                    // The old response is replaced with null so that observers see the failure.
                    postUploadSignedUrlRspData?.value = null
                    it.printStackTrace()
                }))
    }

    fun genUploadVideoUpdate(ownerId: Long,
                             id: String,
                             gameId: String,
                             customTagIds: String?,
                             hashTagIds: String?,
                             lcid: Long,
                             title: String?,
                             req: PostLiveNoticeReq?) {

        // A null customTagIds or title becomes an empty string. A null hashTagIds or req is passed
        // on unchanged.
        val request = PostUploadUpdateVideoRequest().apply {
            setId(id)
            setGameId(gameId)
            setCustomTagIds(customTagIds ?: "")
            setLcid(lcid)
            this.title = title ?: ""
            this.ownerId = ownerId
            this.hashTagIds = hashTagIds
            this.postLiveNotice = req
        }

        addDisposable(personalVideoPostImpl.genUploadVideoUpdate(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The value is published first. The it?.let guard then logs the response code
                    // only when a response object is present.
                    postUploadUpdateRspData?.value = it
                    it?.let {
                        LogUtil.i("PersonalVideoPostViewModel", "PersonalVideoPostViewModel : genUploadVideoUpdate code : ${it.code}")
                    }
                }, {
                    LogUtil.i("PersonalVideoPostViewModel", "PersonalVideoPostViewModel : genUploadVideoUpdate code : error")
                    postUploadUpdateRspData?.value = null
                    it.printStackTrace()
                }))
    }

    fun getCategoryTagList() {

        // No schedulers are added because the model's getCategoryTagList already runs on IO and
        // delivers on the main thread.
        addDisposable(personalVideoPostImpl.getCategoryTagList()
                .subscribe({
                    categoryTagListRspData?.value = it
                }, {
                    categoryTagListRspData?.value = null
                    it.printStackTrace()
                }))
    }

    fun getLanguageList(callback: ((List<Language>) -> Unit)?) {

        // A failure is only printed and the callback is not invoked. With a null callback the list
        // is still loaded but then dropped.
        addDisposable(languageModel.loadAppLanguageDataList()
                .subscribe({
                    // No schedulers are set here, so the callback runs on whatever thread
                    // loadAppLanguageDataList delivers on.
                    callback?.invoke(it)
                }, {
                    it.printStackTrace()
                }))

    }
}
