/*
 * Mutable holder for a vote form's theme, three option texts, voting time and restart flag, which
 * can be serialised to JSON with Gson.
 */
package com.dallevex.nimogameassist.vote;

import com.google.gson.Gson;

/**
 * @Description 投票的数据
 */
public class VoteCacheData {

    private String theme, bulletOne, bulletTwo, bulletThree;
    /**
     * Stored as given, with no unit or range enforced here.
     */
    private int votingTime;
    /**
     * Gson writes this field under its field name isReBegin, not under reBegin as the setter's
     * name would suggest.
     */
    private boolean isReBegin;

    public VoteCacheData(String theme, String bulletOne, String bulletTwo, String bulletThree, int votingTime, boolean isReBegin) {
        this.theme = theme;
        this.bulletOne = bulletOne;
        this.bulletTwo = bulletTwo;
        this.bulletThree = bulletThree;
        this.votingTime = votingTime;
        this.isReBegin = isReBegin;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getBulletOne() {
        return bulletOne;
    }

    public void setBulletOne(String bulletOne) {
        this.bulletOne = bulletOne;
    }

    public String getBulletTwo() {
        return bulletTwo;
    }

    public void setBulletTwo(String bulletTwo) {
        this.bulletTwo = bulletTwo;
    }

    public String getBulletThree() {
        return bulletThree;
    }

    public void setBulletThree(String bulletThree) {
        this.bulletThree = bulletThree;
    }

    public int getVotingTime() {
        return votingTime;
    }

    public void setVotingTime(int votingTime) {
        this.votingTime = votingTime;
    }

    public boolean isReBegin() {
        return isReBegin;
    }

    public void setReBegin(boolean reBegin) {
        isReBegin = reBegin;
    }

    /**
     * Builds a new Gson for each call and serialises every field reflectively under its declared
     * name; null strings are left out, because Gson omits null fields by default.
     */
    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
