/*
 * Serializable effect event that bundles an AnimationContent, iType and roomId with a nested
 * LevelBean holding avatar, nickname, level, stage and style strings. The outer fields are public
 * and assigned directly, while LevelBean keeps its fields private behind plain getters and
 * setters. Java serialization writes only the fields of the Serializable classes. EffectEvent does
 * not implement Serializable, so senderUid and the tag maps are not written, and they come back at
 * their defaults after reading. Writing an instance only succeeds if the AnimationContent it holds
 * is itself serializable.
 */
package com.dallevex.nimo.gifteffect.event;

import com.calnorel.wup.nimobase.AnimationContent;

import java.io.Serializable;

public class DoubleMonthTaskLevelUpEffectEvent extends EffectEvent implements Serializable {

    public LevelBean levelBean;

    public AnimationContent tAdrAnimContent;

    public int iType;

    public long roomId;

    /**
     * Plain value holder: each field is null or 0 until its setter runs, and no setter checks its
     * argument.
     */
    public static class LevelBean implements Serializable {

        private String avatarUrl;
        private String nickname;
        private int subLevel;
        private String stageName;
        private long udbId;
        private String stageLevelNameIcon;
        private String color;
        private String backgroundUrl;
        private String fontColor;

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

        public int getSubLevel() {
            return subLevel;
        }

        public void setSubLevel(int subLevel) {
            this.subLevel = subLevel;
        }

        public String getStageName() {
            return stageName;
        }

        public void setStageName(String stageName) {
            this.stageName = stageName;
        }

        public long getUdbId() {
            return udbId;
        }

        public void setUdbId(long udbId) {
            this.udbId = udbId;
        }

        public String getStageLevelNameIcon() {
            return stageLevelNameIcon;
        }

        public void setStageLevelNameIcon(String stageLevelNameIcon) {
            this.stageLevelNameIcon = stageLevelNameIcon;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getBackgroundUrl() {
            return backgroundUrl;
        }

        public void setBackgroundUrl(String backgroundUrl) {
            this.backgroundUrl = backgroundUrl;
        }

        public String getFontColor() {
            return fontColor;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }
    }
}
