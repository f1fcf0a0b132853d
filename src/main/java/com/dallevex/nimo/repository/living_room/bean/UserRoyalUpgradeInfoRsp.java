/*
 * Response envelope whose DataBean describes a user's current and next level: icon address, level
 * number and name for each, wealth amounts, renewDays and state.
 */
package com.dallevex.nimo.repository.living_room.bean;

public class UserRoyalUpgradeInfoRsp {

    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    /**
     * Returns null until setData has been called.
     */
    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Each of the eleven fields is private and has a getter and a setter. Numeric fields default
     * to 0 and strings default to null.
     */
    public static class DataBean {

        private String currentIconAddress;
        /**
         * Both currentWealth and totalWealth are held as long, while wealthToUpgrade below is an
         * int. A value copied between them needs a cast in one direction.
         */
        private long currentWealth;
        private int level;
        private String levelName;
        private String nextIconAddress;
        private int nextLevel;
        private String nextLevelName;
        /**
         * The renewDays and state fields are plain ints with no range checks; any value passed to
         * their setters is stored as given.
         */
        private int renewDays;
        private int state;
        private long totalWealth;
        private int wealthToUpgrade;

        public String getCurrentIconAddress() {
            return currentIconAddress;
        }

        public long getCurrentWealth() {
            return currentWealth;
        }

        public int getLevel() {
            return level;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getNextIconAddress() {
            return nextIconAddress;
        }

        public int getNextLevel() {
            return nextLevel;
        }

        public String getNextLevelName() {
            return nextLevelName;
        }

        public int getRenewDays() {
            return renewDays;
        }

        public int getState() {
            return state;
        }

        public long getTotalWealth() {
            return totalWealth;
        }

        public int getWealthToUpgrade() {
            return wealthToUpgrade;
        }

        public void setCurrentIconAddress(String currentIconAddress) {
            this.currentIconAddress = currentIconAddress;
        }

        public void setCurrentWealth(long currentWealth) {
            this.currentWealth = currentWealth;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setNextIconAddress(String nextIconAddress) {
            this.nextIconAddress = nextIconAddress;
        }

        public void setNextLevel(int nextLevel) {
            this.nextLevel = nextLevel;
        }

        public void setNextLevelName(String nextLevelName) {
            this.nextLevelName = nextLevelName;
        }

        public void setRenewDays(int renewDays) {
            this.renewDays = renewDays;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTotalWealth(long totalWealth) {
            this.totalWealth = totalWealth;
        }

        public void setWealthToUpgrade(int wealthToUpgrade) {
            this.wealthToUpgrade = wealthToUpgrade;
        }
    }
}
