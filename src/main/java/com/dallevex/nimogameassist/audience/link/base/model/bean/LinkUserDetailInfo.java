/*
 * Carries a user's uid, nickname, room id and box info. Three factory methods fill it from raw
 * values, from a LinkUser or from a server SytaToUserInfo. Only the SytaToUserInfo path sets
 * tBoxInfo.
 */
package com.dallevex.nimogameassist.audience.link.base.model.bean;

import com.dallevex.link.bean.LinkUser;
import com.calnorel.wup.linkmicserverbase.SytaToUserInfo;
import com.calnorel.wup.linkmicserverbase.UserSytaToBoxInfo;

import java.io.Serializable;

/**
 * 房间联动用户的详细信息
 */
public class LinkUserDetailInfo implements Serializable {
    /**
     * uid is the user, while userId below holds the room ID; the two are distinct values.
     */
    public long uid;
    public String nickname;
    public long userId;//直播间ID
    public UserSytaToBoxInfo tBoxInfo;

    /**
     * 创建LinkUserDetailInfo对象
     * @param uid 用户uid
     * @param nickname 用户的昵称
     * @param userId 直播间ID
     * @return 用户详细信息
     */
    public static LinkUserDetailInfo create(long uid, long userId, String nickname) {
        // Arguments run uid, room id, nickname. Because both ids are long, swapping them compiles
        // without error.
        LinkUserDetailInfo detailInfo = new LinkUserDetailInfo();
        detailInfo.uid = uid;
        detailInfo.nickname = nickname;
        detailInfo.userId = userId;
        return detailInfo;
    }

    /**
     * 根据联动用户信息创建
     * @param linkUser 联动用户信息
     * @return 用户详细信息
     */
    public static LinkUserDetailInfo create(LinkUser linkUser) {
        // tBoxInfo stays null; only the SytaToUserInfo overload copies it.
        LinkUserDetailInfo detailInfo = new LinkUserDetailInfo();
        detailInfo.uid = linkUser.getUid();
        detailInfo.nickname = linkUser.getNickName();
        detailInfo.userId = linkUser.getRoomID();
        return detailInfo;
    }

    /**
     * This fills the same fields from the server bean's lUID, sNickName and lRoomID. tBoxInfo is
     * assigned by reference, so both objects point to one box info.
     */
    public static LinkUserDetailInfo create(SytaToUserInfo sytaToUserInfo) {
        LinkUserDetailInfo linkUserDetailInfo = new LinkUserDetailInfo();
        linkUserDetailInfo.uid = sytaToUserInfo.lUID;
        linkUserDetailInfo.nickname = sytaToUserInfo.sNickName;
        linkUserDetailInfo.userId = sytaToUserInfo.lRoomID;
        linkUserDetailInfo.tBoxInfo = sytaToUserInfo.tBoxInfo;
        return linkUserDetailInfo;
    }

}
