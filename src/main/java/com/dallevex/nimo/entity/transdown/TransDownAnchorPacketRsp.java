/*
 * Packet about a fan of an anchor, carrying the fan's id, name and avatar, the anchor name and an
 * optional FanLevelBadge. Equality and hashing use only fanId and fanName, so a HashSet keeps just
 * one of two packets that differ only in anchor, avatar or badge.
 */
package com.dallevex.nimo.entity.transdown;

import java.io.Serializable;
import java.util.Objects;

public class TransDownAnchorPacketRsp extends BaseTransDownPacketRsp implements Serializable {

    /**
     * Fixed so serialized instances still read back after compatible changes to the class.
     */
    private static final long serialVersionUID = 3386330315434235837L;


    private long fanId;
    private String fanName;
    private String anchorName ;
    private String fansAvatarUrl;
    private FanLevelBadge fanBadgeInfo;

    public TransDownAnchorPacketRsp() {

    }

    @Override
    public boolean equals(Object o) {

        // Checked first so an instance always equals itself, even when its fanId is 0 and the rule
        // below would say false.
        if (this == o) {
            return true;
        }
        // Uses getClass() rather than instanceof, so a subclass instance never equals a plain
        // instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TransDownAnchorPacketRsp that = (TransDownAnchorPacketRsp)o;

        // only packets with a known (positive) fan id compare equal
        return fanId > 0 && fanId == that.fanId && Objects.equals(fanName, that.fanName);
    }

    /**
     * Built from the same two fields as equals, so equal packets hash alike; unequal packets with
     * fanId 0 may also collide, which is allowed.
     */
    @Override
    public int hashCode() {
        return Objects.hash(fanId, fanName);
    }

    public String getAnchorName() {
        return anchorName;
    }

    public FanLevelBadge getFanBadgeInfo() {
        return fanBadgeInfo;
    }

    public long getFanId() {
        return fanId;
    }

    public String getFanName() {
        return fanName;
    }

    public String getFansAvatarUrl() {
        return fansAvatarUrl;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setFanBadgeInfo(FanLevelBadge fanBadgeInfo) {
        this.fanBadgeInfo = fanBadgeInfo;
    }

    public void setFanId(long fanId) {
        this.fanId = fanId;
    }

    public void setFanName(String fanName) {
        this.fanName = fanName;
    }

    public void setFansAvatarUrl(String fansAvatarUrl) {
        this.fansAvatarUrl = fansAvatarUrl;
    }

    /**
     * Leaves fanId at 0, so packets from this constructor equal only themselves until setFanId
     * gives a positive id; two packets built as ("a", "b") are not equal though their fields
     * match.
     */
    public TransDownAnchorPacketRsp(String fanName, String anchorName) {
        this.fanName = fanName;
        this.anchorName = anchorName;
    }


    public static class FanLevelBadge {
        private String badgeIcon;
        private String badgeName;
        private int fanLevel;

        private String leftBadgeIcon;
        private String leftBadgeIconV2;

        public String getBadgeIcon() {
            return badgeIcon;
        }

        public String getBadgeName() {
            return badgeName;
        }

        public int getFanLevel() {
            return fanLevel;
        }

        public String getLeftBadgeIcon() {
            return leftBadgeIcon;
        }

        public String getLeftBadgeIconV2() {
            return leftBadgeIconV2;
        }

        public void setBadgeIcon(String badgeIcon) {
            this.badgeIcon = badgeIcon;
        }

        public void setBadgeName(String badgeName) {
            this.badgeName = badgeName;
        }

        public void setFanLevel(int fanLevel) {
            this.fanLevel = fanLevel;
        }

        public void setLeftBadgeIcon(String leftBadgeIcon) {
            this.leftBadgeIcon = leftBadgeIcon;
        }

        public void setLeftBadgeIconV2(String leftBadgeIconV2) {
            this.leftBadgeIconV2 = leftBadgeIconV2;
        }
    }
}
