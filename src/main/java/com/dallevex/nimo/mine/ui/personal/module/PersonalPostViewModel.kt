/*
 * Backs a post composer by wrapping PersonalDynamicModelImpl calls for hashtags, pre-signed S3
 * URLs, image upload and posting. Posting, URL and upload calls return the model's Observable for
 * the caller to subscribe to. Hashtag calls subscribe here and publish into separate LiveData
 * fields, registering each disposable through addDisposable.
 */
package com.dallevex.nimo.mine.ui.personal.module

import android.content.ContentResolver
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.entity.common.PersonalUploadPictureBean
import com.calnorel.wup.nimo_buss.GenerateS3PreSignUrlsRsp
import com.calnorel.wup.nimo_buss.GetHotHashTagRsp
import com.calnorel.wup.nimo_buss.HashTagList
import com.calnorel.wup.nimo_buss.PostContentToFeedRsp
import com.calnorel.wup.nimo_buss.PostLiveNoticeReq
import com.calnorel.wup.nimo_buss.VideoVo

class PersonalPostViewModel : BaseViewModel() {

    private var personalDynamicModelImpl: PersonalDynamicModelImpl? = PersonalDynamicModelImpl()

    var postRsp: MutableLiveData<PostContentToFeedRsp>? = MutableLiveData()

    var s3UrlsRsp: MutableLiveData<GenerateS3PreSignUrlsRsp>? = MutableLiveData()

    var hashTagSearchListRsp: MutableLiveData<HashTagList>? = MutableLiveData()

    var hashTagAllListRsp: MutableLiveData<HashTagList>? = MutableLiveData()

    var getHotHashTagRsp: MutableLiveData<GetHotHashTagRsp>? = MutableLiveData()

    fun postContentToFeed(
        content: String?, innerContent: String?, liveNotice: PostLiveNoticeReq?,
        hashTagId: ArrayList<Long>?, userTagNid: ArrayList<String>?,
        imgList: HashMap<String, PersonalUploadPictureBean>?,
        videoList: ArrayList<VideoVo>?, postType: Int? = 0
    ): io.reactivex.Observable<PostContentToFeedRsp>? {
        // Arguments pass through unchanged. postType is 0 only when omitted; an explicit null is
        // forwarded as null.
        return personalDynamicModelImpl?.postContentToFeed(
            content,
            innerContent,
            liveNotice,
            hashTagId,
            userTagNid,
            imgList,
            videoList,
            postType
        )
    }

    fun getHotHashTagForPostToFeed(pageSize: Int) {
        // Subscribes without setting schedulers, and adds the disposable inside runCatching, so an
        // exception from addDisposable is swallowed.
        personalDynamicModelImpl?.getHotHashTagForPostToFeed(pageSize)?.subscribe({
            getHotHashTagRsp?.value = it
        }, {
            // A failure publishes null rather than leaving the old value, so observers must handle
            // a null response.
            getHotHashTagRsp?.value = null
            it.printStackTrace()
        })?.let { runCatching { addDisposable(it) } }
    }

    fun getS3Urls(reqCount: Int): io.reactivex.Observable<GenerateS3PreSignUrlsRsp>? {
        return personalDynamicModelImpl?.getS3Urls(reqCount)
    }

    fun searchHashTagList(searchWord: String) {
        // A null response is skipped and errors are ignored, so observers keep the last successful
        // search list.
        personalDynamicModelImpl?.getHashTagList(searchWord, 3)?.subscribe({
            it?.let {
                hashTagSearchListRsp?.value = it
            }
        }, {})?.let { runCatching { addDisposable(it) } }
    }

    fun getHashTagAllList() {
        // Uses the same lookup with an empty word but writes a separate LiveData, so the full list
        // and search results never overwrite each other.
        personalDynamicModelImpl?.getHashTagList("", 3)?.subscribe({
            it?.let {
                hashTagAllListRsp?.value = it
            }
        }, {})?.let { runCatching { addDisposable(it) } }
    }

    fun uploadImage(
        resolver: ContentResolver?, s3Url: String,
        doodlePath: String?, fileUri: Uri
    ): io.reactivex.Observable<String>? {
        // resolver and doodlePath may be null and are forwarded as given.
        return personalDynamicModelImpl?.uploadUriToS3(resolver, s3Url, doodlePath, fileUri)
    }
}
