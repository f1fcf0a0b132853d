/*
 * Backs the post-composing screen: hashtag searches, the hot-hashtag lookup and the user card
 * fetch are subscribed here and push their results into the LiveData fields below, while posting,
 * presigned-URL generation and uploads return their Observables for the caller to subscribe. Each
 * subscription made here is handed to addDisposable from BaseViewModel. If either model instance
 * is null, each method does nothing or returns null.
 */
package com.dallevex.nimo.mine.personal.module

import android.content.ContentResolver
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.minebase.bean.GetUserInfoCardRsp
import com.dallevex.nimo.entity.common.PersonalUploadPictureBean
import com.calnorel.wupbean.nimo_buss.GenerateS3PreSignUrlsRsp
import com.calnorel.wupbean.nimo_buss.GetHotHashTagRsp
import com.calnorel.wupbean.nimo_buss.HashTagList
import com.calnorel.wupbean.nimo_buss.PostContentToFeedRsp
import com.calnorel.wupbean.nimo_buss.VideoVo

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.HashMap

class PersonalPostViewModel : BaseViewModel() {

    private var personalDynamicModelImpl: PersonalDynamicModelImpl? = PersonalDynamicModelImpl()
    private var personalModelImpl: PersonalModelImpl? = PersonalModelImpl()

    var postRsp: MutableLiveData<PostContentToFeedRsp> = MutableLiveData()

    var s3UrlsRsp: MutableLiveData<GenerateS3PreSignUrlsRsp> = MutableLiveData()

    var hashTagSearchListRsp: MutableLiveData<HashTagList> = MutableLiveData()
    var hashTagAllListRsp: MutableLiveData<HashTagList> = MutableLiveData()

    var observeUserCardInfo: MutableLiveData<GetUserInfoCardRsp> = MutableLiveData()

    var getHotHashTagRsp: MutableLiveData<GetHotHashTagRsp> = MutableLiveData()

    /**
     * 获取最新名片数据
     */
    fun getUserData(uid: Long, roomId: Long): Observable<GetUserInfoCardRsp>? {
        // Subscribes through safeSubscribe and also returns the same Observable, so the caller
        // gets the stream as well as the LiveData update.
        return personalModelImpl?.getUserCardData(uid, roomId)?.also {
            safeSubscribe(it, {
                observeUserCardInfo?.value = it
            }, {
                // A failure posts null, so observers of observeUserCardInfo must treat null as the
                // error case.
                observeUserCardInfo?.value = null
                it?.printStackTrace()
            })
        }
    }

    /**
     * Forwards every argument unchanged; hashTagId is 0 when the caller omits it.
     */
    fun postContentToFeed(authorId: String?, text: String?, atList: ArrayList<Long>?, picturesList: java.util.ArrayList<String>?, picturesConfigMap: HashMap<String, PersonalUploadPictureBean>?, videoList: java.util.ArrayList<VideoVo>?, hashTagId: Int? = 0): Observable<PostContentToFeedRsp>? {
        return personalDynamicModelImpl?.postContentToFeed(authorId, text, atList, picturesList, picturesConfigMap, videoList, hashTagId)
    }

    fun getS3Urls(size: Int): Observable<GenerateS3PreSignUrlsRsp>? {
        return personalDynamicModelImpl?.getS3Urls(size)
    }

    /**
     * Delegates to uploadUriToS3 without subscribing, so nothing is uploaded until the caller
     * subscribes to the returned Observable.
     */
    fun uploadImage(
        contentResolver: ContentResolver?,
        s3Url: String,
        objectKey: String?,
        fileUri: Uri
    ): Observable<String>? =
        personalDynamicModelImpl?.uploadUriToS3(contentResolver, s3Url, objectKey, fileUri)

    fun searchHashTagList(searchWord: String) {
        personalDynamicModelImpl?.getHashTagList(searchWord, 3)
                ?.subscribe(
                        Consumer {
                            // A null result is skipped, so observers keep the previous search
                            // list, and the empty error Consumer drops failures silently.
                            if (it != null) {
                                hashTagSearchListRsp?.value = it
                            }
                        },
                        Consumer {}
                )?.let {
                    // runCatching discards any exception thrown by addDisposable, so registration
                    // failures never reach the caller.
                    runCatching {
                        addDisposable(it)
                    }
                }
    }

    fun getHashTagAllList() {
        // Uses an empty search word for the full list; results go to hashTagAllListRsp with the
        // same null-skipping and silent-error handling as searchHashTagList.
        personalDynamicModelImpl?.getHashTagList("", 3)
                ?.subscribe(
                        Consumer {
                            if (it != null) {
                                hashTagAllListRsp?.value = it
                            }
                        },
                        Consumer {}
                )?.let {
                    runCatching {
                        addDisposable(it)
                    }
                }
    }

    // 获取热门hash_tag
    fun getHotHashTagForPostToFeed(size: Int) {
        personalDynamicModelImpl?.getHotHashTagForPostToFeed(size)
                ?.subscribe(
                        {
                            getHotHashTagRsp?.value = it
                        },
                        {
                            // Unlike the hashtag lists, a failure here clears the LiveData to
                            // null, so observers see errors as a null value.
                            getHotHashTagRsp?.value = null
                            it.printStackTrace()

                        }
                )?.let {
                    runCatching {
                        addDisposable(it)
                    }
                }
    }
}
