/*
 * Serializable holder for the nine strings describing a post requested from an H5 page, such as
 * the activity, hashtag, image path and URI, callback, text and source. The only constructor sets
 * every field. The initializer defaults, including imageUrlFileUri's null, are therefore always
 * overwritten by whatever the caller passes, null included.
 */
package com.dallevex.nimo.minebase.bean;

import java.io.Serializable;

public class PersonalPostFromH5Bean implements Serializable {
    String activityid = "";
    String hashtagName = "";
    String hashtagId = "";
    String imageUrlFilePath = "";
    String imageUrlFileUri = null;
    String imageCallBack = "";
    String assign = "";
    String text = "";
    String from = "";

    /**
     * All nine arguments are String and are matched only by position, so swapping two of them
     * compiles silently and stores each value in the other's field.
     */
    public PersonalPostFromH5Bean(String activityid, String hashtagName, String hashtagId,
                                  String imageUrlFilePath, String imageUrlFileUri, String imageCallBack,
                                  String assign, String text, String from) {
        this.activityid = activityid;
        this.hashtagName = hashtagName;
        this.hashtagId = hashtagId;
        this.imageUrlFilePath = imageUrlFilePath;
        this.imageUrlFileUri = imageUrlFileUri;
        this.imageCallBack = imageCallBack;
        this.assign = assign;
        this.text = text;
        this.from = from;
    }

    /**
     * Getters return the stored references, which are null whenever the constructor or a setter
     * received null.
     */
    public String getActivityid() {
        return activityid;
    }

    public String getHashtagName() {
        return hashtagName;
    }

    public String getHashtagId() {
        return hashtagId;
    }

    public String getImageUrlFilePath() {
        return imageUrlFilePath;
    }

    public String getImageUrlFileUri() {
        return imageUrlFileUri;
    }

    public String getImageCallBack() {
        return imageCallBack;
    }

    public String getAssign() {
        return assign;
    }

    public String getText() {
        return text;
    }

    public String getFrom() {
        return from;
    }

    /**
     * Setters replace fields in place with no checks, so null is accepted here just as it is in
     * the constructor.
     */
    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public void setHashtagName(String hashtagName) {
        this.hashtagName = hashtagName;
    }

    public void setHashtagId(String hashtagId) {
        this.hashtagId = hashtagId;
    }

    public void setImageUrlFilePath(String imageUrlFilePath) {
        this.imageUrlFilePath = imageUrlFilePath;
    }

    public void setImageUrlFileUri(String imageUrlFileUri) {
        this.imageUrlFileUri = imageUrlFileUri;
    }

    public void setImageCallBack(String imageCallBack) {
        this.imageCallBack = imageCallBack;
    }

    public void setAssign(String assign) {
        this.assign = assign;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
