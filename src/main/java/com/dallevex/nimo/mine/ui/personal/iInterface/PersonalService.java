/*
 * Declares the remote calls behind the profile features as one service interface, each returning
 * an RxJava Observable. The type carries WupProtocol and the servant nimojavaui, and each method
 * carries a WupFunc name. Most methods take one request object marked with the Retrofit Body
 * annotation. The calls cover the background wall album, S3 pre-signed upload URLs, videos and
 * game tags, topic likes, follow and fan lists, the author feed, and live scheduling and booking.
 */
package com.dallevex.nimo.mine.ui.personal.iInterface;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimo_buss.AggregateVideosView;
import com.calnorel.wup.nimo_buss.BackGroundWallAlbumReq;
import com.calnorel.wup.nimo_buss.BackGroundWallAlbumRsp;
import com.calnorel.wup.nimo_buss.BatchUpdateBackGroundWallAlbumRsp;
import com.calnorel.wup.nimo_buss.BookParam;
import com.calnorel.wup.nimo_buss.BookRsp;
import com.calnorel.wup.nimo_buss.DelContentInFeedReq;
import com.calnorel.wup.nimo_buss.DelContentInFeedRsp;
import com.calnorel.wup.nimo_buss.DeleteBackGroundWallPhotoReq;
import com.calnorel.wup.nimo_buss.DeleteBackGroundWallPhotoRsp;
import com.calnorel.wup.nimo_buss.GameListView;
import com.calnorel.wup.nimo_buss.GenerateS3PreSignUrlsReq;
import com.calnorel.wup.nimo_buss.GenerateS3PreSignUrlsRsp;
import com.calnorel.wup.nimo_buss.GetAnchorFollowOrFanListReq;
import com.calnorel.wup.nimo_buss.GetAnchorFollowOrFanListRsp;
import com.calnorel.wup.nimo_buss.GetContentDetailReq;
import com.calnorel.wup.nimo_buss.GetContentDetailRsp;
import com.calnorel.wup.nimo_buss.GetInformationFeedByAuthorIdReq;
import com.calnorel.wup.nimo_buss.GetInformationFeedByAuthorIdRsp;
import com.calnorel.wup.nimo_buss.HashTagList;
import com.calnorel.wup.nimo_buss.HashTagListReq;
import com.calnorel.wup.nimo_buss.LikeTopicReq;
import com.calnorel.wup.nimo_buss.LikeTopicRsp;
import com.calnorel.wup.nimo_buss.LiveNoticeParam;
import com.calnorel.wup.nimo_buss.LiveRoomParam;
import com.calnorel.wup.nimo_buss.PostContentToFeedReq;
import com.calnorel.wup.nimo_buss.PostContentToFeedRsp;
import com.calnorel.wup.nimo_buss.ScheduleForPersonalPageRsp;
import com.calnorel.wup.nimo_buss.TopBackGroundWallPhotoReq;
import com.calnorel.wup.nimo_buss.UnLikeTopicReq;
import com.calnorel.wup.nimo_buss.UnLikeTopicRsp;
import com.calnorel.wup.nimo_buss.UpdateBackGroundWallAlbumReq;
import com.calnorel.wup.nimo_buss.VideoReq;

import io.reactivex.Observable;

import kotlin.Metadata;

import retrofit2.http.Body;

@NSApi(value = WupProtocol.class)
@WupServant("nimojavaui")
@Metadata
public interface PersonalService {
    /**
     * Takes one request object, whereas IPersonalAlbumApi exposes deletion as a list of photo id
     * strings.
     */
    @WupFunc("deleteBackGroundWallPhoto")
    Observable<DeleteBackGroundWallPhotoRsp> deleteBackGroundWallPhoto(@Body DeleteBackGroundWallPhotoReq deleteBackGroundWallPhotoReq);

    /**
     * Emits a plain String rather than a response object, which matches
     * IPersonalAlbumApi.topBackGroundWallPhoto.
     */
    @WupFunc("topBackGroundWallPhoto")
    Observable<String> topBackGroundWallPhoto(@Body TopBackGroundWallPhotoReq topBackGroundWallPhotoReq);

    /**
     * The Java method name differs from its WupFunc name generateS3PreSignUrls, so a search by one
     * name will not find the other.
     */
    @WupFunc("generateS3PreSignUrls")
    Observable<GenerateS3PreSignUrlsRsp> getS3PreSignedUrlForImages(@Body GenerateS3PreSignUrlsReq generateS3PreSignUrlsReq);

    @WupFunc("backGroundWallAlbum")
    Observable<BackGroundWallAlbumRsp> backGroundWallAlbum(@Body BackGroundWallAlbumReq backGroundWallAlbumReq);

    /**
     * Maps to the WupFunc batchUpdateBackGroundWallAlbum and takes a single request, while the
     * album API's method of the same name takes a list of UpdateBackGroundWallAlbumInfo.
     */
    @WupFunc("batchUpdateBackGroundWallAlbum")
    Observable<BatchUpdateBackGroundWallAlbumRsp> updateBackGroundWallAlbum(@Body UpdateBackGroundWallAlbumReq updateBackGroundWallAlbumReq);

    @WupFunc("hashTagList")
    Observable<HashTagList> getHashTagList(HashTagListReq hashTagListReq);

    /**
     * Emits the AggregateVideosView type that IPersonalApi.getVideoData exposes.
     */
    @WupFunc("aggregateVideos")
    Observable<AggregateVideosView> aggregateVideos(@Body VideoReq videoReq);

    @WupFunc("anchorGameTagList")
    Observable<GameListView> anchorGameTagList(@Body LiveRoomParam liveRoomParam);

    @WupFunc("likeTopic")
    Observable<LikeTopicRsp> likeTopic(LikeTopicReq likeTopicReq);

    @WupFunc("unLikeTopic")
    Observable<UnLikeTopicRsp> unLikeTopic(UnLikeTopicReq unLikeTopicReq);

    /**
     * The follow and fan lists share one request type and one response type, the same response
     * type that IPersonalFollowApi emits.
     */
    @WupFunc("getAnotherAnchorFollowList")
    Observable<GetAnchorFollowOrFanListRsp> getAnotherAnchorFollowList(@Body GetAnchorFollowOrFanListReq getAnchorFollowOrFanListReq);

    @WupFunc("getAnotherAnchorFanList")
    Observable<GetAnchorFollowOrFanListRsp> getAnotherAnchorFanList(@Body GetAnchorFollowOrFanListReq getAnchorFollowOrFanListReq);

    /**
     * Emits the GetInformationFeedByAuthorIdRsp type that IPersonalPostView.postRsp receives.
     */
    @WupFunc("getInformationFeedByAuthorId")
    Observable<GetInformationFeedByAuthorIdRsp> getInformationFeedByAuthorId(@Body GetInformationFeedByAuthorIdReq getInformationFeedByAuthorIdReq);

    @WupFunc("getContentDetail")
    Observable<GetContentDetailRsp> getContentDetail(@Body GetContentDetailReq getContentDetailReq);

    @WupFunc("delContentInFeed")
    Observable<DelContentInFeedRsp> delContentInFeed(@Body DelContentInFeedReq delContentInFeedReq);

    @WupFunc("postContentToFeed")
    Observable<PostContentToFeedRsp> postContentToFeed(@Body PostContentToFeedReq postContentToFeedReq);

    /**
     * Takes a LiveNoticeParam, whereas IPersonalApi.scheduleForPersonalPage takes only a user id.
     */
    @WupFunc("scheduleForPersonalPage")
    Observable<ScheduleForPersonalPageRsp> scheduleForPersonalPage(@Body LiveNoticeParam liveNoticeParam);

    /**
     * bookLive and cancelBook take the same BookParam and emit the same BookRsp, so only the
     * WupFunc name tells the two requests apart.
     */
    @WupFunc("bookLive")
    Observable<BookRsp> bookLive(@Body BookParam bookParam);

    @WupFunc("cancelBook")
    Observable<BookRsp> cancelBook(@Body BookParam bookParam);
}
