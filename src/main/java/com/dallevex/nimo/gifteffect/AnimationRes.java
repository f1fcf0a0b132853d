/*
 * Holds the file paths for one gift animation in several forms: Lottie JSON with an image folder,
 * MP4, a still picture and default Lottie assets, plus image and text tag maps. The has* methods
 * test a form by checking that its path is non-empty and, through FileUtil, present on disk, so a
 * caller can see which forms are usable. Paths start as empty strings, so every has* check returns
 * false until a setter fills the path; the tag maps start as null.
 */
package com.dallevex.nimo.gifteffect;

import android.text.TextUtils;

import com.dallevex.nimo.utils.FileUtil;

import java.util.Map;

public class AnimationRes {
    private String defaultLTImg = "";
    private String defaultLtJson = "";
    private String defaultMP4 = "";
    private String defaultPic = "";
    private String imageFolder = "";
    /**
     * Null until setImgTags is called; the setter and getter pass the same map reference through
     * with no copy, and textTags works the same way.
     */
    private Map<String, String> imgTags = null;
    private String jsonPath = "";
    private String mp4Path = "";
    private String picPath = "";
    private Map<String, String> textTags = null;

    public String getDefaultLTImg() {
        return this.defaultLTImg;
    }

    public String getDefaultLtJson() {
        return this.defaultLtJson;
    }

    public String getDefaultMP4() {
        return this.defaultMP4;
    }

    public String getDefaultPic() {
        return this.defaultPic;
    }

    public String getImageFolder() {
        return this.imageFolder;
    }

    public Map<String, String> getImgTags() {
        return this.imgTags;
    }

    public String getJsonPath() {
        return this.jsonPath;
    }

    public String getMp4Path() {
        return this.mp4Path;
    }

    public String getPicPath() {
        return this.picPath;
    }

    public Map<String, String> getTextTags() {
        return this.textTags;
    }

    /**
     * Uses TextUtils.isEmpty, which counts null as empty, so a null default path gives false here;
     * defaultLTImg must name a directory, not a file.
     */
    public boolean hasDefaultLt() {
        return !TextUtils.isEmpty(this.defaultLtJson) && FileUtil.isFileExists(this.defaultLtJson) && !TextUtils.isEmpty(this.defaultLTImg) && FileUtil.isDirExists(this.defaultLTImg);
    }

    /**
     * Both parts are required: the JSON path must be an existing file and imageFolder an existing
     * directory, so a JSON path alone returns false.
     */
    public boolean hasLottie() {
        return !"".equals(this.jsonPath) && FileUtil.isFileExists(this.jsonPath) && !"".equals(this.imageFolder) && FileUtil.isDirExists(this.imageFolder);
    }

    /**
     * The empty-string test short-circuits, so FileUtil is not called for the default "" path.
     */
    public boolean hasMP4() {
        return !"".equals(this.mp4Path) && FileUtil.isFileExists(this.mp4Path);
    }

    public boolean hasPic() {
        return !"".equals(this.picPath) && FileUtil.isFileExists(this.picPath);
    }

    public void setDefaultLTImg(String defaultLTImg) {
        this.defaultLTImg = defaultLTImg;
    }

    public void setDefaultLtJson(String defaultLtJson) {
        this.defaultLtJson = defaultLtJson;
    }

    public void setDefaultMP4(String defaultMP4) {
        this.defaultMP4 = defaultMP4;
    }

    public void setDefaultPic(String defaultPic) {
        this.defaultPic = defaultPic;
    }

    public void setImageFolder(String imageFolder) {
        this.imageFolder = imageFolder;
    }

    public void setImgTags(Map<String, String> imgTags) {
        this.imgTags = imgTags;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public void setMp4Path(String mp4Path) {
        this.mp4Path = mp4Path;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setTextTags(Map<String, String> textTags) {
        this.textTags = textTags;
    }
}
