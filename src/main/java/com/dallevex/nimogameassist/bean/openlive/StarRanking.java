/*
 * Serializable record of one ranking entry: a country code, a ranking type, a day count and a rank
 * position. bussinessId is not a constructor argument, so it stays 0 unless setBussinessId is
 * called. Fields are public and also reachable through the getters and setters.
 */
package com.dallevex.nimogameassist.bean.openlive;

import java.io.Serializable;

public class StarRanking implements Serializable {

    public String countryCode;
    public int rankType;
    public int days;
    public int rank;
    public int bussinessId;

    public StarRanking(String countryCode, int rankType, int days, int rank) {
        this.countryCode = countryCode;
        this.rankType = rankType;
        this.days = days;
        this.rank = rank;
    }

    public int getBussinessId() {
        return bussinessId;
    }

    public String getCountryCode() {
        // Null is returned as an empty string so callers can display or compare without a null
        // check; the public field itself may still hold null.
        return countryCode == null ? "" : countryCode;
    }

    public int getDays() {
        return days;
    }

    public int getRank() {
        return rank;
    }

    public int getRankType() {
        return rankType;
    }

    public void setBussinessId(int bussinessId) {
        this.bussinessId = bussinessId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

}
