/*
 * Holds one penalty record: type, reason, end time as text and in seconds, level, two information
 * ids and a priority. Several fields are boxed so they can be absent; the id getters hide that by
 * turning null into 0, while getPriority and getPenaltiesEndTimeForSecond return null as is.
 */
package com.dallevex.nimo.entity.transdown;

import java.io.Serializable;

public class TransDownPacketRspContent implements Serializable {

    /**
     * penaltiesType : 0
     * penaltiesReason : 发表的言论中包含不合规信息。
     * penaltyInformationId : 1111120001
     * penaltiesLevel : 1
     */

    private int penaltiesType;
    private String penaltiesReason;
    private String penaltiesEndTime;
    private Integer penaltyInformationId;
    private Integer penaltyInformationIdV2;
    private String penaltiesLevel;
    /**
     * Boxed Long, left null when absent, unlike the String end time beside it.
     */
    private Long penaltiesEndTimeForSecond;
    private Integer priority;

    public String getPenaltiesEndTime() {
        return penaltiesEndTime;
    }

    public Long getPenaltiesEndTimeForSecond() {
        return penaltiesEndTimeForSecond;
    }

    public String getPenaltiesLevel() {
        return penaltiesLevel;
    }

    public String getPenaltiesReason() {
        return penaltiesReason;
    }

    public int getPenaltiesType() {
        return penaltiesType;
    }

    /**
     * A missing id and an id of 0 both read as 0, so callers cannot tell them apart through this
     * getter.
     */
    public int getPenaltyInformationId() {
        return penaltyInformationId == null ? 0 : penaltyInformationId;
    }

    public int getPenaltyInformationIdV2() {
        return penaltyInformationIdV2 == null ? 0 : penaltyInformationIdV2;
    }

    /**
     * May return null; unboxing it into an int without a check would throw a NullPointerException.
     */
    public Integer getPriority() {
        return priority;
    }

    public void setPenaltiesEndTime(String penaltiesEndTime) {
        this.penaltiesEndTime = penaltiesEndTime;
    }

    public void setPenaltiesEndTimeForSecond(Long penaltiesEndTimeForSecond) {
        this.penaltiesEndTimeForSecond = penaltiesEndTimeForSecond;
    }

    public void setPenaltiesLevel(String penaltiesLevel) {
        this.penaltiesLevel = penaltiesLevel;
    }

    public void setPenaltiesReason(String penaltiesReason) {
        this.penaltiesReason = penaltiesReason;
    }

    public void setPenaltiesType(int penaltiesType) {
        this.penaltiesType = penaltiesType;
    }

    /**
     * Takes int, which autoboxes, so once this setter is called the id can no longer be null.
     */
    public void setPenaltyInformationId(int penaltyInformationId) {
        this.penaltyInformationId = penaltyInformationId;
    }

    public void setPenaltyInformationIdV2(int penaltyInformationIdV2) {
        this.penaltyInformationIdV2 = penaltyInformationIdV2;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }
}
