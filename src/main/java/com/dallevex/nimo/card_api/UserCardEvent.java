package com.dallevex.nimo.card_api;

/**
 * Callbacks from the card to its host. UserCardEventManager falls back to a do-nothing
 * implementation when none is registered.
 */
public interface UserCardEvent {

    void setScreenVertical();/*设置竖屏*/

    void at();/*@*/

    void mute(boolean mute);/*禁言*/

    void block(boolean blocked);/*拉黑*/

    void goChat(long uid, long anchorId, String from);/*去聊天*/

    void dismiss();/*隐藏名片*/

    void show();/*显示名片*/

    void showFansClub();/*显示粉丝团*/

    void followSuccess(int followType);/*关注成功*/

    void unFollowSuccess(int followType);/*取消关注成功*/

    void followFailed();/*关注失败*/
}
