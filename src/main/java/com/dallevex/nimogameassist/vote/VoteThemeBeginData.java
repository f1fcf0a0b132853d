/*
 * Mutable holder for what the vote progress dialog shows: the title, up to three option texts,
 * timing values and the raw broadcast data. VoteManager fills it through setters that return this
 * so calls can be chained. setVoteBroadData and setShowTime return void, so they must end a chain
 * or be called on their own. Fields not set stay null or zero.
 */
package com.dallevex.nimogameassist.vote;

import com.calnorel.wup.nimobase.VoteBroadData;

public class VoteThemeBeginData {

    private String theme;
    private String bulletOne;
    private String bulletTwo;
    private String bulletThree;
    /**
     * Vote length in seconds, derived from the time type in VoteManager (for example type 2 gives
     * 60).
     */
    private int votingTime;
    /**
     * Number of option texts in use; VoteManager always sets 3.
     */
    private int bulletNum;
    /**
     * Holds the unconverted server time type code, not seconds.
     */
    private int toServerTime;
    /**
     * The remaining time from the broadcast, narrowed from long to int by the caller.
     */
    private int currentTime;

    /**
     * Raw broadcast data. For broadcast updates, VoteManager sets only this field.
     */
    private VoteBroadData voteBroadData;
    private long showTime;

    public VoteThemeBeginData() {
    }

    public String getTheme() {
        return theme;
    }

    public VoteThemeBeginData setTheme(String theme) {
        this.theme = theme;
        return this;
    }

    public String getBulletOne() {
        return bulletOne;
    }

    public VoteThemeBeginData setBulletOne(String bulletOne) {
        this.bulletOne = bulletOne;
        return this;
    }

    public String getBulletTwo() {
        return bulletTwo;
    }

    public VoteThemeBeginData setBulletTwo(String bulletTwo) {
        this.bulletTwo = bulletTwo;
        return this;
    }

    public String getBulletThree() {
        return bulletThree;
    }

    public VoteThemeBeginData setBulletThree(String bulletThree) {
        this.bulletThree = bulletThree;
        return this;
    }

    public int getVotingTime() {
        return votingTime;
    }

    public VoteThemeBeginData setVotingTime(int votingTime) {
        this.votingTime = votingTime;
        return this;
    }

    public int getBulletNum() {
        return bulletNum;
    }

    public VoteThemeBeginData setBulletNum(int bulletNum) {
        this.bulletNum = bulletNum;
        return this;
    }

    public int getToServerTime() {
        return toServerTime;
    }

    public VoteThemeBeginData setToServerTime(int toServerTime) {
        this.toServerTime = toServerTime;
        return this;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public VoteThemeBeginData setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
        return this;
    }

    public VoteBroadData getVoteBroadData() {
        return voteBroadData;
    }

    public void setVoteBroadData(VoteBroadData voteBroadData) {
        this.voteBroadData = voteBroadData;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }
}
