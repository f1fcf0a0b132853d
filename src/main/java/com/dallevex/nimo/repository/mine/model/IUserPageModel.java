package com.dallevex.nimo.repository.mine.model;

import com.dallevex.nimo.repository.account.bean.UserPageUserInfoRsp;
import com.dallevex.nimo.repository.common.bean.CommonResponseBean;
import com.dallevex.nimo.repository.home.bean.RoomBean;

import io.reactivex.l;

public interface IUserPageModel{

    l<UserPageUserInfoRsp> getUserInfo(long uid);

    l<CommonResponseBean<RoomBean>> getBaseInfo(long uid, long opUid);

    /**
     * These four methods return a raw l with no type argument, so callers get untyped results and
     * must cast them.
     */
    l getGameTagInfo(long uid, String iManipGetInfo, String cGameID);

    l getSocialInfo(long obtainRelationshipCount, long obtainThirdPlatformChannel);

    l getRelationshipStatusAndCount(long obtainRelationshipStatus, long obtainRelationshipCount);

    l getRecommendInfo(long attentionInfo, long recommendInfo, String cGameID, String iManipGetInfo);
}
