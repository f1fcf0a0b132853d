package com.dallevex.nimo.card_api;

import androidx.fragment.app.FragmentManager;

/**
 * Entry point of the card feature. The caller supplies the FragmentManager that the card is shown
 * with.
 */
public interface UserCardApi {
    /**
     * 创建用户名片
     *
     * @param userCardBuilder 打开名片相关参数
     */
    void showUserCard(FragmentManager fragmentManager, UserCardBuilder userCardBuilder);

    /**
     * 各 Activity 相关事件
     *
     * @param activityEvent Activity 相关事件
     */
    void startUserCardActivity(UserCardActivityEvent activityEvent);

    /**
     * 给名片设置回调
     *
     * @param userCardEvent 回调
     */
    void actionCallback(UserCardEvent userCardEvent);
}
