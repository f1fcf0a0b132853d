package com.dallevex.nimogameassist.audience.link.base.model.inter;

import com.dallevex.link.bean.LinkUser;
import com.dallevex.nimogameassist.audience.link.base.model.bean.SeatInfo;
import com.calnorel.wup.linkmicserverbase.AudienceSytaToUserInfo;
import com.calnorel.wup.linkmicserverbase.UserSytaToBoxInfo;
import com.calnorel.wup.nimobase.RoomListUserInfo;

import java.util.List;
import java.util.Map;

/**
 * 房间联动监听
 */
public interface IAudienceLinkListener {
    /**
     * 房间在线用户回调
     *
     * @param users 更新的列表
     */
    void onRoomAudienceUpdated(List<RoomListUserInfo> users);

    /**
     * 座位的布局更新
     *
     * @param seats       座位的数据信息
     * @param videoRatio  视频的宽高比
     */
    void onSeatsUpdated(List<SeatInfo> seats, float videoRatio);

    /**
     * 联动用户的更新, 有用户的进入和离开
     *
     * @param users 联动用户更新的列表
     */
    void onLinkUsersUpdated(List<LinkUser> users);


    /**
     * 当联动模式发生改变
     */
    void onLinkModeChanged(int linkMode);


    /**
     * 申请用户列表更新
     *
     * @param sytaToUserInfo 申请者列表
     */
    void onApplyUserListUpdated(List<AudienceSytaToUserInfo> sytaToUserInfo);

    /**
     * 联动状态发生改变
     * @param hasUpMic 是否在麦上
     * @param code 状态码
     */
    void onLinkStateChanged(boolean hasUpMic, String code);


    /**
     * 用户的额外信息
     *
     * @param uid          用户ID
     * @param businessName 业务场景
     * @param extraInfo    自定义内容
     */
    void onUserExtraInfo(long uid, String businessName, Map<String, String> extraInfo);


    /**
     * 用户的盲盒信息更新
     *
     * @param uid    用户ID
     * @param boxInfo 盲盒信息
     */
    void onUserBoxInfoChanged(long uid, UserSytaToBoxInfo boxInfo);

    /**
     * 等待上麦用户列表
     */
    void onWaitingUsersUpdated(List<LinkUser> waitingList);
}
