/*
 * Holds one key-rank entry: user ids, country, rank, avatar, name, fan card, and next level with
 * intimacy still needed.
 */
package com.dallevex.nimo.component.rank.repository.bean;

import java.io.Serializable;

public class KeyRankBean implements Serializable {

    public long userId;
    public long udbUserId;
    public String countryCode;
    public int rank;
    public String avatarUrl;
    public String nickName;
    public FanCardBean fanCard;
    public int nextLevel;
    public int nextNeedIntimate;

}
