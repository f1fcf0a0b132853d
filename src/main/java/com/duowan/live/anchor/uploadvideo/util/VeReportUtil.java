/*
 * Builds and sends analytics events for the video-editing, recording-clip, my-video and
 * hero-transform screens. Each public static method packs its arguments into an org.json
 * JSONObject under fixed keys, then passes it to Report.event as a string, together with an event
 * id path and a readable description. Some methods first turn integer or boolean codes into
 * Chinese labels. The class shares two pieces of state: the static startTime, written by
 * setStartTime and read by getRealTime for the give-up duration, and the report id held by the
 * ReportData singleton, which the give-up and finish reports read and then reset to "0". Any
 * exception while building or sending an event is caught and logged through L.error, so callers
 * never see a reporting failure.
 */
package com.duowan.live.anchor.uploadvideo.util;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.info.CropFromInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.ReportData;
import com.duowan.live.one.module.report.Report;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Has no instance state. The only mutable field is the static startTime, so every caller in the
 * process shares it, and a second setStartTime overwrites the first.
 */
public class VeReportUtil {

    /**
     * Log tag used by getRealTime and by every catch block below.
     */
    private static final String TAG = "VeReportUtil";
    /**
     * Wall-clock start of the current editing session, in epoch milliseconds. It is public, so
     * code outside setStartTime can also write it, and it stays 0 until something sets it.
     */
    public static long startTime;

    /**
     * Must run when an editing session begins and before reportVideoGiveup, because getRealTime
     * measures its elapsed time from the value stored here.
     */
    public static void setStartTime() {
        startTime = System.currentTimeMillis();
    }

    /**
     * Returns elapsed milliseconds since startTime and logs them. For example, a start of
     * 1,000,000 and a current time of 1,045,000 give 45000. If setStartTime was never called,
     * startTime is 0 and the result is the full milliseconds-since-epoch value.
     */
    public static long getRealTime() {
        long tims = System.currentTimeMillis() - startTime;
        L.info(TAG, "videoedit time:" + tims);
        return tims;
    }

    /**
     * 点击/视频编辑/下一步
     */
    public static void reportNext(int videocnt, int text, int picture, int audio, int totaltime) {
        // The parameters text, picture and audio are sent under the keys textcnt, picturecnt and
        // audiocnt. totaltime is passed through unchanged, so its unit is whatever the caller
        // uses.
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("videocnt", videocnt);
            jobj.put("textcnt", text);
            jobj.put("picturecnt", picture);
            jobj.put("audiocnt", audio);
            jobj.put("totaltime", totaltime);
            // The third argument is always an empty string in these four-argument calls, and the
            // property JSON goes last as its serialized string.
            Report.event("click/videoedit/next", "点击/视频编辑/下一步", "", jobj.toString());
        } catch (Exception e) {
            // Catching Exception covers a JSONException from put and any runtime error thrown by
            // Report.event. The event is dropped and only logged, and every reporter in this class
            // repeats this pattern.
            L.error(TAG, e);
        }
    }

    /**
     * 点击/视频编辑/点击选中片段
     */
    public static void reportClickVideo(int ordernum) {
        try {
            JSONObject jobj = new JSONObject();
            // The clip's order number is sent exactly as the caller passes it, with no conversion
            // to a zero- or one-based index.
            jobj.put("ordernum", ordernum);
            Report.event("click/videoedit/focus", "点击/视频编辑/点击选中片段", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * status/视频编辑/放弃编辑
     */
    public static void reportVideoGiveup() {
        try {
            JSONObject jobj = new JSONObject();
            // Sends the elapsed time in milliseconds from getRealTime, so it depends on
            // setStartTime having run for this session. The finish report uses seconds instead.
            jobj.put("time", getRealTime());
            // The template id must be read before the reset on the next lines. Swapping the two
            // steps would always report "0" as the template.
            jobj.put("template", ReportData.instance().getReportId());
            Report.event("status/videoedit/finalgiveup", "status/视频编辑/放弃编辑", "", jobj.toString());
            // After this reset, later reads of the report id return "0" until something sets it
            // again. reportStatusVEditFinish performs the same reset on the success path.
            ReportData.instance().setReportId("0");
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 用户/点击/模板/视频工具
     */
    public static void reportClickTemplate(String tempName, String tempClass) {
        try {
            JSONObject jobj = new JSONObject();
            // A null name or class leaves that key out of the payload, because org.json removes
            // the mapping when put gets a null value.
            jobj.put("name", tempName);
            jobj.put("class", tempClass);
            Report.event("usr/click/template/videotool", "用户/点击/模板/视频工具", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 用户/点击/音乐/视频工具
     */
    public static void reportClickMusic(String musicName) {
        try {
            JSONObject jobj = new JSONObject();
            // The music name is sent as given. Only the event id distinguishes this event from the
            // sticker event below.
            jobj.put("name", musicName);
            Report.event("usr/click/music/videotoolsource", "用户/点击/模板/视频工具", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 用户/点击/贴纸/视频工具
     */
    public static void reportClickSticker(long id) {
        try {
            JSONObject jobj = new JSONObject();
            // The sticker id is sent as a long number, not as a string.
            jobj.put("id", id);
            Report.event("usr/click/picture/videotoolsource", "用户/点击/模板/视频工具", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 用户/点击/完成导出/视频工具-裁剪页
     */
    public static void reportExportSuccess(long videolength, int sourceKind) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("videolength", videolength);
            // The integer source kind is turned into a label by CropFromInfo.getSourceKindName.
            // reportExportCancel, reportExportVideocut and reportCutvideoVideoeditVideoplay send
            // the same key the same way.
            jobj.put("source-kind", CropFromInfo.getSourceKindName(sourceKind));
            Report.event("usr/click/exportsucceed/videoedit-videocut", "用户/点击/完成导出/视频工具-裁剪页", "",
                    jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 用户/点击/取消导出/视频工具-裁剪页
     */
    public static void reportExportCancel(boolean export, int sourceKind) {
        try {
            JSONObject jobj = new JSONObject();
            // The boolean selects the status label: true sends "已完成裁剪" (cropping done) and false
            // sends "裁剪转码中" (still transcoding). The caller's export flag is not sent itself.
            jobj.put("status", export ? "已完成裁剪" : "裁剪转码中");
            jobj.put("source-kind", CropFromInfo.getSourceKindName(sourceKind));
            Report.event("usr/click/export-cancel/videoedit-videocut", "用户/点击/取消导出/视频工具-裁剪页", "",
                    jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 用户/点击/手势调整进度/视频工具-播放页
     */
    public static void reportGestureVePlay(long forwardTime) {
        try {
            JSONObject jobj = new JSONObject();
            // The sign picks which single key is sent. A value of -2500 becomes
            // {"backward-time":2500} with the sign dropped, while 0 and positive values go under
            // forward-time unchanged. The payload never holds both keys.
            if (forwardTime < 0) {
                jobj.put("backward-time", (Math.abs(forwardTime)));
            } else {
                jobj.put("forward-time", forwardTime);
            }
            Report.event("usr/click/gesturecontrol/videoedit-videoplay", "用户/点击/手势调整进度/视频工具-播放页", "",
                    jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 系统/pv/发布-失败/视频工具-编辑页
     */
    public static void pvReleaseFailVideoEdit(String reason) {
        try {
            JSONObject jobj = new JSONObject();
            // The failure reason is free text from the caller. A null reason produces an event
            // with an empty property object.
            jobj.put("reason", reason);
            Report.event("sys/pageshow/release-fail/videoedit-edit", "系统/pv/发布-失败/视频工具-编辑页", "",
                    jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 状态/视频编辑/完成编辑
     */
    public static void reportStatusVEditFinish(CropFromInfo mCurrentInfo) {
        try {
            JSONObject jobj = new JSONObject();
            // Sends seconds, truncated by integer division. For example, a startTime of 10,000 ms
            // and a current time of 72,999 ms give (62,999)/1000 = 62. The start comes from
            // mCurrentInfo, not from the static startTime. A null mCurrentInfo throws here, so the
            // catch logs it, and neither the event nor the report-id reset happens.
            jobj.put("time", (System.currentTimeMillis() - mCurrentInfo.startTime) / 1000);
            jobj.put("template", mCurrentInfo.template);
            jobj.put("tags-num", mCurrentInfo.tagsNum);
            jobj.put("resource-num", mCurrentInfo.resourceNum);
            Report.event("status/videoedit/finalsucceed", "status/视频编辑/完成编辑", "", jobj.toString());
            // The reset comes after the event so that the template captured on the lines above is
            // the one reported.
            ReportData.instance().setReportId("0");
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 用户/点击/添加直播截图/视频工具-添加素材弹窗
     */
    public static void reportAddSnapshotAddWin(int from) {
        try {
            JSONObject jobj = new JSONObject();
            // Only 0 maps to "视频主页" (video home page). Every other value, including negatives,
            // maps to "编辑工具" (editing tool). The two add-window reporters below use the same rule.
            jobj.put("from", from == 0 ? "视频主页" : "编辑工具");
            Report.event("usr/click/addsnapshot/videoedit-addwindow", "用户/点击/添加直播截图/视频工具-添加素材弹窗", "",
                    jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 用户/点击/添加本地文件/视频工具-添加素材弹窗
     */
    public static void reportAddFileVEditAddWindow(int from) {
        try {
            JSONObject jobj = new JSONObject();
            // Same from-code rule as reportAddSnapshotAddWin: 0 is the home page, and anything
            // else is the editing tool.
            jobj.put("from", from == 0 ? "视频主页" : "编辑工具");
            Report.event("usr/click/addfile/videoedit-addwindow", "用户/点击/添加本地文件/视频工具-添加素材弹窗", "",
                    jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 用户/点击/添加直播录像/视频工具-添加素材弹窗
     */
    public static void reportAddVideoVEditAddWindow(int from) {
        try {
            JSONObject jobj = new JSONObject();
            // Same from-code rule again. A caller that passes 2 still gets the editing-tool label.
            jobj.put("from", from == 0 ? "视频主页" : "编辑工具");
            Report.event("usr/click/addvideo/videoedit-addwindow", "用户/点击/添加直播录像/视频工具-添加素材弹窗", "",
                    jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 系统/pv/首次打开/视频工具-编辑页
     */
    public static void pvInitVEdit(CropFromInfo mCurrentInfo) {
        try {
            JSONObject jobj = new JSONObject();
            // The label comes from the info object's getComeFromDescription. A null info throws,
            // and the catch block logs it without reporting.
            jobj.put("from", mCurrentInfo.getComeFromDescription());
            Report.event("sys/pageshow/init/videoedit-edit", "系统/pv/首次打开/视频工具-编辑页", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 用户/点击/标签/我的视频-创作tab
     */
    public static void reportTabMyVideoCreate(String tagName) {
        try {
            JSONObject jobj = new JSONObject();
            // The tag name is sent raw. The released-tab reporter below differs only in its event
            // id.
            jobj.put("tagname", tagName);
            Report.event("usr/click/tag/myvideo-create", "用户/点击/标签/我的视频-创作tab", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 用户/点击/标签/我的视频-已发布tab
     */
    public static void reportTabMyVideoRelease(String tagName) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("tagname", tagName);
            Report.event("usr/click/tag/myvideo-release", "用户/点击/标签/我的视频-已发布tab", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 状态/更换封面成功/视频编辑-发布页 cover-before ：更换前封面类型，取值（本地封面||截图封面||初始封面）
     * cover-after ：更换后封面类型，取值（本地封面||截图封面||初始封面）
     */
    public static void reportChangeCoversuccessRelease(int coverBefore, int coverAfter) {
        try {
            JSONObject jobj = new JSONObject();
            // Both codes go through getImageTypeName. For example, coverBefore 2 and coverAfter 1
            // give {"cover-before":"截图封面","cover-after":"本地封面"}. Unknown codes are reported as the
            // initial cover.
            jobj.put("cover-before", getImageTypeName(coverBefore));
            jobj.put("cover-after", getImageTypeName(coverAfter));
            Report.event("status/changecoversucceed/videoedit-release", "状态/更换封面成功/视频编辑-发布页", "",
                    jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 用户/点击/停止按钮/视频工具-裁剪页
     */
    public static void reportExportVideocut(int sourcekind) {
        try {
            JSONObject jobj = new JSONObject();
            // Uses the same source-kind conversion as the export reports, so both pages report
            // source-kind values the same way.
            jobj.put("source-kind", CropFromInfo.getSourceKindName(sourcekind));
            Report.event("usr/click/stopbutton/videoedit-videocut", "用户/点击/停止按钮/视频工具-裁剪页", "",
                    jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 用户/点击/裁剪视频片段按钮/视频工具-播放页
     */
    public static void reportCutvideoVideoeditVideoplay(int sourcekind) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("source-kind", CropFromInfo.getSourceKindName(sourcekind));
            Report.event("usr/click/cutvideo/videoedit-videoplay", "用户/点击/裁剪视频片段按钮/视频工具-播放页", "",
                    jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 用户/点击/我的视频/个人中心
     */
    public static void reportMyVideoUsercenter(String nowtips) {
        try {
            JSONObject jobj = new JSONObject();
            // The tips text is forwarded unchanged under nowtips.
            jobj.put("nowtips", nowtips);
            Report.event("usr/click/myvideo/usercenter", "用户/点击/我的视频/个人中心", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 系统/pv/活动banner/我的视频
     */
    public static void reportPvActivityBannerMyVideo(String title, String id, int position) {
        try {
            JSONObject jobj = new JSONObject();
            // The banner show and click reporters send identical title, id and position payloads.
            // Only the event id tells them apart.
            jobj.put("title", title);
            jobj.put("id", id);
            jobj.put("position", position);
            Report.event("sys/pageshow/activitybanner/myvideo", "系统/pv/活动banner/我的视频", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 用户/点击/活动banner/我的视频
     */
    public static void reportClickActivityBannerMyVideo(String title, String id, int position) {
        try {
            JSONObject jobj = new JSONObject();
            // Same payload as the banner show event. Here id is a string, unlike the numeric ids
            // in the sticker and text-tool events.
            jobj.put("title", title);
            jobj.put("id", id);
            jobj.put("position", position);
            Report.event("usr/click/activitybanner/myvideo", "用户/点击/活动banner/我的视频", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 视频文件数量报表
     */
    public static void reportClickActivityBannerMyVideo(HashMap<String, Integer> fileLengthMap) {
        // This overload shares its name with the banner click reporter and is chosen by its
        // HashMap parameter. A null map returns at once, with no event and no log line.
        if (fileLengthMap == null)
            return;

        try {
            JSONObject jobj = new JSONObject();
            // The nested object collects the map entries. An empty map still sends an event whose
            // payload is {"detail":{}}.
            JSONObject jobjsub = new JSONObject();

            // Each entry becomes a property of the nested object, with the String key cast from
            // the raw entry and an Integer value. For example, a map {"x"→3} yields
            // {"detail":{"x":3}}. An entry with a null value is left out. HashMap iteration order
            // is unspecified, which does not affect the JSON object.
            Iterator iter = fileLengthMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String key = (String) entry.getKey();
                Integer val = (Integer) entry.getValue();
                System.out.println("key = " + key + ", value = " + val);
                jobjsub.put(key, val);
            }
            // The nested object is stored as a JSON object, not as a string, so toString
            // serializes it inline.
            jobj.put("detail", jobjsub);
            Report.event("sys/pageshow/gamevideofilenum", "用户/点击/活动banner/我的视频", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 用户/点击/拖动进度/视频工具-预览页 kind :
     * 1.拖拽进度条向右  2.手势向左滑  3.手势向右滑  其他.拖拽进度条向左（默认）
     */
    public static void reportProVEPreview(int kind) {
        try {
            JSONObject jobj = new JSONObject();
            String kindstr;
            // Codes 1, 2 and 3 get their own labels. Every other value, such as 0, 4 or -1, falls
            // through to the default label "拖拽进度条向左" (drag progress bar left).
            if (kind == 1) {
                kindstr = "拖拽进度条向右";
            } else if (kind == 2) {
                kindstr = "手势向左滑动";
            } else if (kind == 3) {
                kindstr = "手势向右滑动";
            } else {
                kindstr = "拖拽进度条向左";
            }

            jobj.put("kind", kindstr);
            Report.event("usr/click/dragprogress/videoedit-preview", "用户/点击/拖动进度/视频工具-预览页", "",
                    jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 用户/点击/文字花字/视频工具-文字
     */
    public static void reportClickVeColorFont(long sourceid, int position, long sourcepakage) {
        try {
            JSONObject jobj = new JSONObject();
            // The key is spelled sourcepakage here, and the same spelling is used by the text-tool
            // and hero-transform events. Any new payload meant to line up with them must use that
            // exact key.
            jobj.put("sourcepakage", sourcepakage);
            jobj.put("sourceid", sourceid);
            jobj.put("position", position);
            Report.event("usr/click/colorfont-list/videoedit-text", "用户/点击/文字花字/视频工具-文字", "",
                    jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 系统/pv/文字花字页/视频工具-文字
     */
    public static void reportShowVeColorFont(long sourcepakage) {
        try {
            JSONObject jobj = new JSONObject();
            // The page-show event carries only the package id. The click event above adds the item
            // id and position.
            jobj.put("sourcepakage", sourcepakage);
            Report.event("sys/pageshow/colorfont-list/videoedit-text", "系统/pv/文字花字页/视频工具-文字", "",
                    jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 用户/点击/文字气泡/视频工具-文字
     */
    public static void reportClickVeBubble(long sourceid, int position, long sourcepakage) {
        try {
            JSONObject jobj = new JSONObject();
            // Same three-field payload as the colorfont click, under a different event id.
            jobj.put("sourcepakage", sourcepakage);
            jobj.put("sourceid", sourceid);
            jobj.put("position", position);
            Report.event("usr/click/bubble-item/videoedit-text", "用户/点击/文字气泡/视频工具-文字", "",
                    jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 系统/pv/文字气泡页/视频工具-文字
     */
    public static void reportShowVeBubble(long sourcepakage) {
        try {
            JSONObject jobj = new JSONObject();
            // Mirrors reportShowVeColorFont with the bubble event id.
            jobj.put("sourcepakage", sourcepakage);
            Report.event("sys/pageshow/bubble-list/videoedit-text", "系统/pv/文字气泡页/视频工具-文字", "",
                    jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 直播录像tab页面曝光
     */
    public static void reportShowRecordTabVideoEdit(String pageloc) {
        try {
            JSONObject jobj = new JSONObject();
            // The page location string is passed through. The entry-click reporter below sends the
            // same single field.
            jobj.put("pageloc", pageloc);
            Report.event("sys/pageshow/recordtab/videoedit", "直播录像tab页面曝光", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 直播录像tab“更多”入口点击
     */
    public static void reportShowRecordTabClickVideoEdit(String pageloc) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("pageloc", pageloc);
            Report.event("usr/click/recordtab-entry/videoedit", "直播录像tab“更多”入口点击", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 单个直播录像曝光
     */
    public static void reportSysPageShowRecordVideoEdit(String pageloc, String vid, Long uid) {
        try {
            JSONObject jobj = new JSONObject();
            // uid is a boxed Long, so a null uid omits the key instead of failing.
            jobj.put("pageloc", pageloc);
            jobj.put("vid", vid);
            jobj.put("uid", uid);
            Report.event("sys/pageshow/record/videoedit", "单个直播录像曝光", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 单个直播录像点击
     */
    public static void reportSysClickRecordVideoEdit(String pageloc, String vid, Long uid) {
        try {
            JSONObject jobj = new JSONObject();
            // Same pageloc, vid and uid payload as the show event above. Only the event id
            // differs.
            jobj.put("pageloc", pageloc);
            jobj.put("vid", vid);
            jobj.put("uid", uid);
            Report.event("usr/click/record/videoedit", "单个直播录像点击", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 录像剪裁页曝光
     */
    public static void reportSysPageShowRecordClipVideoEdit(String vid, int scrncapbtn) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("vid", vid);
            // scrncapbtn is sent as the raw integer the caller supplies, with no label mapping.
            jobj.put("scrncapbtn", scrncapbtn);
            Report.event("sys/pageshow/recordclip/videoedit", "录像剪裁页曝光", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 录像剪裁时点击暂停/播放
     */
    public static void reportUsrClickRecordClipPauseVideoEdit(String vid) {
        try {
            JSONObject jobj = new JSONObject();
            // This and the following recording-clip reporters send only the video id. The event id
            // is the only thing that tells them apart.
            jobj.put("vid", vid);
            Report.event("usr/click/recordclip-pause/videoedit", "录像剪裁时点击暂停/播放", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 录像剪裁时点击前进1s
     */
    public static void reportUsrClickRecordClipForward1sVideoEdit(String vid) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("vid", vid);
            Report.event("usr/click/recordclip-forward1s/videoedit", "录像剪裁时点击前进1s", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 录像剪裁时点击后退1s
     */
    public static void reportUsrClickRecordClipBack1sVideoEdit(String vid) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("vid", vid);
            Report.event("usr/click/recordclip-back1s/videoedit", "录像剪裁时点击后退1s", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 录像剪裁时点击倍速
     */
    public static void reportUsrClickRecordClipSpeedVideoEdit(String vid) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("vid", vid);
            Report.event("usr/click/recordclip-speed/videoedit", "录像剪裁时点击倍速", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 录像剪裁时拖拽进度游标
     */
    public static void reportUsrClickRecordClipDragVideoEdit(String vid) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("vid", vid);
            Report.event("usr/click/recordclip-drag/videoedit", "录像剪裁时拖拽进度游标", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 录像剪裁时点击开始截取
     */
    public static void reportUsrClickRecordClipStartBtnVideoEdit(String vid) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("vid", vid);
            Report.event("usr/click/recordclip-startbtn/videoedit", "录像剪裁时点击开始截取", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 录像剪裁时点击停止截取
     */
    public static void reportUsrClickRecordClipStopBtnVideoEdit(String vid, long duration) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("vid", vid);
            // The duration is sent as given, so its unit depends on the caller.
            jobj.put("duration", duration);
            Report.event("usr/click/recordclip-stopbtn/videoedit", "录像剪裁时点击停止截取", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 录像剪裁时点击取消按钮
     */
    public static void reportUsrClickRecordClipCancelBtnVideoEdit(String vid, String status) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("vid", vid);
            // status is a free-form caller string, unlike reportExportCancel, which derives its
            // status label from a boolean.
            jobj.put("status", status);
            Report.event("usr/click/recordclip-cancelbtn/videoedit", "录像剪裁时点击取消按钮", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 录像剪裁时点击返回按钮
     */
    public static void reportUsrClickRecordClipBackBtnVideoEdit(String vid, String status) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("vid", vid);
            // Same vid and status payload as the cancel-button event, under the back-button event
            // id.
            jobj.put("status", status);
            Report.event("usr/click/recordclip-backbtn/videoedit", "录像剪裁时点击返回按钮", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 录像剪裁完成预览页曝光
     */
    public static void reportUsrClickRecordClipPreviewVideoEdit(String vid, long duration) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("vid", vid);
            // Despite the reportUsrClick prefix, this sends a sys/pageshow event id.
            jobj.put("duration", duration);
            Report.event("sys/pageshow/recordclip-preview/videoedit", "录像剪裁完成预览页曝光", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 录像剪裁时点击下一步按钮
     */
    public static void reportUsrClickRecordClipNextBtnVideoEdit(String vid) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("vid", vid);
            Report.event("usr/click/recordclip-nextbtn/videoedit", "录像剪裁时点击下一步按钮", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 录像剪裁时转码
     */
    public static void reportUsrClickRecordClipTranscodeVideoEdit(String vid) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("vid", vid);
            // Despite the reportUsrClick prefix, this also sends a sys/pageshow event id.
            Report.event("sys/pageshow/recordclip-transcode/videoedit", "录像剪裁时转码", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 录像剪裁时点击截图按钮
     */
    public static void reportUsrClickRecordClipScrnCapBtnVideoEdit(String vid) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("vid", vid);
            Report.event("usr/click/recordclip-scrncapbtn/videoedit", "录像剪裁时点击截图按钮", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 录像剪裁时预览截图页曝光
     */
    public static void reportUsrClickRecordClipScrnPreViewVideoEdit(String vid) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("vid", vid);
            // Sent as a sys/pageshow event, like the preview and transcode reports above.
            Report.event("sys/pageshow/recordclip-scrnpreview/videoedit", "录像剪裁时预览截图页曝光", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 录像剪裁时点击将截图添加到视频
     */
    public static void reportUsrClickRecordClipAddScrnCapVideoEdit(String vid) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("vid", vid);
            Report.event("usr/click/recordclip-addscrncap/videoedit", "录像剪裁时点击将截图添加到视频", "",
                    jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 系统/pv/发布失败/视频工具
     */
    public static void reportSysPageShowFailedVideoEdit(String result) {
        try {
            JSONObject jobj = new JSONObject();
            // The result string is sent under the key result, not reason as in
            // pvReleaseFailVideoEdit.
            jobj.put("result", result);
            Report.event("sys/pageshow/failed/videoedit", "系统/pv/发布失败/视频工具", "", jobj.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 用户/点击/发布页-抽奖icon/视频工具
     */
    public static void reportUsrClickReleasePrizeiconVideoEdit() {
        try {
            // The two-argument Report.event form sends no property JSON. The release-page icon and
            // page-show reporters below all use it.
            Report.event("usr/click/release-prizeicon/videoedit", "用户/点击/发布页-抽奖icon/视频工具");
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 用户/点击/发布页-投票icon/视频工具
     */
    public static void reportUsrClickReleaseVoteiconVideoEdit() {
        try {
            Report.event("usr/click/release-voteicon/videoedit", "用户/点击/发布页-投票icon/视频工具");
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 用户/点击/发布页-话题icon/视频工具
     */
    public static void reportUsrClickReleaseTopiciconVideoEdit() {
        try {
            Report.event("usr/click/release-topicicon/videoedit", "用户/点击/发布页-话题icon/视频工具");
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 系统/曝光/发布页/视频工具
     */
    public static void reportSysPageShowReleasePageVideoEdit() {
        try {
            Report.event("sys/pageshow/releasepage/videoedit", "系统/曝光/发布页/视频工具");
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    //用户/点击/某一个动画icon/视频剪辑-文字动画
    public static void reportUerClickAnimationIconVideoEditTextAnimation(String tabname, int position,long materialId) {
        try {
            JSONObject jobj = new JSONObject();
            // The material id goes under the hyphenated key material-id, and position is sent as
            // the caller's integer.
            jobj.put("tabname",tabname);
            jobj.put("position", position);
            jobj.put("material-id",materialId);
            Report.event("usr/click/animation-icon/videoedit-textanimation","用户/点击/某一个动画icon/视频剪辑-文字动画","",jobj.toString());
        }catch (Exception e) {
            L.error(TAG, e);
        }
    }

    //系统/曝光/动画tab/视频剪辑-文字动画
    public static void reportSysPageShowAnimationTabVideoEditTextAnimationDesc(String tabname) {
        try {
            JSONObject jobj = new JSONObject();
            // Only the tab name is sent for this exposure event.
            jobj.put("tabname",tabname);
            Report.event("sys/pageshow/animation-tab/videoedit-textanimation","系统/曝光/动画tab/视频剪辑-文字动画","",jobj.toString());
        }catch (Exception e) {
            L.error(TAG, e);
        }
    }

    //系统/曝光/英雄变身页/视频工具
    public static void reportSysPageShowHerotransPageVideoEdit(long sourcepackage,int from) {
        try {
            JSONObject jobj = new JSONObject();
            // from is sent as the raw integer. Unlike the add-window reporters, it is not
            // converted to a label.
            jobj.put("from",from);
            jobj.put("sourcepakage",sourcepackage);
            Report.event("sys/pageshow/herotrans-page/videoedit","系统/曝光/英雄变身页/视频工具","",jobj.toString());
        }catch (Exception e) {
            L.error(TAG, e);
        }
    }

    //用户/点击/英雄变身列表项/视频工具
    public static void reportUsrClickHeroTransListItemVideoEdit(long sourcepackage,long itemid,int itemOrder) {
        try {
            JSONObject jobj = new JSONObject();
            // The hero-transform reporters below send the same itemid, itemorder and sourcepakage
            // trio, and differ in their event ids and extra fields.
            jobj.put("itemid",itemid);
            jobj.put("itemorder",itemOrder);
            jobj.put("sourcepakage",sourcepackage);
            Report.event("usr/click/herotrans-listitem/videoedit","用户/点击/英雄变身列表项/视频工具","",jobj.toString());
        }catch (Exception e) {
            L.error(TAG, e);
        }
    }

    //用户/点击/英雄变身-上传照片按钮/视频工具
    public static void reportUsrClickHeroTransUploadBtnVideoEdit(long sourcepackage,long itemid,int itemOrder) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("itemid",itemid);
            jobj.put("itemorder",itemOrder);
            jobj.put("sourcepakage",sourcepackage);
            Report.event("usr/click/herotrans-uploadbtn/videoedit","用户/点击/英雄变身-上传照片按钮/视频工具","",jobj.toString());
        }catch (Exception e) {
            L.error(TAG, e);
        }
    }

    //sys/pageshow/herotrans-start/videoedit
    public static void reportUsrClickHeroTransStartVideoEdit(long sourcepackage,long itemid,int itemOrder) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("itemid",itemid);
            jobj.put("itemorder",itemOrder);
            jobj.put("sourcepakage",sourcepackage);
            // Despite the UsrClick method name, this sends a sys/pageshow event id.
            Report.event("sys/pageshow/herotrans-start/videoedit","系统/pv/开始变身loading/视频工具","",jobj.toString());
        }catch (Exception e) {
            L.error(TAG, e);
        }
    }

    //sys/pageshow/herotrans-finish/videoedit
    public static void reportUsrClickHeroTransFinishVideoEdit(long sourcepackage,long itemid,int itemOrder,int issucceed , String reason) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("itemid",itemid);
            jobj.put("itemorder",itemOrder);
            jobj.put("sourcepakage",sourcepackage);
            jobj.put("issucceed",issucceed);
            // reason is added only when issucceed is exactly 0. An issucceed of 1 sends no reason
            // key, and 0 with a null reason also leaves the key out.
            if (issucceed == 0) {
                jobj.put("reason",reason);
            }
            Report.event("sys/pageshow/herotrans-finish/videoedit","系统/pv/完成变身/视频工具","",jobj.toString());
        }catch (Exception e) {
            L.error(TAG, e);
        }
    }

    //usr/click/herotrans-editvideo/videoedit
    public static void reportUsrClickHeroTransEditVideVideoEdit(long sourcepackage,long itemid,int itemOrder) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("itemid",itemid);
            jobj.put("itemorder",itemOrder);
            jobj.put("sourcepakage",sourcepackage);
            // Same payload as the other hero-transform reports, sent under the edit-video event
            // id.
            Report.event("usr/click/herotrans-editvideo/videoedit","系统/pv/完成变身后点击编辑视频/视频工具","",jobj.toString());
        }catch (Exception e) {
            L.error(TAG, e);
        }
    }

    //usr/click/herotrans-releasevideo/videoedit
    public static void reportUsrClickHeroTransReleaseVideoVideoEdit(long sourcepackage,long itemid,int itemOrder) {
        try {
            JSONObject jobj = new JSONObject();
            jobj.put("itemid",itemid);
            jobj.put("itemorder",itemOrder);
            jobj.put("sourcepakage",sourcepackage);
            // Same payload, sent under the release-video event id.
            Report.event("usr/click/herotrans-releasevideo/videoedit","系统/pv/完成变身后点击发布视频/视频工具","",jobj.toString());
        }catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * Maps cover codes to labels: 1 is local cover, 2 is screenshot cover, and any other value,
     * such as 0, 3 or -1, is initial cover. Only reportChangeCoversuccessRelease calls it.
     */
    private static String getImageTypeName(int type) {
        if (type == 1) {
            return "本地封面";
        }
        else if (type == 2) {
            return "截图封面";
        } else  {
            return "初始封面";
        }
    }
}
