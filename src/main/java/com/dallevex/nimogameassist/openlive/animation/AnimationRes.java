/*
 * Holds the file paths and tag maps for one animation in three forms: an MP4 file, a Lottie json
 * with its image folder, or a static picture. It also holds default MP4, picture and Lottie paths.
 * Paths start as empty strings and the tag maps as null. The has methods check both that a path is
 * set and that it exists on disk, so a set path whose file is gone reports false.
 */
package com.dallevex.nimogameassist.openlive.animation;

import com.dallevex.nimogameassist.core.util.FileUtil;

import java.util.Map;

public class AnimationRes {

    private String mp4Path = "";                // mp4存放路径

    private String jsonPath = "";               // 动画描述json

    private String imageFolder = "";            // 动画image folder

    private String picPath = "";                // 静态图片的文件

    private String defaultMP4 = "";      // 默认的mp4资源

    private String defaultPic = "";      // 默认的静态图资源

    private String defaultLtJson = "";   // 默认的lottie json资源

    private String defaultLTImg = "";

    /**
     * Null until set, unlike the path fields.
     */
    private Map<String, String> imgTags = null;

    private Map<String, String> textTags = null;

    public String getMp4Path() {
        return mp4Path;
    }

    public void setMp4Path(String mp4Path) {
        this.mp4Path = mp4Path;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public String getImageFolder() {
        return imageFolder;
    }

    public void setImageFolder(String imageFolder) {
        this.imageFolder = imageFolder;
    }

    public String getDefaultMP4() {
        return defaultMP4;
    }

    public void setDefaultMP4(String defaultMP4) {
        this.defaultMP4 = defaultMP4;
    }

    public String getDefaultPic() {
        return defaultPic;
    }

    public void setDefaultPic(String defaultPic) {
        this.defaultPic = defaultPic;
    }

    public String getDefaultLtJson() {
        return defaultLtJson;
    }

    public void setDefaultLtJson(String defaultLtJson) {
        this.defaultLtJson = defaultLtJson;
    }

    public String getDefaultLTImg() {
        return defaultLTImg;
    }

    public void setDefaultLTImg(String defaultLTImg) {
        this.defaultLTImg = defaultLTImg;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public Map<String, String> getImgTags() {
        return imgTags;
    }

    public void setImgTags(Map<String, String> imgTags) {
        this.imgTags = imgTags;
    }

    public Map<String, String> getTextTags() {
        return textTags;
    }

    public void setTextTags(Map<String, String> textTags) {
        this.textTags = textTags;
    }

    /**
     * The empty check comes first, so an unset path returns false without a filesystem lookup.
     */
    public boolean hasMP4() {
        return !"".equals(mp4Path) && FileUtil.isFileExists(mp4Path);
    }

    /**
     * Lottie needs both a json file and an existing image directory; if either is missing the
     * result is false.
     */
    public boolean hasLottie() {
        return !"".equals(jsonPath) && FileUtil.isFileExists(jsonPath)
                && !"".equals(imageFolder) && FileUtil.isDirExists(imageFolder);
    }

    public boolean hasPic() {
        return !"".equals(picPath) && FileUtil.isFileExists(picPath);
    }
}
