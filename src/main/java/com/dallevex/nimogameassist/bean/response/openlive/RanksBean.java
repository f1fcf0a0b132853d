/*
 * Holds one entry of a ranking list: position, consumption amount, the user's ids, display name,
 * avatar and frame URLs, royal level, an optional fan card and level info. It is a plain
 * Serializable data holder filled through setters, and it has no logic beyond storing values.
 */
package com.dallevex.nimogameassist.bean.response.openlive;

import java.io.Serializable;

public class RanksBean implements Serializable{
    private int rank;
    /**
     * Stored as a long. The int setter below widens its argument, so both overloads write here
     * without loss.
     */
    private long consumption;
    private long userId;
    private long udbUserId;
    private String nickName;
    private String avatarUrl;
    private int royalLevel;
    private String avatarBoxUrl;
    private String dynamicAvatarBoxUrl;
    /**
     * Null until setFanCard is called, and getFanCard then returns null, so callers must check it
     * before reading badge fields.
     */
    private FanCardBean fanCard;
    /**
     * UserLevelInfo is Serializable too, so it goes along when this bean is serialized.
     */
    public UserLevelInfo userLevelInfo;

    /**
     * An inner, non-static class, so each instance keeps a hidden reference to its RanksBean. It
     * must be created as ranksBean.new FanCardBean(), and Java serialization of a card also writes
     * the enclosing RanksBean.
     */
    public class FanCardBean implements Serializable{
        private  int level;
        private  String badgeName;

        private  String badgeIcon;

        public String getBadgeIcon() {
            return badgeIcon;
        }

        public String getBadgeName() {
            return badgeName;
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

        public void setLevel(int level) {
            this.level = level;
        }
    }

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

    public FanCardBean getFanCard() {
        return fanCard;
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
     * Overloads the long setter and widens an int argument: setConsumption(500) stores 500L. An
     * int expression selects this overload.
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
     * Same pattern as setConsumption: the int overload widens to long, and both overloads write
     * the same field.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
