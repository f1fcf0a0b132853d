/*
 * Declares the view callbacks for the invitable-user list: one adds users to what is already
 * shown, the other shows a new list.
 */
package com.dallevex.nimogameassist.multi_sytato.presenter;

import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;

import java.util.ArrayList;

public interface IMultiLinkInviteListView {
    /**
     * 追加展示可邀请列表
     *
     * @param muilinkInviteerList 可邀请的用户列表
     */
    void appendInviteList(final ArrayList<MultiLinkUserInfo> muilinkInviteerList);

    /**
     * 展示可邀请列表
     *
     * @param muilinkInviteerList 可邀请的用户列表
     */
    void showInviteList(final ArrayList<MultiLinkUserInfo> muilinkInviteerList);
}
