/*
 * Plain holder for the outcome of a follow call, with getters and setters and no validation.
 * Nothing in it is serialized, and a new instance starts at false, 0, 0 and 0L.
 */
package com.dallevex.nimo.minebase.bean;

/**
 * 接口返回数据和参数封装
 */
public class FollowResult {
    private boolean success; // 关注成功与否
    private int responseCode; // 接口返回的代码
    private int relationShip; // 接口返回的关系
    private long anchorId; // 返回的目标id

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getRelationShip() {
        return relationShip;
    }

    public void setRelationShip(int relationShip) {
        this.relationShip = relationShip;
    }

    public long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }
}
