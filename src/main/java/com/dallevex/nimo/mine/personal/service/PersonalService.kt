/*
 * Declares the WUP calls on servant nimojavaui that the personal page uses. They cover anchor
 * tags, aggregated videos, image pre-signed URLs, the schedule, hashtags, feed posts, live
 * booking, follow and fan lists, background wall albums and topic likes. Each method sends one
 * request bean and returns an RxJava Observable of the response. The three booking calls share
 * BookParam and BookRsp, and the follow and fan lists share one request and response type.
 */
package com.dallevex.nimo.mine.personal.service

import com.dallevex.mtp.hyns.NSApi
import com.dallevex.mtp.hyns.wup.WupFunc
import com.dallevex.mtp.hyns.wup.WupProtocol
import com.dallevex.mtp.hyns.wup.WupServant
import com.dallevex.nimo.mine.personal.jce.GameListView
import com.dallevex.nimo.mine.personal.jce.LiveRoomParam
import com.dallevex.nimo.mine.personal.jce.VideoReq
import com.dallevex.nimo.minebase.bean.BackGroundWallAlbumReq
import com.dallevex.nimo.minebase.bean.BackGroundWallAlbumRsp
import com.dallevex.nimo.minebase.bean.BatchUpdateBackGroundWallAlbumRsp
import com.dallevex.nimo.minebase.bean.DeleteBackGroundWallPhotoReq
import com.dallevex.nimo.minebase.bean.DeleteBackGroundWallPhotoRsp
import com.dallevex.nimo.minebase.bean.TopBackGroundWallPhotoReq
import com.dallevex.nimo.minebase.bean.UpdateBackGroundWallAlbumReq
import com.calnorel.wupbean.nimo_buss.AggregateVideosView
import com.calnorel.wupbean.nimo_buss.BookParam
import com.calnorel.wupbean.nimo_buss.BookRsp
import com.calnorel.wupbean.nimo_buss.DelContentInFeedReq
import com.calnorel.wupbean.nimo_buss.DelContentInFeedRsp
import com.calnorel.wupbean.nimo_buss.GenerateS3PreSignUrlsReq
import com.calnorel.wupbean.nimo_buss.GenerateS3PreSignUrlsRsp
import com.calnorel.wupbean.nimo_buss.GetAnchorFollowOrFanListReq
import com.calnorel.wupbean.nimo_buss.GetAnchorFollowOrFanListRsp
import com.calnorel.wupbean.nimo_buss.GetContentDetailReq
import com.calnorel.wupbean.nimo_buss.GetContentDetailRsp
import com.calnorel.wupbean.nimo_buss.GetInformationFeedByAuthorIdReq
import com.calnorel.wupbean.nimo_buss.GetInformationFeedByAuthorIdRsp
import com.calnorel.wupbean.nimo_buss.HashTagList
import com.calnorel.wupbean.nimo_buss.HashTagListReq
import com.calnorel.wupbean.nimo_buss.LikeTopicReq
import com.calnorel.wupbean.nimo_buss.LikeTopicRsp
import com.calnorel.wupbean.nimo_buss.LiveNoticeParam
import com.calnorel.wupbean.nimo_buss.PostContentToFeedReq
import com.calnorel.wupbean.nimo_buss.PostContentToFeedRsp
import com.calnorel.wupbean.nimo_buss.ScheduleForPersonalPageRsp
import com.calnorel.wupbean.nimo_buss.UnLikeTopicReq
import com.calnorel.wupbean.nimo_buss.UnLikeTopicRsp

import io.reactivex.Observable

import retrofit2.http.Body

/**
 * NSApi with WupProtocol sends these methods over the WUP transport, and WupServant sets the
 * servant name that every call here shares. Each WupFunc value is the remote function name, which
 * can differ from the Kotlin method name.
 */
@NSApi(WupProtocol::class)
@WupServant("nimojavaui")
interface PersonalService {

    /**
     * 获取主播标签列表
     */
    @WupFunc(value = "anchorGameTagList")
    fun anchorGameTagList(@Body req: LiveRoomParam): Observable<GameListView>

    /**
     * Sends a VideoReq and emits the aggregated videos view for it.
     */
    @WupFunc(value = "aggregateVideos")
    fun aggregateVideos(@Body req: VideoReq): Observable<AggregateVideosView>

    /**
     * The Kotlin name differs from the remote one: this method calls generateS3PreSignUrls.
     * Likewise, updateBackGroundWallAlbum calls batchUpdateBackGroundWallAlbum, so trace calls by
     * the WupFunc value.
     */
    @WupFunc(value = "generateS3PreSignUrls")
    fun getS3PreSignedUrlForImages(@Body request: GenerateS3PreSignUrlsReq): Observable<GenerateS3PreSignUrlsRsp>

    /**
     * Takes a LiveNoticeParam and emits the schedule shown on the personal page.
     */
    @WupFunc(value = "scheduleForPersonalPage")
    fun scheduleForPersonalPage(@Body req: LiveNoticeParam): Observable<ScheduleForPersonalPageRsp>

    /**
     * 刷直播间TopicList
     */
    @WupFunc(value = "hashTagList")
    fun getHashTagList(req: HashTagListReq): Observable<HashTagList>

    /**
     * 删除图文帖子
     */
    @WupFunc(value = "delContentInFeed")
    fun delContentInFeed(@Body req: DelContentInFeedReq): Observable<DelContentInFeedRsp>

    /**
     * Creates a feed post. delContentInFeed removes posts, getInformationFeedByAuthorId lists an
     * author's posts and getContentDetail fetches one post or live room.
     */
    @WupFunc(value = "postContentToFeed")
    fun postContentToFeed(@Body req: PostContentToFeedReq): Observable<PostContentToFeedRsp>

    /**
     *   查询是否预约
     */
    @WupFunc(value = "bookStatusQuery")
    fun bookStatusQuery(@Body req: BookParam): Observable<BookRsp>

    /**
     * 取消预约
     */
    @WupFunc(value = "cancelBook")
    fun cancelBook(@Body req: BookParam): Observable<BookRsp>

    /**
     * 预约
     */
    @WupFunc(value = "bookLive")
    fun bookLive(@Body req: BookParam): Observable<BookRsp>

    /**
     * 主播关注列表
     */
    @WupFunc(value = "getAnotherAnchorFollowList")
    fun getAnotherAnchorFollowList(@Body req: GetAnchorFollowOrFanListReq): Observable<GetAnchorFollowOrFanListRsp>

    /**
     * 主播粉丝列表
     */
    @WupFunc(value = "getAnotherAnchorFanList")
    fun getAnotherAnchorFanList(@Body req: GetAnchorFollowOrFanListReq): Observable<GetAnchorFollowOrFanListRsp>

    /**
     * 更新背景墙相册
     */
    @WupFunc(value = "batchUpdateBackGroundWallAlbum")
    fun updateBackGroundWallAlbum(@Body req: UpdateBackGroundWallAlbumReq): Observable<BatchUpdateBackGroundWallAlbumRsp>

    /**
     * 删除背景墙相册
     */
    @WupFunc(value = "deleteBackGroundWallPhoto")
    fun deleteBackGroundWallPhoto(@Body req: DeleteBackGroundWallPhotoReq): Observable<DeleteBackGroundWallPhotoRsp>

    /**
     * 获得背景墙相册
     */
    @WupFunc(value = "backGroundWallAlbum")
    fun backGroundWallAlbum(@Body req: BackGroundWallAlbumReq): Observable<BackGroundWallAlbumRsp>

    /**
     * 置顶背景墙相册
     */
    @WupFunc(value = "topBackGroundWallPhoto")
    fun topBackGroundWallPhoto(@Body req: TopBackGroundWallPhotoReq): Observable<String>

    /**
     * 点赞话题
     */
    @WupFunc(value = "likeTopic")
    fun likeTopic(req: LikeTopicReq): Observable<LikeTopicRsp>

    /**
     * 取消点赞话题
     */
    @WupFunc(value = "unLikeTopic")
    fun unLikeTopic(req: UnLikeTopicReq): Observable<UnLikeTopicRsp>

    /**
     * 根据用户查询用户已发布的帖子
     */
    @WupFunc(value = "getInformationFeedByAuthorId")
    fun getInformationFeedByAuthorId(@Body req: GetInformationFeedByAuthorIdReq): Observable<GetInformationFeedByAuthorIdRsp>

    /**
     * 查询帖子详情或直播间信息
     */
    @WupFunc(value = "getContentDetail")
    fun getContentDetail(@Body req: GetContentDetailReq): Observable<GetContentDetailRsp>
}
