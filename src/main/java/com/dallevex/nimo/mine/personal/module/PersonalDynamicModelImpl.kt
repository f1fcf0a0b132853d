/*
 * Implements IPersonalDynamicApi, the network side of a user's feed: pre-signed S3 URLs and
 * uploads, fetching an author's feed, posting, deleting, liking and unliking content, and hashtag
 * lookups. Most methods fill a request object, attach the shared baseParam from NetworkCoreManager
 * and call a service obtained from NS. Those calls run on the io scheduler and deliver results on
 * the Android main thread. postContentToFeed links each picture URL to its size and format through
 * the server URL held in the picture config beans.
 */
package com.dallevex.nimo.mine.personal.module

import android.content.ContentResolver
import android.net.Uri
import android.text.TextUtils

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.mine.personal.iInterface.IPersonalDynamicApi
import com.dallevex.nimo.mine.personal.service.PersonalNewService
import com.dallevex.nimo.mine.personal.service.PersonalService
import com.dallevex.nimo.entity.common.PersonalUploadPictureBean
import com.dallevex.nimo.minebase.bean.UploadUriFileRequest
import com.dallevex.nimo.minebase.service.PersonalInfoService
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wupbean.nimo_buss.DelContentInFeedReq
import com.calnorel.wupbean.nimo_buss.DelContentInFeedRsp
import com.calnorel.wupbean.nimo_buss.GenerateS3PreSignUrlsReq
import com.calnorel.wupbean.nimo_buss.GenerateS3PreSignUrlsRsp
import com.calnorel.wupbean.nimo_buss.GetContentDetailReq
import com.calnorel.wupbean.nimo_buss.GetContentDetailRsp
import com.calnorel.wupbean.nimo_buss.GetHotHashTagForPostToFeedReq
import com.calnorel.wupbean.nimo_buss.GetHotHashTagRsp
import com.calnorel.wupbean.nimo_buss.GetInformationFeedByAuthorIdReq
import com.calnorel.wupbean.nimo_buss.GetInformationFeedByAuthorIdRsp
import com.calnorel.wupbean.nimo_buss.HashTagList
import com.calnorel.wupbean.nimo_buss.HashTagListReq
import com.calnorel.wupbean.nimo_buss.LikeTopicReq
import com.calnorel.wupbean.nimo_buss.LikeTopicRsp
import com.calnorel.wupbean.nimo_buss.PostContentToFeedReq
import com.calnorel.wupbean.nimo_buss.PostContentToFeedRsp
import com.calnorel.wupbean.nimo_buss.PostPicture
import com.calnorel.wupbean.nimo_buss.UnLikeTopicReq
import com.calnorel.wupbean.nimo_buss.UnLikeTopicRsp
import com.calnorel.wupbean.nimo_buss.UploadResourcesDto
import com.calnorel.wupbean.nimo_buss.VideoVo

import huya.com.network.exception.ServerException
import huya.com.network.info.NetworkInfo
import huya.com.network.manager.NetworkCoreManager
import huya.com.network.manager.RetrofitManager
import huya.com.network.rx.HttpResultFunc

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.MediaType

class PersonalDynamicModelImpl : IPersonalDynamicApi {
    companion object {
        const val TAG = "PersonalDynamicModelImpl"
    }

    var mFrom = -1

    /* Nimo 接口为 S3 预签 */
    override fun getS3Urls(size: Int): Observable<GenerateS3PreSignUrlsRsp>? {
        // Asks for size pre-signed URLs in one request: the map has a single entry, key 1, holding
        // one UploadResourcesDto whose resourceCount is size, so size 3 yields one DTO with count
        // 3.
        val request = GenerateS3PreSignUrlsReq()
        request.baseParam = NetworkCoreManager.getInstance().baseParam
        request.uploadResources = linkedMapOf(
            1 to arrayListOf(
                UploadResourcesDto().apply {
                    resourceCount = size
                }
            )
        )

        // The ?. chain makes the result null if the service call returns null instead of failing.
        return NS.get(PersonalService::class.java).getS3PreSignedUrlForImages(request)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
    }

    override fun uploadUriToS3(
        contentResolver: ContentResolver?,
        s3Url: String,
        objectKey: String?,
        fileUri: Uri
    ): Observable<String?>? {
        // Wraps the content Uri and its resolver into a request body typed
        // application/octet-stream, so the upload reads from the Uri rather than a file path.
        val uploadUriFileRequest = UploadUriFileRequest(
            MediaType.parse("application/octet-stream"), contentResolver, fileUri
        )
        // Unlike the other methods, no subscribeOn or observeOn is applied here, so the threads
        // depend on whoever subscribes.
        return RetrofitManager.get(PersonalInfoService::class.java)
            .uploadImage(s3Url, uploadUriFileRequest)
            .map(HttpResultFunc())
            .map { response ->
                if (response.code() != 200) {
                    LogUtil.i(
                        TAG,
                        "uploadAlbumToS3 fail:${response.code()},${response.message()}"
                    )
                    throw ServerException(59999)
                }
                LogUtil.i(TAG, "uploadAlbumToS3: $objectKey")

                // Emits the caller's objectKey rather than anything from the response, so the
                // subscriber learns which key was stored.
                objectKey
            }
    }

    override fun getInformationFeedByAuthorId(
        authorId: String?,
        syncKey: String?,
        count: Int
    ): Observable<GetInformationFeedByAuthorIdRsp>? {
        val request = GetInformationFeedByAuthorIdReq()

        request.baseParam = NetworkCoreManager.getInstance().baseParam
        request.authorId = authorId
        // syncKey and count are forwarded untouched, and isSupportAt is fixed to 1 for every call.
        request.syncKey = syncKey
        request.feedCount = count
        request.isSupportAt = 1

        return NS.get(PersonalService::class.java).getInformationFeedByAuthorId(request)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
    }

    override fun postContentToFeed(
        authorId: String?,
        text: String?,
        atList: ArrayList<Long>?,
        picturesList: ArrayList<String>?,
        picturesConfigMap: HashMap<String, PersonalUploadPictureBean?>?,
        videoList: ArrayList<VideoVo?>?,
        hashTagId: Int?
    ): Observable<PostContentToFeedRsp>? {
        val request = PostContentToFeedReq()
        request.baseParam = NetworkCoreManager.getInstance().baseParam
        request.authorId = authorId

        // Collects content type codes in the order they are added: 1 for text, then 3 for video or
        // 2 for pictures.
        val typeList = ArrayList<Int>()

        if (!TextUtils.isEmpty(text)) {
            request.text = text
            typeList.add(1)
        }

        // Videos win over pictures: when both lists are non-empty, only the videos are sent and
        // picturesList and picturesConfigMap are ignored.
        if (!videoList.isNullOrEmpty()) {
            request.videos = videoList
            typeList.add(3)
        } else if (!picturesList.isNullOrEmpty()) {
            request.pictures = picturesList
            typeList.add(2)
            if (picturesConfigMap != null) {
                val postPictures = ArrayList<PostPicture>()
                // Indexes the config beans by server URL, dropping null beans and beans with an
                // empty URL; if two beans share a URL, the later one in map iteration order wins.
                val postPicturesMap = HashMap<String, PersonalUploadPictureBean?>()
                picturesConfigMap.entries.forEach {
                    val value = it.value
                    if (value != null && !value.getUrlForServer().isNullOrEmpty()) {
                        postPicturesMap[value.getUrlForServer()] = value
                    }
                }

                // Walks picturesList to keep its order and skips URLs that have no config.
                // Pictures [u1, u2, u3] with configs for u1 and u3 give postPictures [u1, u3],
                // each carrying its width, height and type.
                picturesList.forEach {
                    if (postPicturesMap.containsKey(it)) {
                        val pictureBean = postPicturesMap[it]
                        val postPicture = PostPicture()
                        if (pictureBean != null) {
                            postPicture.url = pictureBean.getUrlForServer()
                            postPicture.width = pictureBean.width
                            postPicture.height = pictureBean.height
                            postPicture.format = pictureBean.type
                            postPictures.add(postPicture)
                        }
                    }
                }

                // postPictures stays unset rather than empty when no picture matched, while
                // pictures still carries the full URL list.
                if (postPictures.isNotEmpty()) {
                    request.postPictures = postPictures
                }
            }
        }

        if (!atList.isNullOrEmpty()) {
            // The mentions are copied into a fresh list, so later changes to atList do not alter
            // the request.
            val uidList = ArrayList<Long>()
            uidList.addAll(atList)
            request.atUidList = uidList
        }
        // Text "hi" plus two pictures gives postTypeList [1, 2]; empty text with one video gives
        // [3]. A null hashTagId is sent as 0.
        request.postTypeList = typeList
        request.hashTag = hashTagId ?: 0
        return NS.get(PersonalService::class.java).postContentToFeed(request)
            ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
    }

    override fun delContentInFeed(
        contentId: String,
        authorId: String
    ): Observable<DelContentInFeedRsp>? {
        val request = DelContentInFeedReq()
        request.baseParam = NetworkCoreManager.getInstance().baseParam
        request.contentId = contentId
        request.authorId = authorId
        return NS.get(PersonalService::class.java).delContentInFeed(request)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
    }

    override fun likeTopic(contentId: String?): Observable<LikeTopicRsp>? {
        val request = LikeTopicReq()
        request.topicId = contentId
        request.baseParam = NetworkCoreManager.getInstance().baseParam
        // The content id is sent as topicId; unLikeTopic below builds its request the same way.
        return NS.get(PersonalService::class.java)?.likeTopic(request)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
    }

    override fun unLikeTopic(contentId: String?): Observable<UnLikeTopicRsp>? {
        val request = UnLikeTopicReq()
        request.topicId = contentId
        request.baseParam = NetworkCoreManager.getInstance().baseParam

        return NS.get(PersonalService::class.java)?.unLikeTopic(request)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
    }

    override fun getHashTagList(searchWord: String, position: Int): Observable<HashTagList?> {
        val request = HashTagListReq()
        request.baseParam = NetworkCoreManager.getInstance().baseParam
        request.searchWord = searchWord
        request.position = position
        // region is filled only when NetworkCoreManager has network info and otherwise keeps the
        // request's default; requestSource is always 0 here.
        val networkInfo: NetworkInfo? = NetworkCoreManager.getInstance().networkInfo
        if (networkInfo != null) {
            request.region = networkInfo.regionCode
        }
        request.requestSource = 0
        return NS.get(PersonalService::class.java).getHashTagList(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getContentDetail(tReq: GetContentDetailReq): Observable<GetContentDetailRsp>? {
        return null
    }

    override fun getHotHashTagForPostToFeed(size: Int): Observable<GetHotHashTagRsp?> {
        val request = GetHotHashTagForPostToFeedReq()
        request.baseParam = NetworkCoreManager.getInstance().baseParam
        request.size = size
        // Goes through PersonalNewService, the only method in this class that does not use
        // PersonalService.
        return NS.get(PersonalNewService::class.java).getHotHashTagForPostToFeed(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
