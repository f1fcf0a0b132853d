/*
 * Contract for moderation and blocking calls, each emitting its protocol response through an
 * RxJava Observable. Mute and unmute take room and operator ids as raw longs. Block status is set
 * with an int op and read per uid, and getUserBlockList takes no arguments.
 */
package com.dallevex.nimo.repository.mine.model;

import com.calnorel.wup.nimobase.ForbidUserMessageRsp;
import com.calnorel.wup.nimobase.LifBanUserMessageRsp;
import com.calnorel.wup.userprivilegeteservant.GetUserBlockListRsp;
import com.calnorel.wup.userprivilegeteservant.GetUserBlockStatusRsp;
import com.calnorel.wup.userprivilegeteservant.SetUserBlockStatusRsp;

import io.reactivex.Observable;

public interface IUserPrivilegeModel {
    Observable<ForbidUserMessageRsp> forbidUserMessage(long lRoomId, long lOperatorUid, long lUid, long lForbidTime);

    Observable<LifBanUserMessageRsp> unMute(long lRoomId, long lOperatorUid, long unForbid);

    Observable<SetUserBlockStatusRsp> setUserBlockStatus(long r, long uid, int op);

    Observable<GetUserBlockListRsp> getUserBlockList();

    Observable<GetUserBlockStatusRsp> getUserBlockStatus(long uid);
}
