package com.dallevex.nimo.im.model;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import com.dallevex.nimo.im.bean.S3PresignedBean;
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

import io.reactivex.l;

import java.util.ArrayList;

/**
 * Message-center operations for sessions, groups and IM images. Each call yields the matching
 * server reply.
 */
public interface IMessageCenterModel {
    l<AddUserToMsgGroupRsp> addUserToMsgGroup(long groupId, ArrayList<Long> uids);

    /**
     * Sends one msgType/data payload under a single msgId to every uid in the list.
     */
    l<BatchSendMsgRsp> batchSendMsg(int msgType, byte[] data, long msgId, ArrayList<Long> uids);

    l<CheckVIPAssistRsp> checkVIPAssist();

    l<CreateMsgGroupRsp> createMsgGroup(String groupName, String groupNotice);

    l<DelSessionRsp> delMsgSession(long sessionId);

    l<ExitMsgGroupRsp> exitMsgGroup(long groupId);

    l<S3PresignedBean> gentS3PreSignedUrlForImImg(String fileName);

    l<GetMsgGroupInfoRsp> getMsgGroupInfo(long groupId);

    l<GetMsgGroupMemberInfoListRsp> getMsgGroupMemberList(long groupId);

    /**
     * tag is plain text here. ApiTagConfig.getRequestTag resolves such text to a RequestTag by
     * name or path, and returns null when nothing matches.
     */
    l<MsgSessionRsp> getMsgSession(long sessionId, String tag);

    l<InviteUserJoinMsgGroupRsp> inviteUserJoinMsgGroup(long groupId, ArrayList<Long> uids);

    l<RemoveMsgGroupMemberRsp> removeMsgGroupMember(long groupId, ArrayList<Long> uids);

    /**
     * Unlike batchSendMsg, this is aimed at one session, yet it still takes a uid list.
     */
    l<MsgSendRsp> sendMsg(long sessionId, int msgType, byte[] data, long msgId, ArrayList<Long> uids);

    l<UpdateMsgGroupInfoRsp> updateMsgGroupInfo(long groupId, String groupName, String groupNotice, int privacy);

    /**
     * Three overloads upload an image to url under fileName, from a content Uri, a DocumentFile or
     * a file path. Each yields a String.
     */
    l<String> uploadImPic(String url, String fileName, Uri uri);

    l<String> uploadImPic(String url, String fileName, DocumentFile documentFile);

    l<String> uploadImPic(String url, String fileName, String filePath);
}
