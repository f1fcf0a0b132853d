/*
 * Shared constants and process-wide flags for the video upload and edit flow. The public static
 * booleans and ints are plain mutable fields with no synchronization, read and written directly by
 * other classes.
 */
package com.duowan.live.anchor.uploadvideo;

import com.dallevex.live.videoedit.core.R;

public class VideoConstant {

    public static final String UPLOAD_CHUNK = "VideoUploadChunk";//视频编辑上传存储名
    public static final String UPLOAD = "VideoUpload";//上传存储名

    public static final int REQUEST_CODE_HOME_PERMISSIONS = 1000;
    public static final int MAX_TITLE_LENGTH_SIZE = 50;

    public static final int PLAY_TYPE_CHANGE_HEAD = 1;
    public static final int PLAY_TYPE_CHANGE_FACE = 4;
    public static boolean isHasLiveTab = false;
    public static boolean isJumpingToChangeActivity = false;
    public static boolean isJumpingToReleaseActivity = false;
    public static boolean isInitSdk = false;//是否已初始化SDK

    public static final int INIT_OPTION = 2;
    /**
     * Evaluates to 5 (2 + 3), so it moves if INIT_OPTION changes.
     */
    public static final int MAX_OPTION = INIT_OPTION + 3;

    public static final String VIDEO_SDK_VERSION = "adr&2.0";

    public static int notifyIcon = R.drawable.vesdk_icon_clip_tailoring;

    public static int FREE_CROP_ICON = 0;
}
