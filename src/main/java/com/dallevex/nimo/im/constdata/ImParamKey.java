/*
 * Parameter key names used by the messaging code, kept as plain string constants.
 */
package com.dallevex.nimo.im.constdata;

public class ImParamKey {
    public static final String PARAM_FROM = "from";
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_RESULT = "result";
    public static final String PARAM_DIALOG_MODE = "dialog_mode";
    /**
     * This key's text matches its constant name in lower case.
     */
    public static final String MESSAGE_SHOW_SENSITIVE_TIME= "message_show_sensitive_time";
}
