/*
 * Response envelope holding a status code and message plus a DataBean with the badge list, the
 * counts and the worn badge, each badge being a BadgeBean.
 */
package com.dallevex.nimo.entity.common;

import java.io.Serializable;
import java.util.List;

public class BadgeListRsp implements Serializable {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean implements Serializable {

        public int badgeCount;
        public int totalCount;

        public List<BadgeBean> list;
        public int currentRoomBadgeStatus;
        public BadgeBean wearBadgeInfo;
        public int ticketGiftId;
        public int fanGift;
    }
}
