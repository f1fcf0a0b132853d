/*
 * Describes the remote hashtag procedures for the NS layer, which builds the implementation
 * returned by NS.get. Calls go over the WUP protocol to the servant named in @WupServant. Each
 * method is mapped to a remote function by its @WupFunc string, and its @Body argument is the
 * request object that gets sent.
 */
package com.dallevex.nimo.app_main.model;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.NSResponse;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimo_buss.FollowHashTagReq;
import com.calnorel.wup.nimo_buss.FollowHashTagRsp;
import com.calnorel.wup.nimo_buss.GetCommunityHashTagByCountryReq;
import com.calnorel.wup.nimo_buss.GetCommunityHashTagByCountryRsp;
import com.calnorel.wup.nimo_buss.GetFollowedHashTagReq;
import com.calnorel.wup.nimo_buss.GetFollowedHashTagRsp;
import com.calnorel.wup.nimo_buss.GetHotHashTagReq;
import com.calnorel.wup.nimo_buss.GetHotHashTagRsp;
import com.calnorel.wup.nimo_buss.UnFollowHashTagRsp;
import com.calnorel.wup.nimo_buss.UnfollowHashTagReq;

import io.reactivex.Observable;

import kotlin.Metadata;

import retrofit2.http.Body;

@Metadata
@NSApi(WupProtocol.class)
@WupServant(value = "xyzui")
public interface ICommunityHashTagService {

    @WupFunc("getHotHashTag")
    Observable<GetHotHashTagRsp> getHotHashTag(@Body GetHotHashTagReq getHotHashTagReq);

    @WupFunc("getCommunityHashTagByCountry")
    Observable<GetCommunityHashTagByCountryRsp> getCommunityHashTagByCountry(@Body GetCommunityHashTagByCountryReq getCommunityHashTagByCountryReq);

    /**
     * Only this call declares an NSResponse wrapper around its result.
     */
    @WupFunc("followHashTag")
    Observable<NSResponse<FollowHashTagRsp>> followHashTag(@Body FollowHashTagReq followHashTagReq);

    @WupFunc("unFollowHashTag")
    Observable<UnFollowHashTagRsp> unFollowHashTag(@Body UnfollowHashTagReq unfollowHashTagReq);

    @WupFunc("getFollowedHashTag")
    Observable<GetFollowedHashTagRsp> getFollowedHashTag(@Body GetFollowedHashTagReq getFollowedHashTagReq);
}
