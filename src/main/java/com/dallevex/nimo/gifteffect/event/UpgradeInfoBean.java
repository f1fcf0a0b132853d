/*
 * Serializable value holder for avatar URL, nickname, day, udbId, level and level name, exposed
 * only through getters and setters that do no checks.
 */
package com.dallevex.nimo.gifteffect.event;

import java.io.Serializable;

/**
 * Without an explicit serialVersionUID, the serialized id is computed from the class shape, so
 * adding or renaming members makes previously written data unreadable.
 */
public class UpgradeInfoBean implements Serializable {
    private String avatarUrl;
    private String nickname;
    private int day;
    private long udbId;
    private int level;
    private String levelName;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public long getUdbId() {
        return udbId;
    }

    public void setUdbId(long udbId) {
        this.udbId = udbId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
