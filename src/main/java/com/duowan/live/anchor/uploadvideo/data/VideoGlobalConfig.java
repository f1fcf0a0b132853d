package com.duowan.live.anchor.uploadvideo.data;

import android.app.Activity;

import com.duowan.auk.ArkValue;
import com.duowan.live.anchor.uploadvideo.info.ForumInfo;
import com.duowan.live.anchor.uploadvideo.info.LuckyDrawInfo;
import com.duowan.live.anchor.uploadvideo.info.VideoTopic;
import com.duowan.live.anchor.uploadvideo.info.VideoType;
import com.duowan.live.anchor.uploadvideo.info.VideoVote;

public class VideoGlobalConfig {
        /**
         * Each host is chosen once, when the class loads, from ArkValue.debuggable(). Debug builds
         * use plain http test hosts, except videoRecordHost, which is the same in both.
         */
        public static final String videoWebHost = ArkValue.debuggable()? "http://web-test.video.example" : "https://web.video.example";
        public static final String videoRecordHost = ArkValue.debuggable()? "https://record.video.example" : "https://record.video.example";
        public static final String videoUploadHost = ArkValue.debuggable()? "http://upload-test.video.example" : "https://upload.video.example";
        public static final String videoApiHost = ArkValue.debuggable()? "http://api-test.video.example" : "https://api.video.example";
        public static final String videoShareHost = ArkValue.debuggable()? "http://share-test.video.example" : "https://web.video.example";

    public static long lastCheckTime = 0L;
    public static int currentState  = 0;

    public static boolean isUploading = false;
    public static boolean isPaused  = false;
    public static boolean isCancelled  = false;

    public static Class<? extends Activity > pageClass = null;


    public static String currentTag = "";

    public static VideoType videoType = null;
    public static VideoTopic videoTopic = null;
    public static VideoVote videoVote = null;
    public static LuckyDrawInfo luckyDrawInfo = null;
    public static ForumInfo forumInfo = null;
    public static boolean isEnabled = true;
    public static boolean isSelected = false;
    /**
     * 15 * 60 * 1000 = 900000 ms, which is 15 minutes.
     */
    public static long timeoutMillis = 15 * 60 * 1000;
    public static boolean isVisible = true;

    public static long lastUpdateTime = 0L;

    /**
     * The editor works on a template's clips: taps on the joins open no transition editor and
     * leaving keeps no draft. The host sets it with the other start settings; off by default.
     */
    public static boolean isTemplateEdit = false;
    /**
     * The clips came from the picture list (as comeFrom 15): leaving keeps no draft either.
     */
    public static boolean isFromListPicture = false;
    /**
     * Where a host wants the finished video handed (export instead of the publish page); null: the
     * normal publish flow. needCompile says whether the timeline is compiled first.
     */
    public static Object exportInfo = null;
    public static boolean needCompile = true;
    /**
     * The profile the drafts are saved under (VideoDraftManager keeps one list per profile id).
     */
    public static long draftSource = 0L;
    /**
     * The material package the caption lists come from, for the list-shown reports.
     */
    public static long captionSource = 0L;
}
