/*
 * Builds request objects for feed actions and hands each to a service resolved through NS.get or
 * RetrofitManager.get. These actions are liking and unliking topics, requesting pre-signed S3
 * upload URLs, uploading a file from a content Uri, posting, deleting, reading an author's feed
 * and listing hashtags. Each NS-based call stamps the shared baseParam from NetworkCoreManager
 * onto its request. These calls return an Observable that subscribes on the io scheduler and
 * delivers on the Android main thread. When a post has pictures, each one is matched by its server
 * URL against the urlForServer values of the supplied picture beans.
 */
package com.dallevex.nimo.mine.ui.personal.module

import android.content.ContentResolver
import android.net.Uri
import android.text.TextUtils

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.common.utils.UploadUriFileRequest
import com.dallevex.nimo.entity.common.PersonalUploadPictureBean
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalDynamicApi
import com.dallevex.nimo.mine.ui.personal.iInterface.PersonalNewService
import com.dallevex.nimo.mine.ui.personal.iInterface.PersonalService
import com.dallevex.nimo.repository.mine.request.PersonalInfoService
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.nimo_buss.DelContentInFeedReq
import com.calnorel.wup.nimo_buss.DelContentInFeedRsp
import com.calnorel.wup.nimo_buss.GenerateS3PreSignUrlsReq
import com.calnorel.wup.nimo_buss.GenerateS3PreSignUrlsRsp
import com.calnorel.wup.nimo_buss.GetContentDetailReq
import com.calnorel.wup.nimo_buss.GetContentDetailRsp
import com.calnorel.wup.nimo_buss.GetHotHashTagForPostToFeedReq
import com.calnorel.wup.nimo_buss.GetHotHashTagRsp
import com.calnorel.wup.nimo_buss.GetInformationFeedByAuthorIdReq
import com.calnorel.wup.nimo_buss.GetInformationFeedByAuthorIdRsp
import com.calnorel.wup.nimo_buss.HashTagList
import com.calnorel.wup.nimo_buss.HashTagListReq
import com.calnorel.wup.nimo_buss.LikeTopicReq
import com.calnorel.wup.nimo_buss.LikeTopicRsp
import com.calnorel.wup.nimo_buss.PostContentToFeedReq
import com.calnorel.wup.nimo_buss.PostContentToFeedRsp
import com.calnorel.wup.nimo_buss.PostLiveNoticeReq
import com.calnorel.wup.nimo_buss.PostPicture
import com.calnorel.wup.nimo_buss.UnLikeTopicReq
import com.calnorel.wup.nimo_buss.UnLikeTopicRsp
import com.calnorel.wup.nimo_buss.UploadResourcesDto
import com.calnorel.wup.nimo_buss.VideoVo

import huya.com.network.exception.ServerException
import huya.com.network.manager.NetworkCoreManager
import huya.com.network.manager.RetrofitManager
import huya.com.network.rx.HttpResultFunc

import okhttp3.MediaType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PersonalDynamicModelImpl : IPersonalDynamicApi {
    var mFrom = -1
    /**
     * The service calls are chained with ?., so if the service returns null this method returns
     * null rather than throwing. Callers must handle a null Observable.
     */
    override fun likeTopic(topicId: String?): io.reactivex.Observable<LikeTopicRsp>? {
        val tReq = LikeTopicReq()
        tReq.topicId = topicId
        tReq.baseParam = NetworkCoreManager.getInstance().baseParam
        return NS.get(PersonalService::class.java).likeTopic(tReq)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
    }

    override fun unLikeTopic(topicId: String?): io.reactivex.Observable<UnLikeTopicRsp>? {
        val tReq = UnLikeTopicReq()
        tReq.topicId = topicId
        tReq.baseParam = NetworkCoreManager.getInstance().baseParam
        return NS.get(PersonalService::class.java).unLikeTopic(tReq)?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The single requested count is wrapped in a one-element list stored under key 1. For example,
     * resourceCount 3 produces the map {1: [UploadResourcesDto(resourceCount=3)]}.
     */
    override fun getS3Urls(resourceCount: Int): io.reactivex.Observable<GenerateS3PreSignUrlsRsp>? {
        val tReq: GenerateS3PreSignUrlsReq = GenerateS3PreSignUrlsReq()
        tReq.baseParam = NetworkCoreManager.getInstance().baseParam
        val uploadResources: LinkedHashMap<Int, ArrayList<UploadResourcesDto>> = LinkedHashMap()
        val uploadResourcesDto: UploadResourcesDto = UploadResourcesDto()
        uploadResourcesDto.resourceCount = resourceCount
        val uploadPictureList: ArrayList<UploadResourcesDto> = ArrayList()
        uploadPictureList.add(uploadResourcesDto)
        uploadResources[1] = uploadPictureList
        tReq.uploadResources = uploadResources

        val generateS3PreSignUrlsObservable = NS.get(PersonalService::class.java).getS3PreSignedUrlForImages(tReq)?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
        return generateS3PreSignUrlsObservable
    }

    /**
     * Streams the Uri's content through the ContentResolver as application/octet-stream to s3Url.
     * On HTTP 200 it emits the separate url argument, not s3Url, which gives callers the address
     * to reference later. Any other status throws ServerException(59999), which reaches
     * subscribers as onError. No schedulers are applied here, so the thread depends on how the
     * caller subscribes.
     */
    override fun uploadUriToS3(resolver: ContentResolver?, s3Url: String, url: String?, fileUri: Uri): io.reactivex.Observable<String>? {
        val request = UploadUriFileRequest(MediaType.parse("application/octet-stream"), resolver, fileUri)
        val uploadObservable: io.reactivex.Observable<String>? = RetrofitManager.get(PersonalInfoService::class.java)
                .uploadImage(s3Url, request)
                .map(HttpResultFunc())
                .map({
                    if (it.code() == 200) {
                        LogUtil.i(TAG, "uploadAlbumToS3: $url")
                        url
                    } else {
                        LogUtil.i(TAG, "uploadAlbumToS3 fail:" + it.code() + "," + it.message())
                        throw ServerException(59999)
                    }
                })
        return uploadObservable
    }


    /**
     * postTypes collects 1 for non-empty text, then 3 for videos or 2 for pictures. Videos take
     * precedence, so when both are given the pictures are ignored entirely. For example, text with
     * two pictures yields [1, 2], and text with videos and pictures yields [1, 3].
     */
    override fun postContentToFeed(authorId: String?, text: String?, postLiveNotice: PostLiveNoticeReq?, atList: ArrayList<Long>?, picList: ArrayList<String>?, hashMap: HashMap<String, PersonalUploadPictureBean>?, videoList: java.util.ArrayList<VideoVo>?, hashtag: Int?): io.reactivex.Observable<PostContentToFeedRsp>? {
        val tReq = PostContentToFeedReq()
        tReq.baseParam=NetworkCoreManager.getInstance().baseParam
        tReq.authorId = authorId
        tReq.postLiveNotice = postLiveNotice
        val postTypes = ArrayList<Int>()
        if (!TextUtils.isEmpty(text)) {
            tReq.text = text
            postTypes.add(1)
        }
        if (videoList!=null && videoList.size > 0) {
            tReq.videos = videoList
            postTypes.add(3)
        } else if (picList != null && picList.size > 0) {
            tReq.pictures = picList
            postTypes.add(2)

            // Re-keys the beans by urlForServer so that picList entries can be looked up directly.
            // Beans with a null or empty urlForServer are skipped. If two beans share a URL, the
            // later one iterated overwrites the earlier one.
            if (hashMap != null) {
                val postPictureList: ArrayList<PostPicture> = ArrayList<PostPicture>()
                val mCacheMap: HashMap<String, PersonalUploadPictureBean> = HashMap()
                for ((_, value) in hashMap) {
                    if (value?.urlForServer.isNullOrEmpty().not()) {
                        mCacheMap[value?.urlForServer!!] = value
                    }
                }

                // Walks picList so that postPictures follows the caller's picture order. A URL
                // with no matching bean stays in pictures but gets no PostPicture entry.
                // postPictures is set only when at least one URL matched.
                for (item in picList) {
                    if (mCacheMap!!.containsKey(item)) {
                        val preBean = mCacheMap!![item]
                        val bean = PostPicture()
                        if (preBean != null) {
                            bean.url = preBean.urlForServer
                            bean.width = preBean.width
                            bean.height = preBean.height
                            bean.format = preBean.type
                            postPictureList.add(bean)
                        }
                    }
                }
                if (postPictureList.size > 0) {
                    tReq.postPictures = postPictureList
                }
            }
        }

        // Copies the ids into a new list so the request does not share the caller's list. A null
        // or empty atList leaves atUidList unset.
        if (atList != null && !atList.isEmpty()) {
            val cacheAtList = ArrayList<Long>()
            cacheAtList.addAll(atList)
            tReq.atUidList = cacheAtList
        }
        tReq.postTypeList = postTypes
        // A null hashtag is sent as 0.
        tReq.hashTag = hashtag?:0
        return NS.get(PersonalService::class.java).postContentToFeed(tReq)?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The contentId and authId are passed through unchanged. authId goes into the request's
     * authorId field.
     */
    override fun delContentInFeed(contentId: String, authId: String): io.reactivex.Observable<DelContentInFeedRsp>? {
        var req = DelContentInFeedReq()
        req.baseParam = NetworkCoreManager.getInstance().baseParam
        req.contentId = contentId
        req.authorId = authId

        return NS.get(PersonalService::class.java).delContentInFeed(req)?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
    }

    override fun getContentDetail(tReq: GetContentDetailReq): io.reactivex.Observable<GetContentDetailRsp>? {
        return null
    }
    override fun getInformationFeedByAuthorId(authorId: String?, syncKey: String?, feedCount: Int): io.reactivex.Observable<GetInformationFeedByAuthorIdRsp>? {
        var tReq = GetInformationFeedByAuthorIdReq()
        tReq.baseParam = NetworkCoreManager.getInstance().baseParam
        tReq.authorId = authorId
        tReq.syncKey = syncKey
        tReq.feedCount = feedCount
        // isSupportAt is always set to 1 here. syncKey and feedCount are forwarded exactly as
        // given.
        tReq.isSupportAt = 1
        return NS.get(PersonalService::class.java).getInformationFeedByAuthorId(tReq)?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike the other service calls, this chain uses plain dot calls. A null result from
     * getHashTagList would therefore throw instead of returning null. The region comes from
     * NiMoAppApi.regionCode, and requestSource is always 0.
     */
    override fun getHashTagList(searchWord: String, position: Int): io.reactivex.Observable<HashTagList> {
        val req = HashTagListReq()
        req.baseParam = NetworkCoreManager.getInstance().baseParam
        req.searchWord = searchWord
        req.position = position
        req.region=NiMoAppApi.regionCode
        req.requestSource=0
        return NS.get(PersonalService::class.java).getHashTagList(req).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Resolves PersonalNewService instead of PersonalService. The returned Observable is non-null,
     * as in getHashTagList.
     */
    override fun getHotHashTagForPostToFeed(size: Int): io.reactivex.Observable<GetHotHashTagRsp> {
        val tReq = GetHotHashTagForPostToFeedReq()
        tReq.baseParam = NetworkCoreManager.getInstance().baseParam
        tReq.size = size
        return NS.get(PersonalNewService::class.java).getHotHashTagForPostToFeed(tReq).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        const val TAG="PersonalDynamicModelImpl"
    }
}
