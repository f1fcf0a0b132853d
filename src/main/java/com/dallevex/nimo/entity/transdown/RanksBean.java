/*
 * Serializable entry for one ranked user: ids, avatar and frame links, rank, consumption, gender,
 * royal level and an optional fan card. All state sits in private fields behind plain accessors
 * except userLevelInfo. Until set, numbers read 0 and fanCard reads null.
 */
package com.dallevex.nimo.entity.transdown;

import java.io.Serializable;

public class RanksBean implements Serializable {

    private String avatarBoxUrl;
    private long udbUserId;
    private long userId;
    private String avatarUrl;
    private String nickName;
    private int rank;
    private long consumption;
    private int gender;
    private String dynamicAvatarBoxUrl;
    private FanCardBean fanCard;
    /**
     * Public and without accessors, unlike every other field here; read and assign it directly.
     */
    public UserLevelInfo userLevelInfo;
    private int royalLevel;//新贵族Level

    public String getAvatarBoxUrl() {
        return avatarBoxUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public long getConsumption() {
        return consumption;
    }

    public String getDynamicAvatarBoxUrl() {
        return dynamicAvatarBoxUrl;
    }

    /**
     * Returns null when no fan card was set, so callers must check before reading badge fields.
     */
    public FanCardBean getFanCard() {
        return fanCard;
    }

    public int getGender() {
        return gender;
    }

    public String getNickName() {
        return nickName;
    }

    public int getRank() {
        return rank;
    }

    public int getRoyalLevel() {
        return royalLevel;
    }

    public long getUdbUserId() {
        return udbUserId;
    }

    public long getUserId() {
        return userId;
    }

    public void setAvatarBoxUrl(String avatarBoxUrl) {
        this.avatarBoxUrl = avatarBoxUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * The int overload widens into the long field, so both overloads store the same value; a call
     * with an int argument binds here and a long one binds to the next method.
     */
    public void setConsumption(int consumption) {
        this.consumption = consumption;
    }

    public void setConsumption(long consumption) {
        this.consumption = consumption;
    }

    public void setDynamicAvatarBoxUrl(String dynamicAvatarBoxUrl) {
        this.dynamicAvatarBoxUrl = dynamicAvatarBoxUrl;
    }

    public void setFanCard(FanCardBean fanCard) {
        this.fanCard = fanCard;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRoyalLevel(int royalLevel) {
        this.royalLevel = royalLevel;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    /**
     * Same widening pair as setConsumption: an int id is stored as the equal long value.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Inner, not static: each FanCardBean holds a hidden reference to the RanksBean that created
     * it, so it is built as outer.new FanCardBean(), and serializing it also serializes that
     * RanksBean.
     */
    public class FanCardBean implements Serializable{
        private String badgeIcon;
        private String badgeName;
        private String leftBadgeIcon;
        private String leftBadgeIconV2;
        private int level;

        public String getBadgeIcon() {
            return badgeIcon;
        }

        public String getBadgeName() {
            return badgeName;
        }

        public String getLeftBadgeIcon() {
            return leftBadgeIcon;
        }

        public String getLeftBadgeIconV2() {
            return leftBadgeIconV2;
        }

        public int getLevel() {
            return level;
        }

        public void setBadgeIcon(String badgeIcon) {
            this.badgeIcon = badgeIcon;
        }

        public void setBadgeName(String badgeName) {
            this.badgeName = badgeName;
        }

        public void setLeftBadgeIcon(String leftBadgeIcon) {
            this.leftBadgeIcon = leftBadgeIcon;
        }

        public void setLeftBadgeIconV2(String leftBadgeIconV2) {
            this.leftBadgeIconV2 = leftBadgeIconV2;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
