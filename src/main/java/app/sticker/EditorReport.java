/*
 * Static helpers that turn editor actions into analytics events: sticker, sound and tab clicks,
 * face-change steps, menu taps for cut, divide, speed, transparency and voice, mosaic scaling and
 * dubbing choices. Each method takes one of two paths. Parameterless ones call
 * ReportUtil.reportEvent with an EditEventPaths id and text pair. The rest build a JSONObject and
 * pass its string form to ReportUtil.reportEventWithCategory, with an empty third argument. The
 * class keeps no state of its own. Every body is wrapped in a try/catch on Exception, so a failure
 * while building or sending an event goes to L.error as its message and is not rethrown to the UI
 * caller.
 */
package app.sticker;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.data.VideoGlobalConfig;

import app.report2.ReportUtil;
import app.videoedit.model.EditEventPaths;

import org.json.JSONObject;

public class EditorReport {

    public static void reportSourcePosition(int sourceId) {
        // The sourceId argument is stored under the key "position", not under an id key, next to
        // the current sourcepackage value.
        try {

            JSONObject jsonObject = new JSONObject();
            // VideoGlobalConfig.lastCheckTime is read at the moment of the call, so the event
            // carries whatever that static field holds then, not a value captured when the panel
            // opened.
            jsonObject.put("sourcepackage", VideoGlobalConfig.lastCheckTime);
            jsonObject.put("position", sourceId);
            ReportUtil.reportEventWithCategory(EditEventPaths.CLICK_STICKY_MOSAIC, EditEventPaths.CLICK_STICKY_MOSAIC_TEXT, "",
                    jsonObject.toString());
        } catch (Exception e) {
            // Catching Exception covers the checked JSONException that JSONObject.put declares as
            // well as runtime failures inside ReportUtil; the event is then dropped, because
            // nothing here retries it.
            L.error(e.getMessage());
        }

    }

    /**
     * @param tabName  tab 名称
     * @param typeName tab 层级
     */
    public static void reportTabLevel(String tabName, String typeName) {
        try {
            JSONObject jsonObject = new JSONObject();
            // With Android's org.json, putting a null String removes the key, so a null tabName or
            // typeName gives a payload without that field rather than a JSON null.
            jsonObject.put("tab-name", tabName);
            jsonObject.put("tab-level", typeName);
            // reportSoundTabClick sends the same two keys; only the event id tells sticker tabs
            // from sound tabs.
            ReportUtil.reportEventWithCategory(EditEventPaths.CLICK_STICKY_TAB, EditEventPaths.CLICK_STICKY_TAB_TEXT, "",
                    jsonObject.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportTransparencyEditMenuClick() {
        try {

            // Menu taps that carry no parameters skip the JSON step entirely and send only the id
            // and text pair.
            ReportUtil.reportEvent(EditEventPaths.CLICK_TRANSPARENCY_EDIT_MENU, EditEventPaths.CLICK_TRANSPARENCY_EDIT_MENU_TEXT);

        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportTransparencyPipMenuClick() {
        try {

            // Same shape as the edit-menu variant, under the PIP menu id instead, so the two taps
            // stay separate in the data.
            ReportUtil.reportEvent(EditEventPaths.CLICK_TRANSPARENCY_PIP_MENU, EditEventPaths.CLICK_TRANSPARENCY_PIP_MENU_TEXT);

        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportVoiceAudioMenuClick() {
        try {

            ReportUtil.reportEvent(EditEventPaths.CLICK_VOICE_AUDIO_MENU, EditEventPaths.CLICK_VOICE_AUDIO_MENU_TEXT);

        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * 音效 item 点击
     *
     * @param tabName  tab名称
     * @param position 对应 item 角标
     * @param id       音效id
     */
    public static void reportSoundClick(String tabName, int position, String id) {
        try {

            // Example: a tab named "Hot", position 2 and id "s12" produce
            // {"tab-name":"Hot","position":2,"sound-id":"s12"}. position is sent exactly as the
            // caller counts it.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("tab-name", tabName);
            jsonObject.put("position", position);
            jsonObject.put("sound-id", id);
            ReportUtil.reportEventWithCategory(EditEventPaths.PAGESHOW_ADD_SOUND_TO_EDIT, EditEventPaths.PAGESHOW_ADD_SOUND_TO_EDIT_TEXT, "",
                    jsonObject.toString());

        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * sticker item 点击
     *
     * @param tabName  tab名称
     * @param position 对应 item 角标
     * @param id       贴纸id
     */
    public static void reportStickerClick(String tabName, int position, String id) {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("tab-name", tabName);
            jsonObject.put("position", position);
            // Mirrors reportSoundClick; only the id key "sticky-id" and the event id differ, so
            // both payloads can be read by the same tab and position fields.
            jsonObject.put("sticky-id", id);
            ReportUtil.reportEventWithCategory(EditEventPaths.PAGESHOW_ADD_STICKY_TO_EDIT, EditEventPaths.PAGESHOW_ADD_STICKY_TO_EDIT_TEXT, "",
                    jsonObject.toString());

        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * @param vid 视频id
     */
    public static void reportVideoId(String vid) {
        try {

            JSONObject jsonObject = new JSONObject();
            // The vid string is sent as given, and a null vid drops the key, as described for the
            // tab fields above.
            jsonObject.put("vid", vid);
            ReportUtil.reportEventWithCategory(EditEventPaths.PAGESHOW_ADD_VIDEO_TO_EDIT, EditEventPaths.PAGESHOW_ADD_VIDEO_TO_EDIT_TEXT, "",
                    jsonObject.toString());

        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * @param vid 视频id
     */
    public static void reportFaceChange(String vid, int replaceId, int locPicurers, int locPicsum, int sumCount) {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("vid", vid);
            // The argument names and keys do not match by name. replaceId becomes change-goal,
            // locPicurers becomes change-result, locPicsum becomes sticky-online-num and sumCount
            // becomes picture-local-num. Since all four are ints, swapping arguments at a call
            // site compiles silently.
            jsonObject.put("change-goal", replaceId);
            jsonObject.put("change-result", locPicurers);
            jsonObject.put("sticky-online-num", locPicsum);
            jsonObject.put("picture-local-num", sumCount);
            ReportUtil.reportEventWithCategory(EditEventPaths.PAGESHOW_CHANGEFACE_SUCCEED, EditEventPaths.PAGESHOW_CHANGEFACE_SUCCEED_TEXT, "",
                    jsonObject.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * @param vid 视频id
     */
    public static void reportVideoView(String vid) {
        try {
            // This sends the page-show id CUTTING_MENU with the BUTTON_TEXT description;
            // reportVideoTap sends the matching click ids with the same vid-only payload.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("vid", vid);
            ReportUtil.reportEventWithCategory(EditEventPaths.PAGESHOW_CHANGEFACE_CUTTING_MENU, EditEventPaths.PAGESHOW_CHANGEFACE_BUTTON_TEXT, "",
                    jsonObject.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * @param vid 视频id
     */
    public static void reportChangeGoal(String vid, int replaceId) {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("vid", vid);
            // Uses the same change-goal key as reportFaceChange, so a page view and a completed
            // change can be matched by vid and goal.
            jsonObject.put("change-goal", replaceId);
            ReportUtil.reportEventWithCategory(EditEventPaths.PAGESHOW_CHANGEFACE_PAGE, EditEventPaths.PAGESHOW_CHANGEFACE_PAGE_TEXT, "",
                    jsonObject.toString());

        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportHasChangeFace(String hasChangeFace) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The flag is sent as the caller's string, not a JSON boolean, so its set of values is
            // whatever callers pass.
            jsonObject.put("has-change-face", hasChangeFace);
            ReportUtil.reportEventWithCategory(EditEventPaths.PAGESHOW_MAIN_MENU, EditEventPaths.PAGESHOW_MAIN_MENU_TEXT, "",
                    jsonObject.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportSourceShow() {
        try {

            JSONObject jsonObject = new JSONObject();
            // This is the page-show counterpart of reportSourcePosition: it sends the same
            // sourcepackage value with no position.
            jsonObject.put("sourcepackage", VideoGlobalConfig.lastCheckTime);
            ReportUtil.reportEventWithCategory(EditEventPaths.PAGESHOW_STICKY_MOSAIC, EditEventPaths.PAGESHOW_STICKY_MOSAIC_TEXT, "",
                    jsonObject.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * @param materialId 素材id
     */
    public static void reportMaterialId(String materialId) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The key is "materialid" with no separator, and the value is a String; it is sent
            // under the PIP add-material event.
            jsonObject.put("materialid", materialId);
            ReportUtil.reportEventWithCategory(EditEventPaths.CLICK_ADD_MATERIAL_PIP_MENU, EditEventPaths.CLICK_ADD_MATERIAL_PIP_MENU_TEXT, "",
                    jsonObject.toString());

        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportAddPipMenuClick() {
        try {

            // Like the other menu-tap methods, it sends no payload, only the id and text pair.
            ReportUtil.reportEvent(EditEventPaths.CLICK_ADD_PIP_MENU, EditEventPaths.CLICK_ADD_PIP_MENU_TEXT);

        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * @param vid 视频id
     */
    public static void reportVideoTap(String vid) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("vid", vid);
            ReportUtil.reportEventWithCategory(EditEventPaths.CLICK_CHANGEFACE_CUTTING_MENU, EditEventPaths.CLICK_CHANGEFACE_BUTTON_TEXT, "",
                    jsonObject.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportChangeFaceMainMenuClick() {
        try {

            ReportUtil.reportEvent(EditEventPaths.CLICK_CHANGEFACE_MAIN_MENU, EditEventPaths.CLICK_CHANGEFACE_MAIN_MENU_TEXT);

        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * @param proportion 选择的比例
     */
    public static void reportProportion(String proportion) {
        try {

            JSONObject jsonObject = new JSONObject();
            // The proportion is a free-form string chosen by the caller; nothing here checks it
            // against a known set of ratios.
            jsonObject.put("proportion", proportion);

            ReportUtil.reportEventWithCategory(EditEventPaths.CLICK_CONFIRM_CUT_PAGE, EditEventPaths.CLICK_CONFIRM_CUT_PAGE_TEXT, "",
                    jsonObject.toString());

        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * @param txtCount 文字个数
     */
    public static void reportChoiceCount(String choice, int txtCount) {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("choice", choice);
            // txtcount is whatever count the caller passes; this method measures no text itself,
            // and a count of 0 is sent as 0.
            jsonObject.put("txtcount", txtCount);
            ReportUtil.reportEventWithCategory(EditEventPaths.CLICK_CONFIRM_DUBBING, EditEventPaths.CLICK_CONFIRM_DUBBING_TEXT, "",
                    jsonObject.toString());

        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportChoice(String choice) {
        try {

            JSONObject jsonObject = new JSONObject();
            // Same choice key as reportChoiceCount, but under the voice-confirm event and without
            // a count.
            jsonObject.put("choice", choice);
            ReportUtil.reportEventWithCategory(EditEventPaths.CLICK_CONFIRM_VOICE, EditEventPaths.CLICK_CONFIRM_VOICE_TEXT, "",
                    jsonObject.toString());

        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportCutEditMenuClick() {
        try {

            ReportUtil.reportEvent(EditEventPaths.CLICK_CUT_EDIT_MENU, EditEventPaths.CLICK_CUT_EDIT_MENU_TEXT);

        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportCutPipMenuClick() {
        try {

            ReportUtil.reportEvent(EditEventPaths.CLICK_CUT_PIP_MENU, EditEventPaths.CLICK_CUT_PIP_MENU_TEXT);

        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportDivideEditMenuClick() {
        try {

            ReportUtil.reportEvent(EditEventPaths.CLICK_DIVIDE_EDIT_MENU, EditEventPaths.CLICK_DIVIDE_EDIT_MENU_TEXT);

        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportDividePipMenuClick() {
        try {

            ReportUtil.reportEvent(EditEventPaths.CLICK_DIVIDE_PIP_MENU, EditEventPaths.CLICK_DIVIDE_PIP_MENU_TEXT);

        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportDubbingAudioMenuClick() {
        try {

            ReportUtil.reportEvent(EditEventPaths.CLICK_DUBBING_AUDIO_MENU, EditEventPaths.CLICK_DUBBING_AUDIO_MENU_TEXT);

        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportMosaicFreeScaleClick() {
        try {

            JSONObject jsonObject = new JSONObject();
            // The free and uniform scale taps differ only in event id; both attach just
            // sourcepackage, read at call time.
            jsonObject.put("sourcepackage", VideoGlobalConfig.lastCheckTime);
            ReportUtil.reportEventWithCategory(EditEventPaths.CLICK_MOSAIC_FREE_SCALE, EditEventPaths.CLICK_MOSAIC_FREE_SCALE_TEXT, "",
                    jsonObject.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportMosaicUniformScaleClick() {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sourcepackage", VideoGlobalConfig.lastCheckTime);
            ReportUtil.reportEventWithCategory(EditEventPaths.CLICK_MOSAIC_UNIFORM_SCALE, EditEventPaths.CLICK_MOSAIC_UNIFORM_SCALE_TEXT, "",
                    jsonObject.toString());
        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportPipEditingToolClick() {
        try {

            ReportUtil.reportEvent(EditEventPaths.CLICK_PIP_EDITING_TOOL, EditEventPaths.CLICK_PIP_EDITING_TOOL_TEXT);

        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    /**
     * @param tabName  tab 名称
     * @param typeName tab 层级
     */
    public static void reportSoundTabClick(String tabName, String typeName) {
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("tab-name", tabName);
            // The keys match reportTabLevel, so tab-level analysis works the same for sound and
            // sticker tabs.
            jsonObject.put("tab-level", typeName);
            ReportUtil.reportEventWithCategory(EditEventPaths.CLICK_SOUND_TAB, EditEventPaths.CLICK_SOUND_TAB_TEXT, "",
                    jsonObject.toString());

        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportSpeedEditMenuClick() {
        try {

            // Edit-track and PIP speed taps go to separate ids, just as cut, divide and
            // transparency do.
            ReportUtil.reportEvent(EditEventPaths.CLICK_SPEED_EDIT_MENU, EditEventPaths.CLICK_SPEED_EDIT_MENU_TEXT);

        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }

    public static void reportSpeedPipMenuClick() {
        try {

            ReportUtil.reportEvent(EditEventPaths.CLICK_SPEED_PIP_MENU, EditEventPaths.CLICK_SPEED_PIP_MENU_TEXT);

        } catch (Exception e) {
            L.error(e.getMessage());
        }
    }
}
