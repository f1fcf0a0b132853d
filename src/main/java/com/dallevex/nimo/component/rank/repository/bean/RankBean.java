/*
 * Holds one parsed reply for the room's contribution rank, with code and message at the top and
 * data wrapping the list of Rank entries. Each Rank is a flat record with getters and setters:
 * place, contribution amount, two user ids, profile text and images, gender, royal level and the
 * mystery flag. It also carries two public nested beans, fanCard of type FanCardBean and
 * userLevelInfo. No method checks or transforms a value, so a field that is never set keeps its
 * Java default: null for strings, lists and beans, and 0 for numbers.
 */
package com.dallevex.nimo.component.rank.repository.bean;

import com.dallevex.nimo.entity.transdown.UserLevelInfo;

import java.util.List;

/**
 * The room's contribution rank as the server answers it: code and data, data holding the ranked
 * users in order.
 */
public class RankBean {
    public int code;
    public String message;
    /**
     * Null until assigned, so callers must check it before calling getRanks.
     */
    public Data data;

    /**
     * Returns the field as it is, with no copy and no null check.
     */
    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * Neither the getter nor the setter copies this list, so changes made through the returned
         * list change this bean.
         */
        private List<Rank> ranks;

        public List<Rank> getRanks() {
            return ranks;
        }

        public void setRanks(List<Rank> ranks) {
            this.ranks = ranks;
        }

        /**
         * One ranked user: place, contribution, profile, royal level, fan badge and user level;
         * isMystery 1 for a user who hides behind the mystery identity.
         */
        public static class Rank {
            private int rank;
            /**
             * Held as a long, so totals above 2,147,483,647 still fit.
             */
            private long consumption;
            private long userId;
            private long udbUserId;
            private String nickName;
            private String avatarUrl;
            private String avatarBoxUrl;
            private String dynamicAvatarBoxUrl;
            private int gender;
            private int royalLevel;
            private int isMystery;
            /**
             * fanCard has a getter but no setter, and userLevelInfo has neither; both are public,
             * so code reads and assigns them directly.
             */
            public FanCardBean fanCard;
            public UserLevelInfo userLevelInfo;

            /**
             * Returns the stored place; nothing here compares it with the entry's position in the
             * list.
             */
            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public long getConsumption() {
                return consumption;
            }

            public void setConsumption(long consumption) {
                this.consumption = consumption;
            }

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public long getUdbUserId() {
                return udbUserId;
            }

            public void setUdbUserId(long udbUserId) {
                this.udbUserId = udbUserId;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public String getAvatarBoxUrl() {
                return avatarBoxUrl;
            }

            public void setAvatarBoxUrl(String avatarBoxUrl) {
                this.avatarBoxUrl = avatarBoxUrl;
            }

            public String getDynamicAvatarBoxUrl() {
                return dynamicAvatarBoxUrl;
            }

            public void setDynamicAvatarBoxUrl(String dynamicAvatarBoxUrl) {
                this.dynamicAvatarBoxUrl = dynamicAvatarBoxUrl;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public int getRoyalLevel() {
                return royalLevel;
            }

            public void setRoyalLevel(int royalLevel) {
                this.royalLevel = royalLevel;
            }

            public int getIsMystery() {
                return isMystery;
            }

            public void setIsMystery(int isMystery) {
                this.isMystery = isMystery;
            }

            public FanCardBean getFanCard() {
                return fanCard;
            }
        }
    }
}
