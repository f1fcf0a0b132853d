/*
 * Models one selectable gesture effect. Gson fills the SerializedName fields from JSON, while
 * gestureGroup, isSelected and progress have no JSON key and hold state set in code.
 * GestureMagicConfig.setGestureGroupPathByItem reads gestureGroup, id, fileUrl and pasterName to
 * store this effect's file path, its group's tab name and its own name under the group's gesture.
 * Apart from field initial values, the class only gets and sets fields, with no checks.
 */
package com.dallevex.live.gesturemagic.bean;

import com.google.gson.annotations.SerializedName;

public class MagicItem {
    @SerializedName("anchor_auth_type")
    private String anchorAuthType;
    @SerializedName("category_auth_type")
    private String categoryAuthType;
    @SerializedName("category_list")
    private String categoryList;
    @SerializedName("file_md5")
    private String fileMd5;
    /**
     * The MD5 of this URL's bytes becomes the stored file name, so a changed URL means a new file
     * path.
     */
    @SerializedName("file_url")
    private String fileUrl;
    /**
     * This back-reference to the owning group must be set before setGestureGroupPathByItem, which
     * returns an empty string and stores nothing when it is null.
     */
    private GestureGroup gestureGroup;
    @SerializedName("icon_url")
    private String iconUrl;
    /**
     * This is an int here, unlike GestureConfig's String id; its decimal text becomes the per-item
     * directory, so id 12 gives .../GestureMagicV2/12.
     */
    @SerializedName("id")
    private int id;
    /**
     * This is not mapped from JSON and starts false.
     */
    private boolean isSelected;
    @SerializedName("paster_description")
    private String pasterDescription;
    @SerializedName("paster_name")
    private String pasterName;
    /**
     * This starts at 0, and setProgress enforces no range.
     */
    private int progress = 0;
    @SerializedName("status")
    private String status;
    @SerializedName("weight")
    private int weight;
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

    public GestureGroup getGestureGroup() {
        return this.gestureGroup;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public int getId() {
        return this.id;
    }

    public String getPasterDescription() {
        return this.pasterDescription;
    }

    public String getPasterName() {
        return this.pasterName;
    }

    public int getProgress() {
        return this.progress;
    }

    public String getStatus() {
        return this.status;
    }

    public int getWeight() {
        return this.weight;
    }

    public String getWhiteList() {
        return this.whiteList;
    }

    public boolean isSelected() {
        return this.isSelected;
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

    public void setGestureGroup(GestureGroup gestureGroup) {
        this.gestureGroup = gestureGroup;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPasterDescription(String pasterDescription) {
        this.pasterDescription = pasterDescription;
    }

    public void setPasterName(String pasterName) {
        this.pasterName = pasterName;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWhiteList(String whiteList) {
        this.whiteList = whiteList;
    }
}
