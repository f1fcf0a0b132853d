/*
 * Sends analytics events for video publishing, editing and the "my videos" pages through
 * Report.event, one static method per event. Each method with fields builds a JSONObject from its
 * arguments, and some also read the static VideoProperties fields materialId and topicId. It then
 * serialises the object to a string and passes it along with an event id and a description
 * constant from VideoReportConstant. Methods with no fields call the two-argument Report.event
 * instead. Every body is wrapped in a catch on Exception, so a failed put or report is only logged
 * through L.error and never reaches the caller. The class keeps no state of its own, so the
 * methods can be called in any order.
 */
package com.duowan.live.anchor.uploadvideo.util;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.data.VideoProperties;
import com.duowan.live.anchor.uploadvideo.event.VideoReportConstant;
import com.duowan.live.anchor.uploadvideo.info.VideoUploadInfo;
import com.duowan.live.one.module.report.Report;

import org.json.JSONObject;

/**
 * 脚本上报统一管理
 */
public class VideoReportUtil {

    /*****************视频发布模块********************/
    //发布首页曝光
    public static void reportSysPageshowHomepageVideoedit(int num, String sourcepackage, String rlsParam) {
        // Builds the homepage exposure payload: num under "draft-num", the source package under
        // "sourcepakage" and the release parameter under "release-param". Every event with fields
        // passes an empty string as the third argument to Report.event.
        try {
            JSONObject data = new JSONObject();
            data.put("draft-num", num);
            data.put("sourcepakage", sourcepackage);
            data.put("release-param", rlsParam);
            // The payload goes out as the compact JSON text from data.toString(). For example, num
            // 3 with both strings null gives {"draft-num":3}, because an org.json put with a null
            // value leaves the key out.
            Report.event(VideoReportConstant.SysPageshowHomepageVideoedit,
                    VideoReportConstant.SysPageshowHomepageVideoeditDesc, "", data.toString());
        } catch (Exception e) {
            // Any exception thrown before Report.event means the event is not sent at all, never
            // partly sent. Only e.getMessage() is logged, and it may be null.
            L.error(e.getMessage());
        }
    }

    //发布首页-添加视频入口点击
    public static void reportUsrClickAddvideoVideoeditHome(String sourcepackage, String rlsParam) {
        // Uses the same keys as the homepage exposure, without the draft count.
        try {
            JSONObject data = new JSONObject();
            data.put("sourcepakage", sourcepackage);
            data.put("release-param", rlsParam);
            Report.event(VideoReportConstant.UsrClickAddvideoVideoeditHome,
                    VideoReportConstant.UsrClickAddvideoVideoedithomeDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Reports that a draft was opened, with the time since startTime and the draft id.
     */
    public static void reportUsrClickOpendraftVideoeditHome(long startTime, String id) {
        try {
            JSONObject data = new JSONObject();
            // Elapsed milliseconds are divided by 1000 in long arithmetic, so the result is
            // truncated: a startTime 12,500 ms ago gives 12. startTime must be a
            // System.currentTimeMillis() value. A startTime of 0 would report seconds since the
            // epoch, and a future one gives a negative number.
            data.put("during-seconds",  (System.currentTimeMillis() - startTime)/1000);
            data.put("draft-id", id);
            Report.event(VideoReportConstant.UsrClickOpendraftVideoeditHome,
                    VideoReportConstant.UsrClickOpendraftVideoedithomeDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Same payload as opening a draft, but sent under the delete-draft event id.
     */
    public static void reportUsrClickDeletdraftVideoeditHome(long startTime, String id) {
        try {
            JSONObject data = new JSONObject();
            // Truncated the same way as the open-draft duration, so a delete within the first
            // second reports 0.
            data.put("during-seconds",  (System.currentTimeMillis() - startTime)/1000);
            data.put("draft-id", id);
            Report.event(VideoReportConstant.UsrClickDeletdraftVideoeditHome,
                    VideoReportConstant.UsrClickDeletdraftVideoedithomeDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Reports that the editor failed to initialise, tagged with the source package.
     */
    public static void reportSysPageshowInitfailedVideoedit(String sourcepackage, String release_param) {
        try {
            JSONObject data = new JSONObject();
            data.put("sourcepakage", sourcepackage);
            // The second argument is written under the key "reason", not "release-param", whatever
            // its parameter name says.
            data.put("reason", release_param);
            Report.event(VideoReportConstant.SysPageshowInitfailedVideoedit,
                    VideoReportConstant.SysPageshowInitfailedVideoeditDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Exposure of the online video pool; the payload has only the source package.
     */
    public static void reportSysPageshowOnlinevideoVideoeditVideopool(String sourcepackage) {
        try {
            JSONObject data = new JSONObject();
            data.put("sourcepakage", sourcepackage);
            Report.event(VideoReportConstant.SysPageshowOnlinevideoVideoeditVideopool,
                    VideoReportConstant.SysPageshowOnlinevideoVideoeditvideopoolDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Reports a tab click in the online pool with its int position and, under "name", the tab
     * name.
     */
    public static void reportUsrClickOnlinevideoTabVideoeditVideopool(int Position, String first_tag_name) {
        try {
            JSONObject data = new JSONObject();
            data.put("position", Position);
            data.put("name", first_tag_name);
            Report.event(VideoReportConstant.UsrClickOnlinevideoTabVideoeditVideopool,
                    VideoReportConstant.UsrClickOnlinevideotabVideoeditvideopoolDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Reports a "show more" click under a first and second tag. times is stored exactly as passed;
     * this method keeps no count between calls.
     */
    public static void reportUsrClickOnlinevideoShowmoreVideoeditVideopool(String first_tag_name, String second_tag_name, int times) {
        try {
            JSONObject data = new JSONObject();
            data.put("first-tag-name", first_tag_name);
            data.put("second-tag-name", second_tag_name);
            data.put("times", times);
            Report.event(VideoReportConstant.UsrClickOnlinevideoShowmoreVideoeditVideopool,
                    VideoReportConstant.UsrClickOnlinevideoshowmoreVideoeditvideopoolDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Reports a chosen online video with both tag names, the id under "vid" and the title under
     * "title". A null string leaves its key out of the payload.
     */
    public static void reportUsrClickOnlinevideoVideoVideoeditVideopool(String first_tag_name, String second_tag_name, String video_id, String video_title) {
        try {
            JSONObject data = new JSONObject();
            data.put("first-tag-name", first_tag_name);
            data.put("second-tag-name", second_tag_name);
            data.put("vid", video_id);
            data.put("title", video_title);
            Report.event(VideoReportConstant.UsrClickOnlinevideoVideoVideoeditVideopool,
                    VideoReportConstant.UsrClickOnlinevideovideoVideoeditvideopoolDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Exposure event for a video being added to the edit, carrying only its id under "vid".
     */
    public static void reportSysPageshowAddVideoToEditVideoedit(String video_id) {
        try {
            JSONObject data = new JSONObject();
            data.put("vid", video_id);
            Report.event(VideoReportConstant.SysPageshowAddVideoToEditVideoedit,
                    VideoReportConstant.SysPageshowAddvideotoeditVideoeditDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Reports a sticker tab click.
     */
    public static void reportUsrClickStickyTabVideoeditSticky(String sticker_type, String sticker_id) {
        try {
            JSONObject data = new JSONObject();
            // sticker_type goes under "tab-name" and sticker_id under "tab-level", so the id is
            // read back from the "tab-level" field.
            data.put("tab-name", sticker_type);
            data.put("tab-level", sticker_id);
            Report.event(VideoReportConstant.UsrClickStickyTabVideoeditSticky,
                    VideoReportConstant.UsrClickStickytabVideoeditstickyDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Uses the same key layout as the sticker tab click: the online type under "tab-name" and the
     * sound id under "tab-level".
     */
    public static void reportUsrClickSoundTabVideoeditSound(String online_type, String sound_id) {
        try {
            JSONObject data = new JSONObject();
            data.put("tab-name", online_type);
            data.put("tab-level", sound_id);
            Report.event(VideoReportConstant.UsrClickSoundTabVideoeditSound,
                    VideoReportConstant.UsrClickSoundtabVideoeditsoundDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Reports a sticker added to the edit: the tab name, its int position and the id under
     * "sticky-id".
     */
    public static void reportSysPageshowAddStickyToEditVideoedit(String sticker_type, int position, String Sticker_id) {
        try {
            JSONObject data = new JSONObject();
            data.put("tab-name", sticker_type);
            data.put("position", position);
            data.put("sticky-id", Sticker_id);
            Report.event(VideoReportConstant.SysPageshowAddStickyToEditVideoedit,
                    VideoReportConstant.SysPageshowAddstickytoeditVideoeditDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Reports a sound added to the edit: the sound type name under "tab-name", the position, and
     * the id under "sound-id".
     */
    public static void reportSysPageshowAddSoundToEditVideoedit(String soundtype_name, int position, String sound_id) {
        try {
            JSONObject data = new JSONObject();
            data.put("tab-name", soundtype_name);
            data.put("position", position);
            data.put("sound-id", sound_id);
            Report.event(VideoReportConstant.SysPageshowAddSoundToEditVideoedit,
                    VideoReportConstant.SysPageshowAddsoundtoeditVideoeditDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * ischanged is a String, so "has-change-face" holds a JSON string, not a boolean. Receivers
     * see exactly the text the caller passes.
     */
    public static void reportSysPageshowMainMenuVideoeditMainmenu(String ischanged) {
        try {
            JSONObject data = new JSONObject();
            data.put("has-change-face", ischanged);
            Report.event(VideoReportConstant.SysPageshowMainMenuVideoeditMainmenu,
                    VideoReportConstant.SysPageshowMainmenuVideoeditmainmenuDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * No payload: uses the two-argument Report.event, so no JSON is built and no put can fail.
     */
    public static void reportUsrClickChangefaceVideoeditMainmenu() {
        try {
            Report.event(VideoReportConstant.UsrClickChangefaceVideoeditMainmenu,
                    VideoReportConstant.UsrClickChangefaceVideoeditmainmenuDesc);
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Exposure of the change-face entry in the cutting menu, keyed by video id.
     */
    public static void reportSysPageshowChangefaceVideoeditCuttingmenu(String video_id) {
        try {
            JSONObject data = new JSONObject();
            data.put("vid", video_id);
            Report.event(VideoReportConstant.SysPageshowChangefaceVideoeditCuttingmenu,
                    VideoReportConstant.SysPageshowChangefaceVideoeditcuttingmenuDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Click on the same entry, with the same single "vid" field.
     */
    public static void reportUsrClickChangefaceVideoeditCuttingmenu(String video_id) {
        try {
            JSONObject data = new JSONObject();
            data.put("vid", video_id);
            Report.event(VideoReportConstant.UsrClickChangefaceVideoeditCuttingmenu,
                    VideoReportConstant.UsrClickChangefaceVideoeditcuttingmenuDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Reads VideoProperties.materialId at call time, so it reports whatever value was stored there
     * last. Callers must set it first to report the current material.
     */
    public static void reportUsrClickMosaicUniformscaleVideoEdit() {
        try {
            JSONObject data = new JSONObject();
            // This key is spelled "sourcepackage", while the publish-page methods write
            // "sourcepakage". A query must use the exact spelling of each event's key.
            data.put("sourcepackage", VideoProperties.materialId);
            Report.event(VideoReportConstant.UsrClickMosaicUniformscaleVideoEdit,
                    VideoReportConstant.UsrClickMosaicUniformscaleVideoEditDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Same payload as the uniform-scale click, under the free-scale event id.
     */
    public static void reportUsrClickMosaicFreescaleVideoEdit() {
        try {
            JSONObject data = new JSONObject();
            data.put("sourcepackage", VideoProperties.materialId);
            Report.event(VideoReportConstant.UsrClickMosaicFreescaleVideoEdit,
                    VideoReportConstant.UsrClickMosaicFreescaleVideoEditDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Exposure of the mosaic sticker panel, carrying only the shared materialId.
     */
    public static void reportSysPageshowStickyMosaicVideoEditSticky() {
        try {
            JSONObject data = new JSONObject();
            data.put("sourcepackage", VideoProperties.materialId);
            Report.event(VideoReportConstant.SysPageshowStickyMosaicVideoEditSticky,
                    VideoReportConstant.SysPageshowStickyMosaicVideoEditStickyDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Adds the clicked mosaic item's int position to the shared materialId.
     */
    public static void reportUsrClickStickyMosaicVideoEditSticky(int position) {
        try {
            JSONObject data = new JSONObject();
            data.put("sourcepackage", VideoProperties.materialId);
            data.put("position", position);
            Report.event(VideoReportConstant.UsrClickStickyMosaicVideoEditSticky,
                    VideoReportConstant.UsrClickStickyMosaicVideoEditStickyDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Exposure of the change-face page, with the video id and the int change goal.
     */
    public static void reportSysPageshowChangefacepageVideoeditChangeface(String videoid, int ChangefaceGoal) {
        try {
            JSONObject data = new JSONObject();
            data.put("vid", videoid);
            data.put("change-goal", ChangefaceGoal);
            Report.event(VideoReportConstant.SysPageshowChangefacepageVideoeditChangeface,
                    VideoReportConstant.SysPageshowChangefacepageVideoeditchangefaceDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Reports a successful face change: the goal and result codes plus two counts, all stored as
     * ints exactly as passed.
     */
    public static void reportSysPageshowChangefaceSucceedVideoeditChangeface(String video_id, int changefaceGoal, int changefaceResult, int onlineStickyNum, int localPictureNum) {
        try {
            JSONObject data = new JSONObject();
            data.put("vid", video_id);
            data.put("change-goal", changefaceGoal);
            data.put("change-result", changefaceResult);
            data.put("sticky-online-num", onlineStickyNum);
            data.put("picture-local-num", localPictureNum);
            Report.event(VideoReportConstant.SysPageshowChangefaceSucceedVideoeditChangeface,
                    VideoReportConstant.SysPageshowChangefacesucceedVideoeditchangefaceDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Reports a successfully finished edit: fixed fields from the arguments, then optional fields
     * from VideoProperties and videoUploadInfo.
     */
    public static void reportSysPageshowFinalsucceedVideoedit(String ischanged, long start_time, String sourcepackage
            , int video_length, int part_num, int sticky_num, int music_num, int PIP_num, VideoUploadInfo videoUploadInfo) {
        try {
            JSONObject data = new JSONObject();
            data.put("has-change-face", ischanged);
            // Uses the same truncating division as the draft durations: a start_time 90,999 ms ago
            // gives 90.
            data.put("working-time",  (System.currentTimeMillis() - start_time)/1000);
            data.put("sourcepakage", sourcepackage);
            // Length and counts are ints taken from the caller. This method computes none of them
            // itself.
            data.put("video-length",video_length);
            data.put("video-part-num",part_num);
            data.put("video-stick-num",sticky_num);
            data.put("video-music-num",music_num);
            data.put("video-PIP-num",PIP_num);
            // The topic id is added only when it is non-zero, so a value of 0 means the
            // "with-topic-id" key is absent.
            if (VideoProperties.topicId != 0) {
                data.put("with-topic-id", VideoProperties.topicId);
            }
            // A null videoUploadInfo throws here, after the fixed fields are set, so the event is
            // not sent. When voteInfo is present but vVoteOption is null, size() throws and the
            // event is dropped the same way.
            if (videoUploadInfo.voteInfo != null) {
                data.put("with-vote-title", videoUploadInfo.voteInfo.sVoteTitle);
                data.put("with-vote-optionnum", videoUploadInfo.voteInfo.vVoteOption.size());
            }
            // The prize name is written only when awardInfo is non-null. A null awardName then
            // leaves the key out.
            if (videoUploadInfo.awardInfo != null) {
                data.put("with-prize-prizename", videoUploadInfo.awardInfo.awardName);
            }
            // The tag count comes from cropFromInfo and is written only when that object exists.
            if (videoUploadInfo.cropFromInfo != null) {
                data.put("tag-num", videoUploadInfo.cropFromInfo.tagsNum);
            }
            // Sent last, so every optional key above is already in the payload or absent.
            Report.event(VideoReportConstant.SysPageshowFinalsucceedVideoedit,
                    VideoReportConstant.SysPageshowFinalsucceedVideoeditDesc, "", data.toString());
        } catch (Exception e) {
            // Any failure in the optional branches lands here and loses the whole event, not just
            // the optional field.
            L.error(e.getMessage());
        }
    }

    /**
     * Click on the picture-in-picture tool: an id and a description only.
     */
    public static void reportUsrClickPipEditingtool() {
        try {
            Report.event(VideoReportConstant.UsrClickPipEditingtool,
                    VideoReportConstant.UsrClickPipEditingtoolDesc);
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportUsrClickAddpipPipmenu() {
        try {
            Report.event(VideoReportConstant.UsrClickAddpipPipmenu,
                    VideoReportConstant.UsrClickAddpipPipmenuDesc);
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * The only picture-in-picture event with a payload; it carries the chosen material id under
     * "materialid".
     */
    public static void reportUsrClickAddmaterialPipmenu(String material_id) {
        try {
            JSONObject data = new JSONObject();
            data.put("materialid", material_id);
            Report.event(VideoReportConstant.UsrClickAddmaterialPipmenu,
                    VideoReportConstant.UsrClickAddmaterialPipmenuDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Cut, divide, transparency and speed in the picture-in-picture menu each send a bare event
     * with no fields.
     */
    public static void reportUsrClickCutPipmenu() {
        try {
            Report.event(VideoReportConstant.UsrClickCutPipmenu,
                    VideoReportConstant.UsrClickCutPipmenuDesc);
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportUsrClickDividePipmenu() {
        try {
            Report.event(VideoReportConstant.UsrClickDividePipmenu,
                    VideoReportConstant.UsrClickDividePipmenuDesc);
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportUsrClickTransparencyPipmenu() {
        try {
            Report.event(VideoReportConstant.UsrClickTransparencyPipmenu,
                    VideoReportConstant.UsrClickTransparencyPipmenuDesc);
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportUsrClickSpeedPipmenu() {
        try {
            Report.event(VideoReportConstant.UsrClickSpeedPipmenu,
                    VideoReportConstant.UsrClickSpeedPipmenuDesc);
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * The audio menu's dubbing and voice clicks are also bare events.
     */
    public static void reportUsrClickDubbingAudiomenu() {
        try {
            Report.event(VideoReportConstant.UsrClickDubbingAudiomenu,
                    VideoReportConstant.UsrClickDubbingAudiomenuDesc);
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportUsrClickVoiceAudiomenu() {
        try {
            Report.event(VideoReportConstant.UsrClickVoiceAudiomenu,
                    VideoReportConstant.UsrClickVoiceAudiomenuDesc);
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * These four edit-menu clicks mirror the picture-in-picture ones but use their own event ids.
     */
    public static void reportUsrClickCutEditmenu() {
        try {
            Report.event(VideoReportConstant.UsrClickCutEditmenu,
                    VideoReportConstant.UsrClickCutEditmenuDesc);
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportUsrClickDivideEditmenu() {
        try {
            Report.event(VideoReportConstant.UsrClickDivideEditmenu,
                    VideoReportConstant.UsrClickDivideEditmenuDesc);
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportUsrClickTransparencyEditmenu() {
        try {
            Report.event(VideoReportConstant.UsrClickTransparencyEditmenu,
                    VideoReportConstant.UsrClickTransparencyEditmenuDesc);
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportUsrClickSpeedEditmenu() {
        try {
            Report.event(VideoReportConstant.UsrClickSpeedEditmenu,
                    VideoReportConstant.UsrClickSpeedEditmenuDesc);
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Reports a confirmed dubbing: the choice string and the text length under "txtcount".
     */
    public static void reportUsrClickConfirmDubbing(String choice, int txtCount) {
        try {
            JSONObject data = new JSONObject();
            data.put("choice", choice);
            data.put("txtcount", txtCount);
            Report.event(VideoReportConstant.UsrClickConfirmDubbing,
                    VideoReportConstant.UsrClickConfirmDubbingDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }
    /**
     * Reports a confirmed voice with a single "choice" field.
     */
    public static void reportUsrClickConfirmVoice(String choice) {
        try {
            JSONObject data = new JSONObject();
            data.put("choice", choice);
            Report.event(VideoReportConstant.UsrClickConfirmVoice,
                    VideoReportConstant.UsrClickConfirmVoiceDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * The font goes under "font". hasStroke and hasBg are ints stored as passed, not converted to
     * booleans.
     */
    public static void reportUsrClickConfirmTxtstyle(String choice,  int hasStroke,  int hasBg) {
        try {
            JSONObject data = new JSONObject();
            data.put("font", choice);
            data.put("ishasstroke", hasStroke);
            data.put("ishasbg", hasBg);
            Report.event(VideoReportConstant.UsrClickConfirmTxtstyle,
                    VideoReportConstant.UsrClickConfirmTxtstyleDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * The cut page's choice is written under "proportion".
     */
    public static void reportUsrClickConfirmCutpage(String choice) {
        try {
            JSONObject data = new JSONObject();
            data.put("proportion", choice);
            Report.event(VideoReportConstant.UsrClickConfirmCutpage,
                    VideoReportConstant.UsrClickConfirmCutpageDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * 视频编辑页-弹窗
     */
    public static void reportUsrClickPageshowActivityVideoEdit(Long sourcepackage, String activityName) {
        // sourcepackage is a boxed Long, so it is stored as a JSON number. A null Long drops the
        // key instead of throwing.
        try {
            JSONObject data = new JSONObject();
            data.put("sourcepakage", sourcepackage);
            data.put("activityname", activityName);
            Report.event(VideoReportConstant.UsrClickPageshowActivityVideoEdit,
                    VideoReportConstant.UsrClickPageshowActivityVideoEditDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * Same payload as the popup click, under the popup exposure event id.
     */
    public static void reportUsrPageshowActivityVideoEdit(Long sourcepackage, String activityName) {
        try {
            JSONObject data = new JSONObject();
            data.put("sourcepakage", sourcepackage);
            data.put("activityname", activityName);
            Report.event(VideoReportConstant.UsrPageshowActivityVideoEdit,
                    VideoReportConstant.UsrPageshowActivityVideoEditDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /************* 我的视频相关 ************/
    //发布首页点击录制视频
    public static void reportUserClickRecordPageVideoVideoEdit(int order) {
        // Click on record-video from the publish homepage, with the entry's int order.
        try {
            JSONObject data = new JSONObject();
            data.put("order", order);
            Report.event(VideoReportConstant.UserClickRecordPageVideoVideoEdit,
                    VideoReportConstant.UserClickRecordPageVideoVideoEditDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    //录制视频
    public static void reportSysPageShowRecordPageVideoEdit() {
        // Exposure of the recording page, with no payload.
        try {
            Report.event(VideoReportConstant.SysPageShowRecordPageVideoEdit,
                    VideoReportConstant.SysPageShowRecordPageVideoEditDesc);
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    //发布首页点击本地视频tab更多
    public static void reportUserClickLocalVideoTabMoreVideoEdit() {
        // Click on "more" in the local video tab, with no payload.
        try {
            Report.event(VideoReportConstant.UserClickLocalVideoTabMoreVideoEdit,
                    VideoReportConstant.UserClickLocalVideoTabMoreVideoEditDesc);
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    //发布首页点击本地视频tab视频截图
    public static void reportUserClickLocalVideoTabVideoEdit(int order) {
        // Click on a local video thumbnail, with its int order.
        try {
            JSONObject data = new JSONObject();
            data.put("order", order);
            Report.event(VideoReportConstant.UserClickLocalVideoTabVideoEdit,
                    VideoReportConstant.UserClickLocalVideoTabVideoEditDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    //我的视频-删除toast
    public static void reportSysPageShowDeleteVideoVideoEditMyVideo(String vid, int status, int position) {
        // position is written under "order" and status under "tab", alongside the video id under
        // "vid".
        try {
            JSONObject data = new JSONObject();
            data.put("order", position);
            data.put("vid", vid);
            data.put("tab",status);
            Report.event(VideoReportConstant.SysPageShowDeleteVideoVideoEditMyVideo,
                    VideoReportConstant.SysPageShowDeleteVideoVideoEditMyVideoDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    //我的视频其他点击
    public static void reportUserClickOtherPageVideoVideoEditMyVideo(int order) {
        // The other, auditing and released tab clicks each send the clicked item's order. Only the
        // released one adds "vid".
        try {
            JSONObject data = new JSONObject();
            data.put("order", order);
            Report.event(VideoReportConstant.UserClickOtherPageVideoVideoEditMyVideo,
                    VideoReportConstant.UserClickOtherPageVideoVideoEditMyVideoDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    //我的视频审核中点击
    public static void reportUserClickAuditingPageVideoVideoEditMyVideo(int order) {
        try {
            JSONObject data = new JSONObject();
            data.put("order", order);
            Report.event(VideoReportConstant.UserClickAuditingPageVideoVideoEditMyVideo,
                    VideoReportConstant.UserClickAuditingPageVideoVideoEditMyVideoDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    //我的视频已发布点击
    public static void reportUserClickReleasedPageVideoVideoEditMyVideo(int order, String video_id) {
        // Adds the video id so a released-tab click can be tied to a specific video.
        try {
            JSONObject data = new JSONObject();
            data.put("order", order);
            data.put("vid", video_id);
            Report.event(VideoReportConstant.UserClickReleasedPageVideoVideoEditMyVideo,
                    VideoReportConstant.UserClickReleasedPageVideoVideoEditMyVideoDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    //我的视频其他tab曝光
    public static void reportSysPageShowOtherPageVideoEditMyVideo(int size) {
        // The tab exposures report the list size under "video-num". A size of 0 is still sent as
        // 0.
        try {
            JSONObject data = new JSONObject();
            data.put("video-num", size);
            Report.event(VideoReportConstant.SysPageShowOtherPageVideoEditMyVideo,
                    VideoReportConstant.SysPageShowOtherPageVideoEditMyVideoDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    //我的视频审核中tab曝光
    public static void reportSysPageShowAuditingPageVideoEditMyVideo(int size) {
        // Same layout as the other-tab exposure, under the auditing event id.
        try {
            JSONObject data = new JSONObject();
            data.put("video-num", size);
            Report.event(VideoReportConstant.SysPageShowAuditingPageVideoEditMyVideo,
                    VideoReportConstant.SysPageShowAuditingPageVideoEditMyVideoDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    //我的视频已发布tab曝光
    public static void reportSysPageShowReleasedPagePageVideoEditMyVideo(int size) {
        // Same layout again, under the released-tab event id.
        try {
            JSONObject data = new JSONObject();
            data.put("video-num", size);
            Report.event(VideoReportConstant.SysPageShowReleasedPagePageVideoEditMyVideo,
                    VideoReportConstant.SysPageShowReleasedPagePageVideoEditMyVideoDesc, "", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * 视频发布首页我的已发布点击
     */
    public static void reportUsrClickHomeReleasedBtnVideoEdit(){
        // Click on "my released" on the publish homepage, with no payload.
        try {
            Report.event(VideoReportConstant.UsrClickHomeReleasedBtnVideoEdit,
                    VideoReportConstant.UsrClickHomeReleasedBtnVideoEditDesc);
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * 视频发布首页本地视频曝光
     * @param num 本地视频个数
     */
    public static void reportSysPageShowLocalVideoTabVideoEdit(int num){
        // The local video count is stored under "num" exactly as passed, including 0.
        try {
            JSONObject data = new JSONObject();
            data.put("num", num);
            Report.event(VideoReportConstant.SysPageShowLocalVideoTabVideoEdit,
                    VideoReportConstant.SysPageShowLocalVideoTabVideoEditDesc,"", data.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }
}
