package com.dallevex.nimogameassist.openlive.newPk.model.inter;

import com.dallevex.link.common.session.jce.RandomSytaToMatch;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.multi_sytato.jce.AskPKRsp;
import com.dallevex.nimogameassist.multi_sytato.manager.LinkState;
import com.dallevex.nimogameassist.multi_sytato.manager.LinkStateManager;
import com.calnorel.wup.pkbase.CancelPKRsp;
import com.calnorel.wup.pkbase.PKRankInfo;
import com.calnorel.wup.pkbase.PKSummaryRsp;
import com.calnorel.wup.pkbase.UpdatePKClientDataRsp;

import app.config2.RequestConfig2;

import io.reactivex.functions.Consumer;

/**
 * Model behind the PK views. PKRankStarView and PKRankUserInfoView get it from LiveRoomModelMgr by
 * class. Async calls report success and failure through separate consumers.
 */
public interface IPKModel {
    // 功能 - 查询用户是否设置过展示排行榜
    boolean isRankPKOpened();

    /**
     * 功能 - 设置/取消 展示 pk 排行榜数据
     */
    void setRankPKOpened(boolean isRankPKOpened);

    /**
     * Listeners added here should be removed through removeListener.
     */
    void addLinkStateListener(LinkStateManager.ILinkStateChangeListener listener);

    void removeListener(LinkStateManager.ILinkStateChangeListener listener);

    LinkState getLinkState();

    /**
     * The anchor's own entry in the link session; PKBarBottomInfoView shows its rank stars.
     */
    MultiLinkUserInfo getMySelfInfo();

    /**
     * Can return null: PKRankUserInfoView checks for null and falls back to uid 0.
     */
    MultiLinkUserInfo getOtherLinkerInfo();

    RandomSytaToMatch getRandomMatchSuccess();

    // 功能 - 发起 pk 邀请
    void askPK(String fromId, int uipType, int type, long rank, String toId,
               Consumer<AskPKRsp> onSuccess,
               Consumer<Throwable> onFail);

    // 功能 - 接受或拒绝 pk
    void answerPK(boolean isAccept, long pkId);

    // 功能 - 取消 pk 邀请
    void cancelAskPK(long pkId, Consumer<CancelPKRsp> onSuccess, Consumer<Throwable> onFail);

    RequestConfig2 getPKSettingConfig();

    void updatePKClientData(boolean isWin, long pkId,
                            Consumer<UpdatePKClientDataRsp> onSuccess,
                            Consumer<Throwable> onFail);

    // 功能 - 获取 pk 汇总
    void getPKSummary(Consumer<PKSummaryRsp> onSuccess, Consumer<Throwable> onFail);

    // ================ 随机连麦PK ====================

    @PKSkinStyle
    int getPKSkinStyle();

    /**
     * 功能
     * 开始随机匹配连麦
     */
    void startRandomPK(Consumer<Void> onSuccess, Consumer<String> onFail);

    /**
     * 功能
     * 停止随机匹配连麦
     */
    void endRandomPK(Consumer<Void> onSuccess, Consumer<String> onFail);

    /**
     * PKRankStarView shows this result as the rank label.
     */
    String getRankName(PKRankInfo info);

    /**
     * 功能
     * 获取随机 pk 惩罚话术
     */
    void getRandomPunishmentContent(Consumer<String> callback);

    /**
     * 功能
     * 设置用户的 volume
     */
    boolean setUserVolume(long uid, int milliVolume);
}
