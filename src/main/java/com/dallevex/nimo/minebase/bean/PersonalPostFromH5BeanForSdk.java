/*
 * Serializable holder for an H5-requested post: the same nine strings as PersonalPostFromH5Bean,
 * plus an optional list of users to @. The constructor sets the nine strings and overwrites their
 * initializer defaults. It never touches atUserList, which stays null until setAtUserList is
 * called.
 */
package com.dallevex.nimo.minebase.bean;

import com.dallevex.nimo.repository.mine.bean.PersonalAtBeanForSdk;

import java.io.Serializable;
import java.util.ArrayList;

public class PersonalPostFromH5BeanForSdk implements Serializable {
    String activityid = "";
    String hashtagName = "";
    String hashtagId = "";
    String imageUrlFilePath = "";
    // Uri
    String imageUrlFileUri = null;
    String imageCallBack = "";
    String assign = "";
    String text = "";
    String from = "";
    /**
     * The users the H5 page asks to @ in the post; null when it names none.
     */
    ArrayList<PersonalAtBeanForSdk> atUserList = null;

    /**
     * The String arguments are matched only by position, so two swapped values still compile and
     * land in each other's fields.
     */
    public PersonalPostFromH5BeanForSdk(String activityid, String hashtagName, String hashtagId,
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
        this.from =from;
    }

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

    /**
     * Returns the stored list itself, not a copy, so changes made through the result alter this
     * object's list.
     */
    public ArrayList<PersonalAtBeanForSdk> getAtUserList() {
        return atUserList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here; passing null clears the list.
     */
    public void setAtUserList(ArrayList<PersonalAtBeanForSdk> atUserList) {
        this.atUserList = atUserList;
    }

    public String getFrom() {
        return from;
    }

    /**
     * None of the setters validate input; null and empty strings are both stored exactly as given.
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
