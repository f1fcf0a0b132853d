package com.dallevex.nimo.component.rank.repository.bean;

/**
 * The fan badge shown beside a user in a rank list: its icon, name, level and the left-side icon.
 */
public class FanCardBean {
    public String badgeIcon;
    public String badgeName;
    public int level;
    public String leftBadgeIconV2;

    public String getBadgeIcon() {
        return badgeIcon;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public int getLevel() {
        return level;
    }

    public String getLeftBadgeIconV2() {
        return leftBadgeIconV2;
    }
}
