package com.dallevex.nimo.component.rank.repository.bean;

import java.io.Serializable;

/**
 * Badge details nested in FanGroupAnchorRankBean.fanBadgeInfo. Colors and icons arrive as strings.
 */
public class FansGroupBadgeBean implements Serializable {
    /**
     * level : 0
     * badgeName : string
     * bgColor : string
     * badgeIcon : string
     */

    public int level;
    public String badgeName;
    public String bgColor;
    public String badgeIcon;
}
