/*
 * Process-wide static settings for the video feature, held as named Property objects with
 * defaults. Highlight capture and shared-video handling start on, the minimum highlight mark
 * starts at 0, recordings are kept for 30 days, and the recording folders are given as one
 * comma-separated string. Two plain lists hold the tags and URIs of shared videos that are waiting
 * to be handled.
 */
package com.duowan.live.anchor.uploadvideo.data;

import android.net.Uri;

import com.duowan.auk.asignal.IntegerProperty;
import com.duowan.auk.asignal.Property;
import com.duowan.auk.asignal.StringProperty;
import com.duowan.auk.util.L;

import java.util.ArrayList;
import java.util.List;

public class VideoSettingProperties {

    // region 视频截图
    public  static final Property<Boolean> enableVideoPoint = new Property<>(true, "enableVideoPoint"); // 是否开启游戏精彩点抓取

    public  static final Property<Boolean> onReceiveShareVideo = new Property<>(true, "onReceiveShareVideo"); // 是否处理接受到分享的视频
    public static List<String> pendingVideoTags = new ArrayList<>();//保存等待处理的视频分享标识
    public static List<Uri> pendingVideoUris = new ArrayList<>();

    public  static final IntegerProperty minVideoTag = new IntegerProperty(0, "minVideoTag"); // 最小游戏精彩点标记
    public  static final IntegerProperty maxVideoSaveDay = new IntegerProperty(30, "maxVideoSaveDay"); //录播最大保存天数

    /**
     * Two folder paths in a single string, separated by a comma.
     */
    public  static final StringProperty gameVideoFilePaths = new StringProperty("/tencent/shouyoubao/ScreenRecord/com.tencent.tmgp/pubgmhd," +
            "/tencent/shouyoubao/ScreenRecord/com.tencent.tmgp.sgame", "gameVideoFilePaths"); // 录播文件保存地址

    public static void setEnableReceiveShareVideo(boolean enable,String tag){
        L.debug(tag, "setEnableReceiveShareVideo:%s", enable);
        onReceiveShareVideo.set(enable);
    }
    // endregion
}
