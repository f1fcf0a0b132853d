/*
 * Declares the network calls behind personal feed posts: hashtag search and hot hashtags, liking
 * and unliking, content detail, an author's feed, deletion, posting and S3 upload. Every call
 * returns an RxJava Observable, and most are declared nullable, so callers must handle a null
 * return as well as stream errors. getS3Urls takes a picture count and uploadUriToS3 takes a
 * content Uri with a key and URL. postContentToFeed accepts a photo URL list along with picture,
 * video, live notice and hashtag data.
 */
package com.dallevex.nimo.mine.ui.personal.iInterface

import android.content.ContentResolver
import android.net.Uri

import com.dallevex.nimo.entity.common.PersonalUploadPictureBean
import com.calnorel.wup.nimo_buss.DelContentInFeedRsp
import com.calnorel.wup.nimo_buss.GenerateS3PreSignUrlsRsp
import com.calnorel.wup.nimo_buss.GetContentDetailReq
import com.calnorel.wup.nimo_buss.GetContentDetailRsp
import com.calnorel.wup.nimo_buss.GetHotHashTagRsp
import com.calnorel.wup.nimo_buss.GetInformationFeedByAuthorIdRsp
import com.calnorel.wup.nimo_buss.HashTagList
import com.calnorel.wup.nimo_buss.LikeTopicRsp
import com.calnorel.wup.nimo_buss.PostContentToFeedRsp
import com.calnorel.wup.nimo_buss.PostLiveNoticeReq
import com.calnorel.wup.nimo_buss.UnLikeTopicRsp
import com.calnorel.wup.nimo_buss.VideoVo

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

interface IPersonalDynamicApi {

    /**
     * Searches hashtags by keyword one page at a time; unlike most members here, its Observable is
     * non-null.
     */
    fun getHashTagList(keyword: String, page: Int): Observable<HashTagList>

    /**
     * Nullable return: an implementation may yield no Observable at all, so callers use safe
     * calls.
     */
    fun likeTopic(like: String?): Observable<LikeTopicRsp>?

    fun unLikeTopic(unlike: String?): Observable<UnLikeTopicRsp>?

    fun getContentDetail(req: GetContentDetailReq): Observable<GetContentDetailRsp>?

    fun getInformationFeedByAuthorId(authorId: String?, cursor: String?, extra: Int): Observable<GetInformationFeedByAuthorIdRsp>?

    fun delContentInFeed(authorId: String, contentId: String): Observable<DelContentInFeedRsp>?

    fun getHotHashTagForPostToFeed(number: Int): Observable<GetHotHashTagRsp>

    /**
     * Every argument but picType is nullable; picType defaults to 0 when omitted.
     */
    fun postContentToFeed(
        title: String?,
        content: String?,
        liveNotice: PostLiveNoticeReq?,
        hashTagList: ArrayList<Long>?,
        s3PhotoURLList: ArrayList<String>?,
        pictureInfo: HashMap<String, PersonalUploadPictureBean>?,
        videoInfoList: ArrayList<VideoVo>?,
        picType: Int? = 0
    ): Observable<PostContentToFeedRsp>?

    fun getS3Urls(picCount: Int): Observable<GenerateS3PreSignUrlsRsp>?

    fun uploadUriToS3(resolver: ContentResolver?, key: String, urlValue: String?, data: Uri): Observable<String>?

}
