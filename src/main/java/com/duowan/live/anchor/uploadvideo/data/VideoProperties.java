/*
 * Global static state for the video upload and edit flow. Service host names are chosen once at
 * class load according to the build type. The class also holds the current draft's title, type,
 * topic, vote, lucky-draw and forum selections, along with a set of mode switches and limits.
 * Every field here is public and mutable, so any screen can read or change it. resetVideoEditParam
 * clears only the six draft selections and leaves ids, switches, limits and hosts unchanged.
 */
package com.duowan.live.anchor.uploadvideo.data;

import android.app.Activity;

import com.duowan.auk.ArkValue;
import com.duowan.live.anchor.uploadvideo.info.ForumInfo;
import com.duowan.live.anchor.uploadvideo.info.LuckyDrawInfo;
import com.duowan.live.anchor.uploadvideo.info.VideoTopic;
import com.duowan.live.anchor.uploadvideo.info.VideoType;
import com.duowan.live.anchor.uploadvideo.info.VideoVote;

public class VideoProperties {

    public static final String HOST_V_HUYA;
    public static final String HOST_V_HUYA_2;
    public static final String HOST_V_UPLOADT;
    public static final String HOST_V_RECORD;
    public static final String HOST_API_V_HUYA;

    static {
        // debuggable() is read once, so the chosen hosts cannot change after the class loads;
        // HOST_V_RECORD gets the same value in both branches.
        boolean debuggable = ArkValue.debuggable();
        HOST_V_HUYA = debuggable ? "http://video-test.example" : "https://video.example";
        HOST_V_HUYA_2 = debuggable ? "http://test.video.example" : "https://video.example";
        HOST_V_UPLOADT = debuggable ? "http://upload-test.example" : "https://upload.example";
        HOST_V_RECORD = debuggable ? "https://live-record.example" : "https://live-record.example";
        HOST_API_V_HUYA = debuggable ? "http://api-test.example" : "https://api.video.example";
    }


    public static long materialId = 0;
    public static int topicId = 0;
    public static boolean enableEditAnimSticker = false;//是否包含带动画的表情
    /**
     * 当为true时，取消选择的模式下，将直接退出视频编辑界面
     */
    public static boolean onlyQuit = false;

    public static boolean isVideoMaterialListIsEmpty = false;
    public static Class<? extends Activity> customActivity = null;
    public static String mTitle = "";
    public static VideoType mVideoType = null;
    public static VideoTopic mVideoTopic = null;
    public static VideoVote mVideoVote = null;
    public static LuckyDrawInfo  mLuckyDrawInfo = null;
    public static ForumInfo forumInfo = null;
    public static boolean compressBeforeJumpPublish = true;
    public static boolean isSimpleMode = false;
    /**
     * Fifteen minutes in milliseconds: 15 * 60 * 1000 = 900000.
     */
    public static long videoPublishTimeLimit = 15 * 60 * 1000L;
    /**
     * 是否可以选择封面
     */
    public static boolean isEnableChangeCover = true;


    public static void resetVideoEditParam(){
        // mTitle goes back to "" rather than null, which matches its initial value.
        mTitle = "";
        mVideoType = null;
        mVideoTopic = null;
        mVideoVote = null;
        mLuckyDrawInfo = null;
        forumInfo = null;
    }
}
