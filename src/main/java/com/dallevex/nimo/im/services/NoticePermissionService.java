/*
 * Declares getNoticePermissionReward on servant nimoui through WupProtocol.
 * INoticePermissionModel.getNoticePermissionReward takes no arguments and returns the same
 * response type, while this call needs a GetNoticePermissionRewardReq body.
 */
package com.dallevex.nimo.im.services;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimobase.GetNoticePermissionRewardReq;
import com.calnorel.wup.nimobase.GetNoticePermissionRewardRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimoui")
public interface NoticePermissionService {
    @WupFunc("getNoticePermissionReward")
    Observable<GetNoticePermissionRewardRsp> getNoticePermissionReward(@Body GetNoticePermissionRewardReq getNoticePermissionRewardReq);
}
