/*
 * Holds app-wide export and upload settings as static fields: observable Property objects created
 * with a default value and a name, plain lists for convert tips and shared-video Uris, and a URL
 * constant. The two boolean properties are built in the static block when the class loads. Other
 * code reads the properties or calls set on them, and setEnableReceiveShareVideo logs the from
 * string and the new value before changing the share flag.
 */
package com.duowan.live.anchor.uploadvideo.data;

import android.net.Uri;

import com.duowan.auk.asignal.IntegerProperty;
import com.duowan.auk.asignal.Property;
import com.duowan.auk.asignal.StringProperty;
import com.duowan.auk.util.L;

import java.util.ArrayList;
import java.util.List;

public class VideoExportProperties {

    public static final String UPDATE_DETAIL_WEB_URL_NEW = "https://agreements.example/13549/mobile/index.html";
    public static final Property<Boolean> enableVideoPoint;
    public static final Property<Boolean> enableReceiveShareVideo;
    public static final IntegerProperty minVideoTag = new IntegerProperty(0, "minVideoTag");//视频最小标签个数 默认0
    public static final IntegerProperty maxVideoSaveDay = new IntegerProperty(30, "maxVideoSaveDay");//视频最大保存天数 默认30
    /**
     * The default value is a comma-separated list of two directory paths.
     */
    public static final StringProperty gameVideoFilePaths = new StringProperty("/tencent/shouyoubao/ScreenRecord/com.tencent.tmgp/pubgmhd,/tencent/shouyoubao/ScreenRecord/com.tencent.tmgp.sgame", "gameVideoFilePaths");
    // 转码提示语
    public static List<String> videoConvertTips = new ArrayList<>();

    public static List<Uri> mShareVideoCacheList = new ArrayList<Uri>();

    static {
        enableVideoPoint = new Property<>(true, "enableVideoPoint");
        enableReceiveShareVideo = new Property<>(true, "onReceiveShareVideo");
    }

    /**
     * These strings equal the names passed to the two Property constructors in the static block.
     */
    public static final String MarkEnableVideoPoint = "enableVideoPoint";
    public static final String MarkReceiveShareVideo = "onReceiveShareVideo";

    public static void setEnableReceiveShareVideo(boolean enable, String from) {
        // The caller's from string is passed to L.debug together with the new value before the
        // property changes.
        L.debug(from, "setEnableReceiveShareVideo:%s", enable);
        VideoExportProperties.enableReceiveShareVideo.set(enable);
    }
}
