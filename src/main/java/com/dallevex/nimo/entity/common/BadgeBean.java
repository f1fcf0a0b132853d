/*
 * Plain serializable record of one badge and its anchor, with public fields read and written
 * directly and no behavior; unset numbers stay 0, booleans false and strings null.
 */
package com.dallevex.nimo.entity.common;

import java.io.Serializable;

public class BadgeBean implements Serializable {

    public long roomId;
    public long badgeId;
    public String badgeName;
    public String badgeIcon;
    public String avatar;
    public int level;
    public String anchorName;
    public String dynamicAvatarBoxUrl;
    public int onLive;
    public boolean wear;

    public int badgeStatus;
    public long lastWearTime;
    public long anchorId;
    public int growthValue;
    public int limitGrowthValue;
    public long gainTime;
    public String leftBadgeIcon;
    public String leftBadgeIconV2;

    /**
     * Kept as long, like nowIntimate and the free growth pair, while growthValue and
     * limitGrowthValue are int.
     */
    public long nextNeedIntimate;
    public long nowIntimate;//当前勋章牌的经验值
    public int templateType;//1免费勋章;2付费勋章;3第三方勋章（主播专属勋章,保留）；4守护勋章

    public long freeGrowthValue = 0;//免费成长值，可能为正负数
    public long freeGrowthValueLimit = 0;//免费成长值上限
    public boolean currentRoom;
    public String countryCode;

}
