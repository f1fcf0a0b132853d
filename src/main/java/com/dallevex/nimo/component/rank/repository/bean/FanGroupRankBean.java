/*
 * Holds one fan-group member row for display: avatar, avatar box, levels, badge, position index
 * and name.
 */
package com.dallevex.nimo.component.rank.repository.bean;

import java.io.Serializable;

public class FanGroupRankBean implements Serializable {
    public String avatar;
    public String dynamicAvatarBoxUrl;
    public int level;
    public int royalLevel;
    public String badgeName;
    public int index;
    public String nickName;
    public String badgeIcon;

    public String leftBadgeIcon;
    public long udbUserId;
}
