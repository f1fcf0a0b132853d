/*
 * Sends analytics events for the nickname-editing flow through DataReportManager's singleton, with
 * one method per event ID. Each method builds a fresh string map holding the caller's scene number
 * under "scene_". The confirm-click method also adds an "is_system_" value. The map then goes to
 * reportEvent. Nothing is kept between calls, so the methods can be called in any order and any
 * number of times.
 */
package com.dallevex.nimo.account.ui.utils;

import android.util.ArrayMap;

import com.dallevex.nimo.baseapi.manager.DataReportManager;

import java.util.Map;

import kotlin.Metadata;

@Metadata
public final class NickEditReport {
    /**
     * The single shared instance; the private constructor stops callers from making others.
     */
    public static final NickEditReport INSTANCE = new NickEditReport();
    public static final int FROM_NICK_NAME_EDIT_PAGE = 1;
    public static final int FROM_PERSONAL_EDIT_NICK_DIALOG = 2;
    public static final int FROM_REGISTER_EDIT_WELCOME_PAGE = 3;
    public static final int FROM_LIVING_ROOM_EDIT_NICK_DIALOG = 4;
    /**
     * These IDs are passed unchanged as the event name, so the report only matches if the string
     * matches exactly.
     */
    private static final String CLICK_EDIT_NICKNAME_EVENT_ID = "change_nickname_click";
    private static final String CLICK_CONFIRM_BTN_EVENT_ID = "click/edit_nickname_confirm";
    private static final String CLICK_CANCEL_BTN_EVENT_ID = "click/edit_nickname_cancel";
    private static final String REFRESH_BTN_EVENT_ID = "click/edit_nickname_change";
    private static final String EDIT_SUCCESS_EVENT_ID = "state/edit_nickname_success";
    private static final String EDIT_NICKNAME_EVENT_ID = "show/edit_nickname";

    private NickEditReport() {
    }

    public final void clickNickNameEditEntrance(int scene) {
        // A new map is built per call so that parameters from one event never carry into the next.
        Map<String, String> params = new ArrayMap<>();
        params.put("scene_", String.valueOf(scene));
        DataReportManager.getInstance().reportEvent(CLICK_EDIT_NICKNAME_EVENT_ID, params);
    }

    public final void exposureNickName(int scene) {
        Map<String, String> params = new ArrayMap<>();
        params.put("scene_", String.valueOf(scene));
        DataReportManager.getInstance().reportEvent(EDIT_NICKNAME_EVENT_ID, params);
    }

    public final void clickConfirmBtn(int scene, int isRandom) {
        Map<String, String> params = new ArrayMap<>();
        params.put("scene_", String.valueOf(scene));
        // The value is reported as its decimal string, so 1 becomes "1"; its range is not checked
        // here.
        params.put("is_system_", String.valueOf(isRandom));
        DataReportManager.getInstance().reportEvent(CLICK_CONFIRM_BTN_EVENT_ID, params);
    }

    public final void clickCancelBtn(int scene) {
        Map<String, String> params = new ArrayMap<>();
        params.put("scene_", String.valueOf(scene));
        DataReportManager.getInstance().reportEvent(CLICK_CANCEL_BTN_EVENT_ID, params);
    }

    public final void clickRefreshNickBtn(int scene) {
        Map<String, String> params = new ArrayMap<>();
        params.put("scene_", String.valueOf(scene));
        DataReportManager.getInstance().reportEvent(REFRESH_BTN_EVENT_ID, params);
    }

    public final void editNickNameSuccess(int scene) {
        Map<String, String> params = new ArrayMap<>();
        params.put("scene_", String.valueOf(scene));
        DataReportManager.getInstance().reportEvent(EDIT_SUCCESS_EVENT_ID, params);
    }
}
