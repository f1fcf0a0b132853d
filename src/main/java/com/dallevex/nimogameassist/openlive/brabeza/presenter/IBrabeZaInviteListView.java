/*
 * Receives a loaded invite user list together with the invite type it belongs to; a null list
 * means the load failed.
 */
package com.dallevex.nimogameassist.openlive.brabeza.presenter;

import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;

import java.util.ArrayList;

public interface IBrabeZaInviteListView {

    /**
     * 展示用户列表数据
     * @param inviteType 邀请类型
     * @param userList 用户列表
     */
    void showUserListData(int inviteType, ArrayList<MultiLinkUserInfo> userList);
    
}
