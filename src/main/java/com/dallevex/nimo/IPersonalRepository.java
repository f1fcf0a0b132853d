/*
 * Declares personal-account operations: following and unfollowing anchors, third-party login,
 * relationship and fan-count lookup, anchor-id checking and like reporting. The follow calls hand
 * their outcome to a supplied Consumer and return a Disposable for the caller to keep, while the
 * lookups return Observables. Follow takes an anchor uid, but unfollow takes an int live id.
 */
package com.dallevex.nimo;

import com.dallevex.nimo.entity.OpenType;
import com.dallevex.nimo.login.thirdlogin.bean.ThirdLoginResult;
import com.dallevex.nimo.minebase.bean.FollowResult;
import com.calnorel.wup.nimo_buss.GetRelationShipAndFanCountRsp;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import kotlin.Metadata;

import io.reactivex.functions.Consumer;

@Metadata
public interface IPersonalRepository {
    Disposable followAnchor(long uid, long anchorUid, int type, String fun, Consumer<FollowResult> resultConsumer);

    Disposable unFollowAnchor(long uid, int nLiveId, String fun, Consumer<FollowResult> resultConsumer);

    String getLivingRoomFrom();

    Observable<ThirdLoginResult> thirdLogin(OpenType openType);

    Observable<GetRelationShipAndFanCountRsp> getRelationShipAndFanCount(long anchorUid);

    boolean invalidAnchorId(long tid);

    void reportLike(Long anchorUid, int type);
}
