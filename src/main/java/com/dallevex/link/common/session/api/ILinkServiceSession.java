package com.dallevex.link.common.session.api;

import com.dallevex.link.common.session.constants.LinkContext;
import com.dallevex.link.common.session.jce.SytaToInvitedUserInfo;

import java.util.ArrayList;
import java.util.Map;

public interface ILinkServiceSession {
    public void start(long uid);

    /**
     * @param position 渲染位置
     * @param uid      被邀请的人
     */
    void inviteUser(int position, long uid);

    /**
     * 取消刚才的邀请请求
     *
     * @param position 渲染位置
     * @param uid      被邀请的人
     */
    void cancelInviteUser(int position, long uid);

    /**
     * Batch form of inviteUser, one entry per invited user.
     */
    void inviteUsers(ArrayList<SytaToInvitedUserInfo> invitedUserInfos);

    /**
     * 踢人
     *
     * @param position 渲染位置
     * @param uid      被t的人
     */
    void kickUsers(int position, long uid);

    /**
     * 接受邀请
     */
    void acceptInvite(String inviteID, @LinkContext int ctx, long inviteFrom);

    void rejectInvite(String inviteID, @LinkContext int ctx, long inviteFrom, String reason);

    void stop(int position, long uid);

    void cancelLink(int position, long uid);

    /**
     * 更改连麦位置
     *
     * @param uid 用户uid
     * @param to  要成为的渲染位置
     */
    void changeSytaToPosition(long uid, int to);

    /**
     * 更新连麦的所有配置
     */
    void updateSytaToOption(Map<String, String> clientData);

    /**
     * @param clientData 客户端数据
     */
    void updateClientData(long uid, int curCtx, Map<String, String> clientData);
}
