package com.dallevex.nimogameassist.bean.contact;

/**
 * The contact that a streamer last gave for a lottery, one row per account and contact type
 * (1 facebook, 2 instagram, 3 email, 4 phone), kept in the app database by LotteryContactModelDao.
 */
public class LotteryContactModel {

    private Long id;
    private Long udbId;
    private int type;
    private String value;

    public LotteryContactModel(Long id, Long udbId, int type, String value) {
        this.id = id;
        this.udbId = udbId;
        this.type = type;
        this.value = value;
    }

    public LotteryContactModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUdbId() {
        return udbId;
    }

    public void setUdbId(Long udbId) {
        this.udbId = udbId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
