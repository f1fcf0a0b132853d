/*
 * Serializable response envelope whose data carries an anchor's identity, avatar, badge icons,
 * badge id and name, fan level and room id, all as public fields.
 */
package com.dallevex.nimo.repository.living_room.bean;

import java.io.Serializable;

public class UserBadgeInfoRsp implements Serializable {

    public int code;
    public DataBean data;
    public String message;

    public static class DataBean implements Serializable {

        public long anchorId;
        public String avatar;
        public String badgeIcon;
        public String leftBadgeIcon;
        public String nickName;
        public int badgeId;
        public String badgeName;
        public int fanLevel;
        public long roomId;
    }
}
