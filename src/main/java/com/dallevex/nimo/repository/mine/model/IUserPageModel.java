/*
 * Contract for user-page data. User info and base room info are typed, but the game tag, social,
 * relationship and recommend calls return raw Observables, so subscribers must cast what they
 * receive.
 */
package com.dallevex.nimo.repository.mine.model;

import com.dallevex.nimo.repository.account.bean.UserPageUserInfoRsp;
import com.dallevex.nimo.repository.common.bean.CommonResponseBean;
import com.dallevex.nimo.repository.home.bean.RoomBean;

import io.reactivex.Observable;

public interface IUserPageModel{

    Observable<UserPageUserInfoRsp> getUserInfo(long uid);

    Observable<CommonResponseBean<RoomBean>> getBaseInfo(long uid, long opUid);

    /**
     * Info and game id travel as strings, in the reverse order to getRecommendInfo.
     */
    Observable getGameTagInfo(long uid, String iManipGetInfo, String cGameID);

    Observable getSocialInfo(long obtainRelationshipCount, long obtainThirdPlatformChannel);

    Observable getRelationshipStatusAndCount(long obtainRelationshipStatus, long obtainRelationshipCount);

    Observable getRecommendInfo(long attentionInfo, long recommendInfo, String cGameID, String iManipGetInfo);
}
