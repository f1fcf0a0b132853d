/*
 * Serializable effect event carrying iType, roomId, an AnimationContent, a text background color,
 * a SpannableStringBuilder and a nested Badge with level, icon and name. Fields are public and are
 * also exposed through getters and setters, so callers may use either path to the same state. Java
 * serialization skips the inherited EffectEvent fields, because that base is not Serializable, and
 * they come back at their defaults after reading.
 */
package com.dallevex.nimo.gifteffect.event;

import android.text.SpannableStringBuilder;

import com.calnorel.wup.nimobase.AnimationContent;

import java.io.Serializable;

public class FansGroupLevelEffectEvent extends EffectEvent implements Serializable {


    public int iType;

    public long roomId;

    public Badge badge;

    public AnimationContent tAdrAnimContent;

    public String textBgColor;

    public SpannableStringBuilder spannableString;

    public String getTextBgColor() {
        return textBgColor;
    }

    public void setTextBgColor(String textBgColor) {
        this.textBgColor = textBgColor;
    }

    public SpannableStringBuilder getSpannableString() {
        return spannableString;
    }

    public void setSpannableString(SpannableStringBuilder spannableString) {
        this.spannableString = spannableString;
    }

    /**
     * The explicit no-arg constructor leaves every field at its default: ints and longs 0,
     * references null.
     */
    public FansGroupLevelEffectEvent() {
    }

    public int getiType() {
        return iType;
    }

    public void setiType(int iType) {
        this.iType = iType;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public Badge getBadge() {
        return badge;
    }

    public void setBadge(Badge badge) {
        this.badge = badge;
    }

    public AnimationContent gettAdrAnimContent() {
        return tAdrAnimContent;
    }

    public void settAdrAnimContent(AnimationContent tAdrAnimContent) {
        this.tAdrAnimContent = tAdrAnimContent;
    }


    /**
     * Badge fields are public and also reachable through accessors; level stays 0 and icon and
     * name stay null until set.
     */
    public static class Badge implements Serializable{
        public int level;
        public String badgeIcon;
        public String badgeName;

        public String getBadgeIcon() {
            return badgeIcon;
        }

        public void setBadgeIcon(String badgeIcon) {
            this.badgeIcon = badgeIcon;
        }

        public String getBadgeName() {
            return badgeName;
        }

        public void setBadgeName(String badgeName) {
            this.badgeName = badgeName;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }

}
