/*
 * Sends analytics events for the nickname-editing flow through the shared DataReportManager. Each
 * method builds a fresh map holding the caller's scene code under scene_, plus is_system_ for the
 * confirm click, and reports it under a fixed event id. The FROM_ constants are the scene codes
 * callers pass. INSTANCE is the only object, because the constructor is private.
 */
package com.dallevex.nimo.personal.util;

import android.util.ArrayMap;

import com.dallevex.nimo.baseapi.manager.DataReportManager;

import java.util.Map;

import kotlin.Metadata;

@Metadata
public final class NickEditReport {
    private static final String CLICK_CANCEL_BTN_EVENT_ID = "click/edit_nickname_cancel";
    private static final String CLICK_CONFIRM_BTN_EVENT_ID = "click/edit_nickname_confirm";
    private static final String CLICK_EDIT_NICKNAME_EVENT_ID = "change_nickname_click";
    private static final String EDIT_NICKNAME_EVENT_ID = "show/edit_nickname";
    private static final String EDIT_SUCCESS_EVENT_ID = "state/edit_nickname_success";
    /**
     * Scene codes are sent as their decimal string, so scene 4 is reported as scene_=4. Nothing
     * here checks that a passed value is one of these.
     */
    public static final int FROM_LIVING_ROOM_EDIT_NICK_DIALOG = 4;
    public static final int FROM_NICK_NAME_EDIT_PAGE = 1;
    public static final int FROM_PERSONAL_EDIT_NICK_DIALOG = 2;
    public static final int FROM_REGISTER_EDIT_WELCOME_PAGE = 3;
    public static final NickEditReport INSTANCE = new NickEditReport();
    private static final String REFRESH_BTN_EVENT_ID = "click/edit_nickname_change";

    private NickEditReport() {
    }

    public final void clickCancelBtn(int scene) {
        // A new map is built per call, so one report's keys never appear in another.
        Map<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("scene_", String.valueOf(scene));
        DataReportManager.getInstance().reportEvent(CLICK_CANCEL_BTN_EVENT_ID, arrayMap);
    }

    /**
     * isSystem is reported as its decimal string exactly as given; no mapping to a boolean happens
     * here.
     */
    public final void clickConfirmBtn(int scene, int isSystem) {
        Map<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("scene_", String.valueOf(scene));
        arrayMap.put("is_system_", String.valueOf(isSystem));
        DataReportManager.getInstance().reportEvent(CLICK_CONFIRM_BTN_EVENT_ID, arrayMap);
    }

    public final void clickNickNameEditEntrance(int scene) {
        Map<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("scene_", String.valueOf(scene));
        DataReportManager.getInstance().reportEvent(CLICK_EDIT_NICKNAME_EVENT_ID, arrayMap);
    }

    public final void clickRefreshNickBtn(int scene) {
        Map<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("scene_", String.valueOf(scene));
        DataReportManager.getInstance().reportEvent(REFRESH_BTN_EVENT_ID, arrayMap);
    }

    public final void editNickNameSuccess(int scene) {
        Map<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("scene_", String.valueOf(scene));
        DataReportManager.getInstance().reportEvent(EDIT_SUCCESS_EVENT_ID, arrayMap);
    }

    public final void exposureNickName(int scene) {
        Map<String, String> arrayMap = new ArrayMap<>();
        arrayMap.put("scene_", String.valueOf(scene));
        DataReportManager.getInstance().reportEvent(EDIT_NICKNAME_EVENT_ID, arrayMap);
    }
}
