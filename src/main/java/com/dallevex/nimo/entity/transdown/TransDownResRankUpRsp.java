package com.dallevex.nimo.entity.transdown;

import java.io.Serializable;

/**
 * Pushed when a viewer climbs into the room's rank: the room, the viewer's nickname, the new rank
 * and the viewer's fan card.
 */
public class TransDownResRankUpRsp extends BaseTransDownPacketRsp implements Serializable {

    public long roomId;
    public int rank;
    public String nickName;
    public FanCardBean fanCard;

    public static class FanCardBean implements Serializable {
        public String badgeName;
        public int level;
    }
}
