/*
 * Model contract for the message center: group management, sessions, message sending and image
 * upload. Each call returns an RxJava Observable, so the caller picks threads and subscribes.
 * Group calls are keyed by a groupId, and member lists travel as an ArrayList<Long> of uids.
 */
package com.dallevex.nimo.im.model;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import com.dallevex.nimo.repository.account.bean.S3PresignedBean;
import com.calnorel.wup.msgcenterstruct.AddUserToMsgGroupRsp;
import com.calnorel.wup.msgcenterstruct.BatchSendMsgRsp;
import com.calnorel.wup.msgcenterstruct.CheckVIPAssistRsp;
import com.calnorel.wup.msgcenterstruct.CreateMsgGroupRsp;
import com.calnorel.wup.msgcenterstruct.DelSessionRsp;
import com.calnorel.wup.msgcenterstruct.ExitMsgGroupRsp;
import com.calnorel.wup.msgcenterstruct.GetMsgGroupInfoRsp;
import com.calnorel.wup.msgcenterstruct.GetMsgGroupMemberInfoListRsp;
import com.calnorel.wup.msgcenterstruct.InviteUserJoinMsgGroupRsp;
import com.calnorel.wup.msgcenterstruct.MsgSendRsp;
import com.calnorel.wup.msgcenterstruct.MsgSessionRsp;
import com.calnorel.wup.msgcenterstruct.RemoveMsgGroupMemberRsp;
import com.calnorel.wup.msgcenterstruct.UpdateMsgGroupInfoRsp;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface IMessageCenterModel {
    /**
     * addUserToMsgGroup, inviteUserJoinMsgGroup and removeMsgGroupMember all take this same shape:
     * one groupId plus the uid list to act on.
     */
    Observable<AddUserToMsgGroupRsp> addUserToMsgGroup(long groupId, ArrayList<Long> uids);

    /**
     * Takes the same payload parameters as sendMsg but no sessionId, so the uid list is the only
     * addressing.
     */
    Observable<BatchSendMsgRsp> batchSendMsg(int msgType, byte[] data, long msgId, ArrayList<Long> uids);

    Observable<CheckVIPAssistRsp> checkVIPAssist();

    Observable<CreateMsgGroupRsp> createMsgGroup(String groupName, String groupNotice);

    Observable<DelSessionRsp> delMsgSession(long sessionId);

    Observable<ExitMsgGroupRsp> exitMsgGroup(long groupId);

    /**
     * Requests an S3PresignedBean for the given file name.
     */
    Observable<S3PresignedBean> gentS3PreSignedUrlForImImg(String fileName);

    Observable<GetMsgGroupInfoRsp> getMsgGroupInfo(long groupId);

    Observable<GetMsgGroupMemberInfoListRsp> getMsgGroupMemberList(long groupId);

    /**
     * tag is a plain String here. ApiTagConfig.getRequestTag can turn such a string, given as
     * either a tag name or a path, into the RequestTag that MsgCenterService.getMsgSession takes.
     */
    Observable<MsgSessionRsp> getMsgSession(long sessionId, String tag);

    Observable<InviteUserJoinMsgGroupRsp> inviteUserJoinMsgGroup(long groupId, ArrayList<Long> uids);

    Observable<RemoveMsgGroupMemberRsp> removeMsgGroupMember(long groupId, ArrayList<Long> uids);

    /**
     * Unlike batchSendMsg, this call names a sessionId as well as the uid list.
     */
    Observable<MsgSendRsp> sendMsg(long sessionId, int msgType, byte[] data, long msgId, ArrayList<Long> uids);

    /**
     * Name, notice and privacy are all sent together in one call.
     */
    Observable<UpdateMsgGroupInfoRsp> updateMsgGroupInfo(long groupId, String groupName, String groupNotice, int privacy);

    /**
     * The three overloads differ only in how the image source is given: a content Uri, a
     * DocumentFile or a file-system path. Each one also takes a url and a fileName and emits a
     * String.
     */
    Observable<String> uploadImPic(String url, String fileName, Uri uri);

    Observable<String> uploadImPic(String url, String fileName, DocumentFile documentFile);

    Observable<String> uploadImPic(String url, String fileName, String filePath);
}
