/*
 * Holds one entry of the fan-group task anchor ranking, carrying user identity, avatar, score and
 * the user's fan badge.
 */
package com.dallevex.nimo.component.rank.repository.bean;

import java.io.Serializable;

public class FanGroupAnchorRankBean implements Serializable {
    /**
     * rank : 0
     * userId : 0
     * nickName : string
     * avatarUrl : string
     * score : 0
     * udbUserId : 0
     * fanBadgeInfo : {"level":0,"badgeName":"string","bgColor":"string","badgeIcon":"string"}
     */

    public int rank;
    public long userId;
    public String nickName;
    public String avatarUrl;
    /**
     * avatarBoxUrl is not part of the sample shape in the comment below, so responses without it
     * leave it null.
     */
    public String avatarBoxUrl;
    public long score;
    public long udbUserId;
    public FansGroupBadgeBean fanBadgeInfo;
}
