/*
 * Declares message-center calls through WupProtocol on servant nimoui. Each method sends its
 * request bean as the @Body to the function named in its WupFunc value and emits the matching
 * response type. It covers group management, session deletion and muting, read marks, history,
 * batch sending and user profiles. Unlike MsgCenterService, none of these methods takes a
 * RequestTag.
 */
package com.dallevex.nimo.im.services;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.msgcenterstruct.AddUserToMsgGroupReq;
import com.calnorel.wup.msgcenterstruct.AddUserToMsgGroupRsp;
import com.calnorel.wup.msgcenterstruct.BatchSendMsgReq;
import com.calnorel.wup.msgcenterstruct.BatchSendMsgRsp;
import com.calnorel.wup.msgcenterstruct.ChangeSessionMuteStatusReq;
import com.calnorel.wup.msgcenterstruct.ChangeSessionMuteStatusRsp;
import com.calnorel.wup.msgcenterstruct.CheckVIPAssistReq;
import com.calnorel.wup.msgcenterstruct.CheckVIPAssistRsp;
import com.calnorel.wup.msgcenterstruct.CreateMsgGroupReq;
import com.calnorel.wup.msgcenterstruct.CreateMsgGroupRsp;
import com.calnorel.wup.msgcenterstruct.DelSessionBatchReq;
import com.calnorel.wup.msgcenterstruct.DelSessionBatchRsp;
import com.calnorel.wup.msgcenterstruct.DelSessionReq;
import com.calnorel.wup.msgcenterstruct.DelSessionRsp;
import com.calnorel.wup.msgcenterstruct.ExitMsgGroupReq;
import com.calnorel.wup.msgcenterstruct.ExitMsgGroupRsp;
import com.calnorel.wup.msgcenterstruct.GetMsgGroupInfoReq;
import com.calnorel.wup.msgcenterstruct.GetMsgGroupInfoRsp;
import com.calnorel.wup.msgcenterstruct.GetMsgGroupMemberInfoListReq;
import com.calnorel.wup.msgcenterstruct.GetMsgGroupMemberInfoListRsp;
import com.calnorel.wup.msgcenterstruct.InviteUserJoinMsgGroupReq;
import com.calnorel.wup.msgcenterstruct.InviteUserJoinMsgGroupRsp;
import com.calnorel.wup.msgcenterstruct.MarkReadReq;
import com.calnorel.wup.msgcenterstruct.MarkReadRsp;
import com.calnorel.wup.msgcenterstruct.MsgSessionReq;
import com.calnorel.wup.msgcenterstruct.MsgSessionRsp;
import com.calnorel.wup.msgcenterstruct.RemoveMsgGroupMemberReq;
import com.calnorel.wup.msgcenterstruct.RemoveMsgGroupMemberRsp;
import com.calnorel.wup.msgcenterstruct.SessionHistoryReq;
import com.calnorel.wup.msgcenterstruct.SessionHistoryRsp;
import com.calnorel.wup.msgcenterstruct.UpdateMsgGroupInfoReq;
import com.calnorel.wup.msgcenterstruct.UpdateMsgGroupInfoRsp;
import com.calnorel.wup.nimobase.GetUserProfileReq;
import com.calnorel.wup.nimobase.GetUserProfileRsp;
import com.calnorel.wup.nimobase.SetUserProfileReq;
import com.calnorel.wup.nimobase.SetUserProfileRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("nimoui")
public interface MsgCenterServiceNs {
    /**
     * At the model level, addUserToMsgGroup, inviteUserJoinMsgGroup and removeMsgGroupMember each
     * take a groupId and an ArrayList<Long> of uids. Here each of them takes only its request
     * bean.
     */
    @WupFunc("addUserToMsgGroup")
    Observable<AddUserToMsgGroupRsp> addUserToMsgGroup(@Body AddUserToMsgGroupReq addUserToMsgGroupReq);

    /**
     * Batch sending is declared here, while single sendMsg is declared in MsgCenterService and
     * MsgSendMsgNs instead.
     */
    @WupFunc("batchSendMsg")
    Observable<BatchSendMsgRsp> batchSendMsg(@Body BatchSendMsgReq batchSendMsgReq);

    @WupFunc("changeSessionMuteStatus")
    Observable<ChangeSessionMuteStatusRsp> changeSessionMuteStatus(@Body ChangeSessionMuteStatusReq changeSessionMuteStatusReq);

    @WupFunc("checkVIPAssist")
    Observable<CheckVIPAssistRsp> checkVIPAssist(@Body CheckVIPAssistReq checkVIPAssistReq);

    @WupFunc("createMsgGroup")
    Observable<CreateMsgGroupRsp> createMsgGroup(@Body CreateMsgGroupReq createMsgGroupReq);

    /**
     * The model's delMsgSession takes one sessionId. delMsgSessionBatch below calls a separate
     * function with its own request and response types.
     */
    @WupFunc("delMsgSession")
    Observable<DelSessionRsp> delMsgSession(@Body DelSessionReq delSessionReq);

    @WupFunc("delMsgSessionBatch")
    Observable<DelSessionBatchRsp> delMsgSessionBatch(@Body DelSessionBatchReq delSessionBatchReq);

    @WupFunc("exitMsgGroup")
    Observable<ExitMsgGroupRsp> exitMsgGroup(@Body ExitMsgGroupReq exitMsgGroupReq);

    @WupFunc("getMsgGroupInfo")
    Observable<GetMsgGroupInfoRsp> getMsgGroupInfo(@Body GetMsgGroupInfoReq getMsgGroupInfoReq);

    /**
     * Here the method name ends in InfoList like the function, while IMessageCenterModel names its
     * counterpart getMsgGroupMemberList.
     */
    @WupFunc("getMsgGroupMemberInfoList")
    Observable<GetMsgGroupMemberInfoListRsp> getMsgGroupMemberInfoList(@Body GetMsgGroupMemberInfoListReq getMsgGroupMemberInfoListReq);

    /**
     * Uses the same function name as MsgCenterService.getMsgSession, but this method takes no
     * RequestTag argument.
     */
    @WupFunc("getMsgSession")
    Observable<MsgSessionRsp> getMsgSession(@Body MsgSessionReq msgSessionReq);

    /**
     * The method name and the WupFunc value differ here. The WupFunc value matches
     * ApiTagConfig.SESSION_HISTORY's path and the UdbParam name in MsgCenterService.
     */
    @WupFunc("getSessionHistoryV2")
    Observable<SessionHistoryRsp> getSesstionHistory(@Body SessionHistoryReq sessionHistoryReq);

    /**
     * getUserProfile and setUserProfile repeat the MsgCenterService HTTP declarations, with the
     * same request and response types.
     */
    @WupFunc("getUserProfile")
    Observable<GetUserProfileRsp> getUserProfile(@Body GetUserProfileReq getUserProfileReq);

    @WupFunc("inviteUserJoinMsgGroup")
    Observable<InviteUserJoinMsgGroupRsp> inviteUserJoinMsgGroup(@Body InviteUserJoinMsgGroupReq inviteUserJoinMsgGroupReq);

    @WupFunc("markRead")
    Observable<MarkReadRsp> markRead(@Body MarkReadReq markReadReq);

    @WupFunc("removeMsgGroupMember")
    Observable<RemoveMsgGroupMemberRsp> removeMsgGroupMember(@Body RemoveMsgGroupMemberReq removeMsgGroupMemberReq);

    @WupFunc("setUserProfile")
    Observable<SetUserProfileRsp> setUserProfile(@Body SetUserProfileReq setUserProfileReq);

    @WupFunc("updateMsgGroupInfo")
    Observable<UpdateMsgGroupInfoRsp> updateMsgGroupInfo(@Body UpdateMsgGroupInfoReq updateMsgGroupInfoReq);
}
