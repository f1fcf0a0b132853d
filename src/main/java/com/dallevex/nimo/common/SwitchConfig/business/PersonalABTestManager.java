/*
 * Reads A/B switches and tuning numbers for personal pages from
 * DynamicConfigManagerImpl.getDefault(), passing each key with a built-in default. The generic
 * getters pass key and default straight through. The named helpers fix a key and a default, and
 * most turn an int flag into a boolean by comparing it with 1.
 */
package com.dallevex.nimo.common.SwitchConfig.business;

import com.dallevex.nimo.utils.LogUtil;

import config2.DynamicConfigManagerImpl;

public class PersonalABTestManager {
    public static final String AB_PERSONAL_AUTO_VIDEO = "personal_auto_video_enable";
    public static final String AB_UPLOAD_POST_VIDEO_BITRATE = "ab_upload_post_video_bitrate";
    public static final String AB_PERSONAL_PICTURE_FIXABLE_VIDEO = "personal_picture_fix_enable";
    public static final String AB_ALBUM_UPLOAD = "album_upload";
    public static final String AB_ALBUM_CAN_SEE = "album_can_see";
    public static final String AB_FOLLOW_TO_PERSONA = "follow_to_personal";
    public static final String AB_PERSONAL_ALBUM = "personal_album";
    public static final String AB_PERSONA_ALBUM_CLIP_PIX = "persona_album_clip_pix";
    public static final String AB_PERSONAL_ALBUM_LOAD_PIX = "personal_album_load_pix";
    public static final String AB_PERSONAL_MAX_UPLOAD_SIZE = "personal_album_max_upload";
    public static final String AB_PERSONAL_POST_LOAD_PIX = "personal_post_load_pix";
    public static final String AB_PERSONAL_POST_MAX_UPLOAD_SIZE = "personal_post_max_upload";
    public static final String AB_PERSONAL_IMAGE_VIEWER = "personal_image_viewer";
    public static final String AB_ENABLE_POST_VIDEO="enable_post_video";

    public static int getIntValue(String key, int defaultValue) {
        return DynamicConfigManagerImpl.getDefault().getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue){
        return DynamicConfigManagerImpl.getDefault().getLong(key, defaultValue);
    }

    public static String getStringValue(String key, String defaultValue) {
        return DynamicConfigManagerImpl.getDefault().getString(key, defaultValue);
    }

    public static boolean getBoolean(String key, Boolean defaultValue){
        return DynamicConfigManagerImpl.getDefault().getBoolean(key, defaultValue);
    }


    /**
     * Only a value of exactly 1 enables; any other number, such as 0, 2 or -1, disables. Each call
     * writes the result to the log.
     */
    public static boolean isAutoVideoEnable(){
        //默认开启
        boolean enable = getIntValue(AB_PERSONAL_AUTO_VIDEO, 1) == 1;
        LogUtil.i("ABTestManager", "ABTestManager : isAutoVideoEnable :" + enable);
        return enable;
    }

    public static boolean isPostVideoEnable(){
        return getIntValue(AB_ENABLE_POST_VIDEO, 1) == 1;
    }

    /**
     *上传帖子的视频码率
     */
    public static int getUploadPostVideoBitrate(){

        // Default is 2 * 1024 * 1024 = 2097152.
        return getIntValue(AB_UPLOAD_POST_VIDEO_BITRATE, 2 * 1024 * 1024);
    }

    public static boolean isFivePictureEnable() {
        // Reads the key held in AB_PERSONAL_PICTURE_FIXABLE_VIDEO, with default 1, so it is on
        // unless the config holds another number. Each call logs the result.
        boolean enable = getIntValue(AB_PERSONAL_PICTURE_FIXABLE_VIDEO, 1) == 1;
        LogUtil.i("ABTestManager", "ABTestManager : isFivePictureEnable :" + enable);
        return enable;
    }

    public static boolean isFollowToPersonal() {
        // Default 0, so this is off unless the config sets exactly 1.
        return getIntValue(AB_FOLLOW_TO_PERSONA, 0) == 1;
    }

    /**
     * 相册剪裁像素
     */
    public static int getPersonalAlbumClipPix() {
        // Default 750.
        return getIntValue(AB_PERSONA_ALBUM_CLIP_PIX, 750);
    }


    /**
     * 相册列表加载像素
     */
    public static int getPersonalAlbumLoadPix() {
        // Defaults to 0, unlike the album clip and post load sizes, which default to 750.
        return getIntValue(AB_PERSONAL_ALBUM_LOAD_PIX, 0);
    }

    /**
     * 帖子加载像素
     */
    public static int getPersonalPostLoadPix(){
        return getIntValue(AB_PERSONAL_POST_LOAD_PIX, 750);
    }

    public static boolean isPersonalImageViewer() {
        // Default 1, so this is on unless the config holds another number.
        return getIntValue(AB_PERSONAL_IMAGE_VIEWER, 1) == 1;
    }
}
