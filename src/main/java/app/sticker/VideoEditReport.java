/*
 * Reports video-editing analytics events that use literal event paths and descriptions. Each is
 * built as a JSONObject string and passed to ReportUtil.reportEventWithCategory, and any failure
 * goes to L.error under TAG. The class also keeps one shared static timer: startTimer stamps
 * startTime, and getElapsedTime returns the milliseconds since then, which reportGiveUp sends. If
 * startTimer never ran, startTime is 0, so the time sent equals the current epoch milliseconds.
 */
package app.sticker;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.info.CropFromInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.SharedConfig;

import app.report2.ReportUtil;

import org.json.JSONObject;

public class VideoEditReport {

    private static final String TAG = "VeReportUtil";

    /**
     * This field is public and mutable and shared by all callers; a second startTimer call
     * overwrites the first, so only one session is timed at a time.
     */
    public static long startTime;

    public static void startTimer() {
        startTime = System.currentTimeMillis();
    }

    public static long getElapsedTime() {
        // Example: startTimer at 1,000 ms and this call at 46,000 ms gives 45,000; the result is
        // also passed to L.info with the TAG.
        long timeConsuming = System.currentTimeMillis() - startTime;
        L.info(TAG, "videoedit time:" + timeConsuming);
        return timeConsuming;
    }

    /**
     * 编辑页PV打开
     *
     * @param cropFromInfo crop info
     */
    public static void reportEditPageOpen(
        CropFromInfo cropFromInfo) {
        try {
            JSONObject jsonObject = new JSONObject();
            // cropFromInfo must not be null. A null throws NullPointerException here, the catch
            // takes it, and no page-open event is sent.
            jsonObject.put("from", cropFromInfo.getComeFromDescription());
            ReportUtil.reportEventWithCategory("sys/pageshow/init/videoedit-edit",
                "系统/pv/首次打开/视频工具-编辑页", "", jsonObject.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 发布失败
     *
     * @param reason 失败原因
     */
    public static void reportReleaseFail(String reason) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("reason", reason);
            ReportUtil.reportEventWithCategory("sys/pageshow/release-fail/videoedit-edit",
                "系统/pv/发布-失败/视频工具-编辑页", "", jsonObject.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 更换封面成功
     *
     * @param cur 改变前，0初始，1本地，2截图
     * @param now 改变后，0初始，1本地，2截图
     */
    public static void reportCoverChanged(int cur, int now) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Both values go through coverTypeToText, so the payload carries text labels rather
            // than the 0, 1 and 2 codes.
            jsonObject.put("cover-before", coverTypeToText(cur));
            jsonObject.put("cover-after", coverTypeToText(now));
            ReportUtil.reportEventWithCategory("status/changecoversucceed/videoedit-release",
                "状态/更换封面成功/视频编辑-发布页", "", jsonObject.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * Maps 1 and 2 to their labels. Every other value, including 0 and unknown codes such as 3 or
     * -1, maps to the initial-cover label.
     */
    private static String coverTypeToText(int type) {
        if (type == 1) {
            return "本地封面";
        } else if (type == 2) {
            return "截图封面";
        }
        return "初始封面";

    }

    /**
     * @param material 素材名称
     */
    public static void reportMaterialClick(String material) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", material);
            ReportUtil.reportEventWithCategory("usr/click/music/videotoolsource",
                "用户/点击/模板/视频工具", "", jsonObject.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 素材库中图片点击
     *
     * @param id 素材id
     */
    public static void reportPictureClick(long id) {
        try {
            JSONObject jsonObject = new JSONObject();
            // This shares its description text with reportMaterialClick but has its own path, and
            // it sends a numeric id instead of a name.
            jsonObject.put("id", id);
            ReportUtil.reportEventWithCategory("usr/click/picture/videotoolsource",
                "用户/点击/模板/视频工具", "", jsonObject.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 点击文字气泡
     *
     * @param sourceId 源id
     * @param pos pos
     * @param sourcePackage 源包
     */
    public static void reportTextBubbleClick(long sourceId, int pos, long sourcePackage) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Bubble and colour-font clicks send the same three keys with these exact spellings
            // and differ only in event path and description.
            jsonObject.put("sourcepakage", sourcePackage);
            jsonObject.put("sourceid", sourceId);
            jsonObject.put("position", pos);
            ReportUtil.reportEventWithCategory("usr/click/bubble-item/videoedit-text",
                "用户/点击/文字气泡/视频工具-文字", "", jsonObject.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 点击文字花字
     *
     * @param sourceId 源id
     * @param pos pos
     * @param sourcePackage 源包
     */
    public static void reportColorFontClick(long sourceId, int pos, long sourcePackage) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sourcepakage", sourcePackage);
            jsonObject.put("sourceid", sourceId);
            jsonObject.put("position", pos);
            ReportUtil.reportEventWithCategory("usr/click/colorfont-list/videoedit-text",
                "用户/点击/文字花字/视频工具-文字", "", jsonObject.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 点击选中片段
     *
     * @param index 选中片段的index
     */
    public static void reportClipFocus(int index) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The index goes out unchanged under ordernum, so the counting base the caller uses
            // shows up in the data as is.
            jsonObject.put("ordernum", index);
            ReportUtil.reportEventWithCategory("click/videoedit/focus",
                "点击/视频编辑/点击选中片段", "", jsonObject.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 下一步
     */
    public static void reportNextStep(int videoSize, int strSize, int imageSize,
                                      int audioSize, int duration) {
        try {
            JSONObject jsonObject = new JSONObject();
            // All five counts, including the total duration, are sent as ints exactly as passed;
            // the unit of duration is set by the caller.
            jsonObject.put("videocnt", videoSize);
            jsonObject.put("textcnt", strSize);
            jsonObject.put("picturecnt", imageSize);
            jsonObject.put("audiocnt", audioSize);
            jsonObject.put("totaltime", duration);
            ReportUtil.reportEventWithCategory("click/videoedit/next", "点击/视频编辑/下一步", "", jsonObject.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 文字气泡页曝光
     *
     * @param sourcePackage 源包
     */
    public static void reportBubbleListShow(long sourcePackage) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sourcepakage", sourcePackage);
            ReportUtil.reportEventWithCategory("sys/pageshow/bubble-list/videoedit-text",
                "系统/pv/文字气泡页/视频工具-文字", "", jsonObject.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 文字花字页曝光
     *
     * @param sourcePackage 源包
     */
    public static void reportColorFontListShow(long sourcePackage) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sourcepakage", sourcePackage);
            ReportUtil.reportEventWithCategory("sys/pageshow/colorfont-list/videoedit-text",
                "系统/pv/文字花字页/视频工具-文字", "", jsonObject.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 动画tab曝光
     *
     * @param title title
     */
    public static void reportAnimationTabShow(String title) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("tabname", title);
            ReportUtil.reportEventWithCategory("sys/pageshow/animation-tab/videoedit-textanimation",
                "系统/曝光/动画tab/视频剪辑-文字动画", "", jsonObject.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 点击动画icon
     *
     * @param title title
     * @param pos pos
     * @param materialId 素材id
     */
    public static void reportAnimationIconClick(String title, int pos, long materialId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("tabname", title);
            jsonObject.put("position", pos);
            jsonObject.put("material-id", materialId);
            ReportUtil.reportEventWithCategory("usr/click/animation-icon/videoedit-textanimation",
                "用户/点击/某一个动画icon/视频剪辑-文字动画", "", jsonObject.toString());
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }

    /**
     * 放弃编辑
     */
    public static void reportGiveUp() {
        try {
            JSONObject jsonObject = new JSONObject();
            // getElapsedTime is evaluated at the moment of giving up and measures from the most
            // recent startTimer call.
            jsonObject.put("time", getElapsedTime());
            // The template value is read before the reset below, so the event carries the value in
            // effect when editing was abandoned.
            jsonObject.put("template", SharedConfig.getInstance().getValue());
            ReportUtil.reportEventWithCategory("status/videoedit/finalgiveup", "status/视频编辑/放弃编辑",
                "", jsonObject.toString());
            // The reset to "0" runs only after reporting succeeds. If put or the report call
            // throws, the catch skips this line and the previous value stays.
            SharedConfig.getInstance().setValue("0");
        } catch (Exception e) {
            L.error(TAG, e);
        }
    }
}
