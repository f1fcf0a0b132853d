/*
 * Defines the feed requests as RxJava Observables: topic search and hot topics, presigned S3 URLs
 * and Uri uploads, posting content, paging an author's feed, liking and unliking, deleting and
 * fetching detail. The other methods return a nullable Observable of a nullable response, so
 * callers must guard both the stream and each emitted value. getHashTagList and uploadUriToS3 are
 * exceptions, and getHotHashTagForPostToFeed returns a non-null Observable that still emits a
 * nullable response.
 */
package com.dallevex.nimo.mine.personal.iInterface

import android.content.ContentResolver
import android.net.Uri

import com.dallevex.nimo.entity.common.PersonalUploadPictureBean
import com.calnorel.wupbean.nimo_buss.DelContentInFeedRsp
import com.calnorel.wupbean.nimo_buss.GenerateS3PreSignUrlsRsp
import com.calnorel.wupbean.nimo_buss.GetContentDetailReq
import com.calnorel.wupbean.nimo_buss.GetContentDetailRsp
import com.calnorel.wupbean.nimo_buss.GetHotHashTagRsp
import com.calnorel.wupbean.nimo_buss.GetInformationFeedByAuthorIdRsp
import com.calnorel.wupbean.nimo_buss.HashTagList
import com.calnorel.wupbean.nimo_buss.LikeTopicRsp
import com.calnorel.wupbean.nimo_buss.PostContentToFeedRsp
import com.calnorel.wupbean.nimo_buss.UnLikeTopicRsp
import com.calnorel.wupbean.nimo_buss.VideoVo

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

/**
 * getS3Urls takes a count, and uploadUriToS3 takes a content Uri plus the ContentResolver to open
 * it, where the album upload takes a file path. In postContentToFeed, hashTagId defaults to 0 when
 * omitted and atList may be null, but the picture list, picture config map and video list may not.
 */
interface IPersonalDynamicApi {

    //获取话题列表
    fun getHashTagList(searchWord: String, position: Int): Observable<HashTagList>

    /**
     * 获取S3预签名上传地址
     */
    fun getS3Urls(size: Int): Observable<GenerateS3PreSignUrlsRsp?>?

    /**
     * 上传S3
     */
    fun uploadUriToS3(
        contentResolver: ContentResolver,
        s3Url: String,
        objectKey: String,
        fileUri: Uri
    ): Observable<String>

    /**
     * 发动态
     *
     * @param authorId
     * @param text
     * @param atList
     * @param picturesList
     * @param picturesConfigMap
     * @param videoList
     * @param hashTagId 话题ID
     */
    fun postContentToFeed(
            authorId: String,
            text: String,
            atList: ArrayList<Long>?,
            picturesList: ArrayList<String>,
            picturesConfigMap: HashMap<String, PersonalUploadPictureBean>,
            videoList: ArrayList<VideoVo>,
            hashTagId: Int? = 0
    ): Observable<PostContentToFeedRsp?>?

    /**
     * 获取指定用户的信息流
     * @param authorId 作者ID
     * @param syncKey 游标
     * 根据每次返回的syncKey进行下次查询
     * @param count 请求数量
     */
    fun getInformationFeedByAuthorId(
        authorId: String,
        syncKey: String,
        count: Int
    ): Observable<GetInformationFeedByAuthorIdRsp?>?

    /**
     * 点赞接口
     * @param contentId 点赞的内容ID （话题ID）
     */
    fun likeTopic(contentId: String): Observable<LikeTopicRsp?>?

    /**
     * 取消点赞接口
     * @param contentId 话题ID
     */
    fun unLikeTopic(contentId: String): Observable<UnLikeTopicRsp?>?

    /**
     * 删除动态信息
     */
    fun delContentInFeed(
        contentId: String,
        authorId: String
    ): Observable<DelContentInFeedRsp?>?

    /**
     * 获取动态详情
     */
    fun getContentDetail(
        tReq: GetContentDetailReq?
    ): Observable<GetContentDetailRsp?>?

    //获取发动态用的热门话题
    fun getHotHashTagForPostToFeed(size: Int): Observable<GetHotHashTagRsp?>
}
