/*
 * Holds one entry of the fan-group task user ranking: identity, royal level, avatar, score and fan
 * card.
 */
package com.dallevex.nimo.component.rank.repository.bean;

import java.io.Serializable;

public class FanGroupUserRankBean implements Serializable {
    public int rank;
    public long userId;
    public String nickName;
    public int royalLevel;

    public String avatarUrl;
    public long score;
    public long udbUserId;
    public FanCardBean fanCard;
}
