/*
 * Holds the event IDs and parameter keys that the sensitive-word screen passes to
 * DataReportManager when it reports clicks on the input, add and delete-confirm controls.
 */
package com.dallevex.nimo.component.anchorcenter_impl;

public class AnchorCenterConstance {

    /**
     * 观众被关键字
     */
    public static final String EVENT_ID_ROOM_BASENSITIVED = "room_besensitived";
    /**
     * 敏感词-设置输入框tap 点击
     */
    public static final String EVENT_ID_SENSITIVE_INPUT_CLICK = "sensitive_input_click";
    /**
     * 敏感词-添加 点击
     */
    public static final String EVENT_ID_SENSITIVE_ADD_CLICK = "sensitive_add_click";
    /**
     * 敏感词-删除确认 点击
     */
    public static final String EVENT_ID_SENSITIVE_DELCONFIRM_CLICK = "sensitive_delconfirm_click";
    /**
     * me-tab 敏感词按钮 点击
     */
    public static final String EVENT_ID_ME_SENSITIVE_CLICK = "me_sensitive_click";

    /**
     * The key for the current user's UDB id, which is filled in only by the add-click report.
     */
    public static final String EVENT_PARAM_KEY_UID="uid";
    /**
     * The key for the outcome value: the trimmed word or "-1" on add, and "Yes" or "No" on delete
     * confirm.
     */
    public static final String EVENT_PARAM_KEY_RESULT="result";
}
