package com.dallevex.link.api;

import com.dallevex.link.bean.LinkUser;

import java.util.List;
import java.util.Map;

/**
 * One link session; uids identify users and positions identify render slots throughout.
 */
public interface ILinkSession {
    String getSessionId();

    /**
     * session是否在连麦中
     */
    boolean isInLink();

    /**
     * 获取用户的渲染位置
     */
    int getLinkPosition();

    /**
     * 接受邀请
     */
    void acceptInvite();

    /**
     * Unlike acceptInvite, rejection names the invite by its id.
     */
    void rejectInvite(String inviteId);

    /**
     * session创建后，需要先调用
     */
    void starSession();

    /**
     * @param uid        用户uid
     * @param clientData 客户端数据
     */
    void updateClientData(long uid, Map<String, String> clientData);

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
     * 踢人
     *
     * @param position 渲染位置
     * @param uid      被t的人
     */
    void kickUsers(int position, long uid);

    /**
     * Carries the invite id, render position, result code and extra key-value data of a cloud
     * stream task.
     */
    void onCloudStreamTaskRes(String inviteId, int position, int code, Map<String, String> data);

    /**
     * 更改连麦位置
     *
     * @param uid 用户uid
     * @param to  要成为的渲染位置
     */
    void changeSytaToPosition(long uid, int to);

    /**
     * 获取所有连麦用户
     */
    List<LinkUser> getLinkUsers();

    /**
     * 更新连麦的所有配置
     */
    void updateSytaToOption(Map<String, String> clientData);

    /**
     * @param fromPosition 原渲染位置
     * @param toPosition   目标渲染位置
     * @return 是否切换成功
     */
    boolean switchUserRenderPosition(int fromPosition, int toPosition);

    /**
     * Used to tell whether the local user owns this session.
     */
    boolean isMeOwner();
}
