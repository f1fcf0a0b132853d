/*
 * Holds one configuration record filled by Gson from JSON through the SerializedName keys. Every
 * field is a String except tabContent, which is a list of GestureGroup objects. It shares its JSON
 * keys with MagicItem, but here id and weight stay strings where MagicItem uses ints. The class
 * only gets and sets fields with no checks or defaults, so any field whose key is missing from the
 * JSON stays null.
 */
package com.dallevex.live.gesturemagic.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GestureConfig {
    @SerializedName("anchor_auth_type")
    private String anchorAuthType;
    @SerializedName("category_auth_type")
    private String categoryAuthType;
    /**
     * This is kept as one raw string; nothing here splits or parses it.
     */
    @SerializedName("category_list")
    private String categoryList;
    @SerializedName("file_md5")
    private String fileMd5;
    @SerializedName("file_url")
    private String fileUrl;
    @SerializedName("icon_url")
    private String iconUrl;
    @SerializedName("id")
    private String id;
    @SerializedName("paster_description")
    private String pasterDescription;
    @SerializedName("paster_name")
    private String pasterName;
    @SerializedName("status")
    private String status;
    /**
     * Each element is a GestureGroup, which Gson builds through its no-argument constructor, so
     * its magicBeans starts as an empty list unless the JSON has a matching field name.
     */
    @SerializedName("tab_content")
    private List<GestureGroup> tabContent;
    /**
     * This stays a string here; GestureGroupComparable sorts GestureGroup objects by their int
     * weight, not by this value.
     */
    @SerializedName("weight")
    private String weight;
    @SerializedName("white_list")
    private String whiteList;

    public String getAnchorAuthType() {
        return this.anchorAuthType;
    }

    public String getCategoryAuthType() {
        return this.categoryAuthType;
    }

    public String getCategoryList() {
        return this.categoryList;
    }

    public String getFileMd5() {
        return this.fileMd5;
    }

    public String getFileUrl() {
        return this.fileUrl;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getId() {
        return this.id;
    }

    public String getPasterDescription() {
        return this.pasterDescription;
    }

    public String getPasterName() {
        return this.pasterName;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * This returns the stored list itself, so changes made by the caller show up in this object;
     * it is null when the JSON had no tab_content.
     */
    public List<GestureGroup> getTabContent() {
        return this.tabContent;
    }

    public String getWeight() {
        return this.weight;
    }

    public String getWhiteList() {
        return this.whiteList;
    }

    public void setAnchorAuthType(String anchorAuthType) {
        this.anchorAuthType = anchorAuthType;
    }

    public void setCategoryAuthType(String categoryAuthType) {
        this.categoryAuthType = categoryAuthType;
    }

    public void setCategoryList(String categoryList) {
        this.categoryList = categoryList;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPasterDescription(String pasterDescription) {
        this.pasterDescription = pasterDescription;
    }

    public void setPasterName(String pasterName) {
        this.pasterName = pasterName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTabContent(List<GestureGroup> tabContent) {
        this.tabContent = tabContent;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWhiteList(String whiteList) {
        this.whiteList = whiteList;
    }
}
