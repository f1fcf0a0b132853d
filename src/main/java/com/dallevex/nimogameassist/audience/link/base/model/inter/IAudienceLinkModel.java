package com.dallevex.nimogameassist.audience.link.base.model.inter;

import com.dallevex.link.bean.LinkUser;
import com.dallevex.nimogameassist.audience.link.base.model.AudienceLinkListenerAdapter;
import com.dallevex.nimogameassist.audience.link.base.model.bean.LinkUserDetailInfo;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkConfig;
import com.calnorel.wup.linkmicserverbase.AudienceSytaToUserInfo;

import io.reactivex.functions.Consumer;

/**
 * 房间联动隐式接口
 */
public interface IAudienceLinkModel {
    /**
     * 初始化联动相关的配置
     * @param config 配置内容
     */
    void init(MultiLinkConfig config);

    /**
     * 主播允许用户上麦
     * @param mode 上麦模式
     * @param isAllowVideo 是否允许用户视频上麦
     */
    void startAudienceLink(int mode, boolean isAllowVideo);

    /**
     * 停止用户上麦
     */
    void stopAudienceLink(String reason);

    /**
     * 房间联动的是否开启
     * @return true 为开启， false为关闭
     */
    boolean isLinking();

    /**
     * 添加监听
     */
    void addAudienceLinkListener(AudienceLinkListenerAdapter listener);

    /**
     * 移除监听
     */
    void removeAudienceLinkListener(AudienceLinkListenerAdapter listener);

    /**
     * 请求申请上麦的用户列表
     */
    void requestApplyUpMicUserList();

    /**
     * 根据用户的uid，请求用户的详细信息
     * @param uid       用户ID
     * @param resultConsumer 结果返回后，回调的接口
     */
    void requestLinkUserDetailInfoByUid(long uid, Consumer<LinkUserDetailInfo> resultConsumer);

    /**
     * 根据用户ID，设置麦克风
     *
     * @param uid  用户ID
     * @param open false ,关闭麦克风，否则打开
     */
    void microphoneOption(long uid, boolean open);

    /**
     * 摄像头的设置
     *
     * @param open false摄像头关闭, 否则打开
     * @param uid  用户ID
     */
    void cameraOption(long uid, boolean open);

    /**
     * Looks up a user currently on mic by uid.
     */
    LinkUser findLinkingUser(long uid);

    /**
     * 请求房间观众列表
     */
    void requestRoomAudience();

    /**
     * 处理用户的申请上麦
     *
     * @param processedUid 被操作的用户ID
     * @param toAgree      是否同意
     */
    void answerUpMicApply(long processedUid, boolean toAgree);

    /**
     * 邀请用户进入联动状态
     *
     * @param uid 被邀请的用户uid
     * @param pos 用户的座位
     */
    void inviteUser(long uid, int pos);

    /**
     * 踢出某个用户
     *
     * @param uid 被踢用户的uid
     */
    void kickOutUser(long uid);

    /**
     * 获取正在邀请的用户
     *
     * @param uid 用户UID
     * @return 邀请用户
     */
    LinkUser findInvitingUser(long uid);


    /**
     * 获取等待的用户
     *
     * @param uid 用户UID
     * @return 上麦用户
     */
    AudienceSytaToUserInfo findWaittingUser(long uid);

    /**
     * 获取等待上麦的数量
     */
    int getWaitingUpMicCount();

    /**
     * 切换用户的上麦模式
     * @param mode 模式
     */
    void switchLinkMode(int mode);

    /**
     * 是否打开麦克风
     * @param uid 用户ID
     * @return 打开麦克风返回true
     */
    boolean isMicrophoneOpened(long uid);

    /**
     * 摄像头是否已经打开
     * @param uid 用户ID
     * @return 摄像头开启返回true
     */
    boolean isCameraOpened(long uid);

    /**
     * 更新上麦配置
     * @param isAllowSpeak 是否允许观众上麦
     * @param isAllowVideoLink 是否允许观众视频
     */
    void updateLinkSetting(boolean isAllowSpeak, boolean isAllowVideoLink);
}
