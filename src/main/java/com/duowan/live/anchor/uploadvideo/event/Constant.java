/*
 * Shared string keys and integer codes for the upload-video package. The strings are key names
 * that code elsewhere matches by exact value. The ints form separate groups of codes: cover types,
 * release modes, pick or capture modes and crop types. Some groups reuse the same small numbers,
 * so a code only has meaning inside its own group. The rest are limits for tags, stickers and
 * trackers.
 */
package com.duowan.live.anchor.uploadvideo.event;

public class Constant {
    /**
     * Anything matching these keys compares the literal text, so renaming a constant keeps
     * behaviour while changing a string value breaks every place that stored or read under the old
     * text.
     */
    public static final String CHANNEL_ID = "channelId";
    public static final String VIDEO_TOPIC_ID = "topicId";
    public static final String VIDEO_ACTIVITY_ID = "activity_Id";
    public static final String CLIP_INFO = "clip_info";
    public static final String CLIP_INPUT_INFO = "clip_input_info";
    public static final String CLIP_INDEX = "clip_index";
    public static final String CLIP_MSG_INFO = "clip_msg_info";
    public static final String VIDEO_COVER_PATH = "cover_path";
    public static final String VIDEO_COVER_TIME = "cover_time";
    public static final String VIDEO_COVER_TYPE = "cover_type";
    public static final String VIDEO_TAG_EDIT = "videoTagEdit";
    public static final String VIDEO_TAG_BUNDLE = "bundle";
    public static final String VIDEO_TAG_EDIT_TAGS = "videoTagEditTags";
    public static final String VIDEO_TAG_LOCAL_EDIT_TAGS = "videoTagLocalEditTags";
    public static final String MATERIAL_ID = "material_id";
    public static final String TEMPLATE_ID = "templat_id";
    public static final String SDK_REQ_KEY = "sdk_req_Key";
    /**
     * COVER_TYPE_INIT is 0, the default of any Java int, so an int cover-type field that was never
     * assigned reads as INIT.
     */
    public static final int COVER_TYPE_INIT = 0;
    public static final int COVER_TYPE_LOCAL = 1;
    public static final int COVER_TYPE_VIDEO = 2;
    public static final String ACTION_VIEW = "com.duowan.live.action.VIEW";
    public static final String EXTENSION_EXTRA = "extension";
    public static final String IS_DELETE = "is_delete";
    public static final String VIDEO_INFO = "video_info";
    public static final String VIDEO_INIT_TIME = "videoInitTime";
    public static final String VIDEO_RELEASE_RESULT = "videoReleaseResult";
    public static final String VIDEO_DATA = "video_data";
    public static final String POINT_DATA = "point_data";
    /**
     * These run from 100 to 107 in steps of one and sit above the 0 to 11 pick and capture codes
     * further down, so values from the two groups never clash.
     */
    public static final int FOR_RELEASE_ONLY_EDIT = 100;
    public static final int FOR_RELEASE_UPLOAD_VIDEO = 101;
    public static final int FOR_RELEASE_POINT = 102;
    public static final int FOR_RELEASE_BY_PATH = 103;
    public static final int FOR_VIDEO_EDIT = 104;
    public static final int FOR_VIDEO_EDIT_HOME = 105;
    public static final int FOR_ACCESS_PARTY = 106;
    public static final int FOR_SELECT_VIDEO = 107;

    public static final String CUSTOM_PUBLISH_ACTIVITY = "customPublishActivity";
    public static final String EDIT_ANIMSTICKER = "enableEditAnimSticker";
    public static final String VIDEO_CENTER_SELECT_TAB_INDEX = "select_tab_index";

    public static final String CHANGE_PLAY_LIST_ID = "change_play_list_id";
    public static final String CUSTOM_VIDEO_LIST_ID = "custom_video_id";
    /**
     * 视频拍摄
     */
    public static final int CAMERA_CAPTURE = 1;

    /**
     * 原有视频选择
     */
    public static final int VIDEO_PICK = 0;
    /**
     * 发布已选择视频
     */
    public static final int EDIT_VIDEO_INFO = 2;
    /**
     * 音乐选择
     */
    public static final int AUDIO_PICK = 3;
    /**
     * 片头片尾
     */
    public static final int STICKER_PICK = 4;

    /**
     * 视频裁剪
     */
    public static final int VIDEO_CROP = 5;

    /**
     * 视频裁剪
     */
    public static final int VIDEO_LIVE_CROP = 6;

    /**
     * 11 lies outside the 0 to 6 run of the pick and capture codes above, so it cannot be mistaken
     * for one of them.
     */
    public static final int COME_FROM_VIDEO_LIVE_STICKER = 11;

    /**
     * 裁剪类型
     */
    public static final String CROP_ONLY_VIDEO = "crop_only_video";

    public static final String RESULT_TYPE = "result_type";

    public static final String VIDEO_MAX_CHOICE = "max_choice";

    public static final String CUSTOM_VIDEO_MAX_COUNT = "custom_video_max_count";

    public static final String COMPILE_PATH = "COMPILE_PATH";

    /**
     * 裁剪视频来源
     */
    public static final String CROP_FROM_INFO = "crop_from_info";

    /**
     * 0 and 1 here equal VIDEO_PICK and CAMERA_CAPTURE, so a crop type can only be told apart from
     * those codes by where it is read.
     */
    public static final int CROP_TYPE_VIDEO = 0;
    public static final int CROP_TYPE_IMAGE = 1;

    public static final int MAX_TAG_COUNT = 15;     // 视频最多支持标签个数
    public static final int MAX_SELECT_TAG = 8;   // 标签最多选择个数
    /**
     * Unlike the other limits, this field and the next are not final, so an assignment at runtime
     * changes the value that every later reader in the process sees.
     */
    public static int DEFAULT_MAX_TRACKER_CONT = 10; //数英内建议最大的tracker枚举数
    public static int LIVE_STICKER_MAX_TRACKER_CONT = 3; //直播贴图，有一个脸部的统计
    public static final int LIVE_STICKER_MAX_CONT = 30;
    /**
     * Both minimum intervals are static final primitives equal to 200, so the compiler inlines
     * them and dependent classes keep 200 until they are recompiled.
     */
    public static final int DEFAULT_MIN_TRACKER_TIME = 200; //数英内建议每次tracker最小时间间隔
    public static final int STICKER_MIN_TRACKER_TIME = 200;//inner for sdk, the same of YYAvenger
    public static final String VIDEO_OPEN_LOCAL_ALBUM = "video_open_local_album";
}
