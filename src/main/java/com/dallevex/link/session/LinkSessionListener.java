/*
 * Callbacks for a linked session room. They cover user joins and list updates, mic state for the
 * host and for others, room info and its changes, per-user status and extra data, invitations,
 * session events and user messages. Most callbacks pass the affected LinkUser alongside its uid or
 * room id.
 */
package com.dallevex.link.session;

import com.dallevex.link.bean.LinkUser;

import java.util.List;
import java.util.Map;

public interface LinkSessionListener {

    /**
     * 房间内用户变化
     */
    void onUserJoin(int userChangeType, long uid, LinkUser linkUser);

    /**
     * session 状态监听
     */
    void onSessionState(String sessionType, boolean state);

    /**
     * 房间用户列表更新
     */
    void onUserListUpdate(List<LinkUser> linkUserList);

    /**
     * 主持人连麦通知
     */
    void onUserMic(long uid, int micState, LinkUser linkUser);

    /**
     * 其他人连麦状态更新通知
     */
    void onMicStateChanged(String sessionId, long uid, int status, LinkUser linkUser, boolean noticeState);

    /**
     * 房间信息变化
     */
    void onRoomInfo(long rid, Map<String, String> mapInfo);

    /**
     * Takes the same room id and info map as onRoomInfo, with a second map of extra info passed
     * alongside.
     */
    void onRoomInfoChanged(long rid, Map<String, String> mapInfo, Map<String, String> extraInfo);

    void onUserStatus(long rid, int status, LinkUser roomUserInfo);

    void onUserExtra(long rid, int type, Map<String, String> mapInfo, LinkUser roomUserInfo);

    /**
     * 被主持人邀请连麦
     */
    void onUserRequest(String sid, long conuid, int status, LinkUser roomUserInfo);


    void onSessionEvent(int retCode, Map<String, String> customInfo,
                        boolean closed, String from, long subSid);


    /**
     *
     * 用户收到消息
     * @param uid 用户id
     * @param msgType  消息类型
     * @param messageData  消息体
     * @param sendlinkUser  发送的用户信息
     */
    void onUserMessage(long uid, int msgType, LinkUser sendlinkUser, String messageData);
}
