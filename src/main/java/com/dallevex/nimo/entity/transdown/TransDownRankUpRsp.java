/*
 * Carries a downstream rank-up notice: the user who ranked up (id, nickname, avatar), their new
 * rank, a room id and a type code, each read and written through plain getters and setters.
 * Instances are Serializable and extend the shared downstream packet base.
 */
package com.dallevex.nimo.entity.transdown;

import java.io.Serializable;

public class TransDownRankUpRsp extends BaseTransDownPacketRsp implements Serializable {

    private static final long serialVersionUID = 3386330315434235837L;

    private int                type;
    /**
     * Boxed, unlike roomId, so it can be null; the no-arg constructor leaves both this and rank
     * null.
     */
    private Long               udbUserId;
    private String             avatarUrl;
    private String             nickName;
    private Integer            rank;
    private long               roomId;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getRank() {
        return rank;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getType() {
        return type;
    }

    public Long getUdbUserId() {
        return udbUserId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUdbUserId(Long udbUserId) {
        this.udbUserId = udbUserId;
    }

    @Override
    public String toString() {
        // Prints only udbUserId, nickName and rank; type, avatarUrl, roomId and inherited fields
        // are left out.
        return "TransDownRankUpRsp{" +
                "udbUserId=" + udbUserId +
                ", nickName='" + nickName + '\'' +
                ", rank=" + rank +
                '}';
    }

    public TransDownRankUpRsp() {
    }

    /**
     * Fills only the three fields that toString shows; type and roomId stay 0.
     */
    public TransDownRankUpRsp(Long udbUserId,String nickName,Integer rank) {
        this.udbUserId = udbUserId;
        this.nickName = nickName;
        this.rank = rank;
    }
}
