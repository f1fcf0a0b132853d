package com.dallevex.nimo.repository.mine.model;

import com.calnorel.wup.nimobase.ForbidUserMessageRsp;
import com.calnorel.wup.nimobase.LifBanUserMessageRsp;
import com.calnorel.wup.userprivilegeteservant.GetUserBlockListRsp;
import com.calnorel.wup.userprivilegeteservant.GetUserBlockStatusRsp;
import com.calnorel.wup.userprivilegeteservant.SetUserBlockStatusRsp;

import io.reactivex.l;

public interface IUserPrivilegeModel {
    l<ForbidUserMessageRsp> forbidUserMessage(long lRoomId, long lOperatorUid, long lUid, long lForbidTime);

    /**
     * unMute takes no target uid, only the room, the operator and the unForbid value, unlike
     * forbidUserMessage, which names lUid.
     */
    l<LifBanUserMessageRsp> unMute(long lRoomId, long lOperatorUid, long unForbid);

    l<SetUserBlockStatusRsp> setUserBlockStatus(long r, long uid, int op);

    l<GetUserBlockListRsp> getUserBlockList();

    l<GetUserBlockStatusRsp> getUserBlockStatus(long uid);
}
