/*
 * Serializable record for one activity entry, filled from JSON by Gson; two fields are read from
 * JSON keys whose names differ from the field names. Apart from countDown, the fields are private
 * and reached through plain getters and setters.
 */
package com.dallevex.nimogameassist.api.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActivityBean implements Serializable {

    private long id;
    /**
     * 活动位置
     */
    @SerializedName("activity_position")
    private int activityPos;
    /**
     * Kept as the raw string exactly as received; nothing in this class splits or parses it.
     */
    private String countries;
    private String gameIds;
    private String languages;
    /**
     * 活动类型
     */
    private String activityType;
    private String picture;
    /**
     * 图标
     */
    private int res;
    /**
     * 跳转类型
     */
    @SerializedName("redirect")
    private int redirectType;
    private String redirectUrl;
    private String title;
    private int status;
    private int weight;
    /**
     * Gson builds the object with the implicit no-arg constructor, so jump stays 1 when the JSON
     * has no jump key. A key with value 0 overwrites it with 0.
     */
    private int jump = 1;
    private int floatingId;
    private String showArea;
    /**
     * Public with no getter or setter; Gson and Java serialization still handle it by its field
     * name, countDown.
     */
    public long countDown = 0L;

    public int getActivityPos() {
        return activityPos;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getCountries() {
        return countries;
    }

    public int getFloatingId() {
        return floatingId;
    }

    public String getGameIds() {
        return gameIds;
    }

    public long getId() {
        return id;
    }

    public int getJump() {
        return jump;
    }

    public String getLanguages() {
        return languages;
    }

    public String getPicture() {
        return picture;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public int getRes() {
        return res;
    }

    public String getShowArea() {
        return showArea;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getWeight() {
        return weight;
    }

    public void setActivityPos(int activityPos) {
        this.activityPos = activityPos;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setCountries(String countries) {
        this.countries = countries;
    }

    public void setFloatingId(int floatingId) {
        this.floatingId = floatingId;
    }

    public void setGameIds(String gameIds) {
        this.gameIds = gameIds;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJump(int jump) {
        this.jump = jump;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setShowArea(String showArea) {
        this.showArea = showArea;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /**
     * Prints every field, including countDown, which has no accessor.
     */
    @Override
    public String toString() {
        return "ActivityBean{" +
                "id=" + id +
                ", activityPos=" + activityPos +
                ", countries='" + countries + '\'' +
                ", gameIds='" + gameIds + '\'' +
                ", languages='" + languages + '\'' +
                ", activityType='" + activityType + '\'' +
                ", picture='" + picture + '\'' +
                ", res=" + res +
                ", redirectType=" + redirectType +
                ", redirectUrl='" + redirectUrl + '\'' +
                ", title='" + title + '\'' +
                ", status=" + status +
                ", weight=" + weight +
                ", jump=" + jump +
                ", floatingId=" + floatingId +
                ", showArea='" + showArea + '\'' +
                ", countDown=" + countDown +
                '}';
    }
}
