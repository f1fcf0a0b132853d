/*
 * Shared keys, type and display-state codes, sub-view command names, and error code and
 * description pairs for the mini-app layer; as interface members they are all implicitly public
 * static final.
 */
package com.dallevex.anchor.miniapp;

/**
 * 常量
 *
 */

public interface HYLMiniAppConstant {

    String KEY_EXTRA_APP_INFO = "extAppInfo";//入参：小程序信息
    String KEY_SUB = "subExtId";//入参：子view的extid
    String COMMON_RES = "res"; //出参
    String COMMON_MSG = "msg"; //出参
    int TYPE_PANEL = 1;
    int TYPE_POPUP = 2;
    /**
     * The display states run from 0 to 3, and SHOW_ENTRANCE_PANEL equals SHOW_ENTRANCE |
     * SHOW_PANEL.
     */
    int HIDE_ENTRANCE_PANEL = 0;
    int SHOW_ENTRANCE = 1;
    int SHOW_PANEL = 2;
    int SHOW_ENTRANCE_PANEL = 3;
    String KEY_extActivated = "extActivated";
    String MINI_GAME = "MINI_GAME";
    String KEY_EXT_PARAM = "extParam";
    String KEY_EXT_MINI_APP_INFO = "extMiniAppInfo";


    interface ExtViewConst {
        String destroySubView = "destroySubView";
        String showSubView = "showSubView";
        String hideSubView = "hideSubView";
        String hideCurrentView = "hideCurrentView";
        String createSubView = "createSubView";
    }

    /**
     * Codes are strings, not ints, and each is paired with a user-facing description; unknownError
     * has no description.
     */
    interface Error {
        String TimeOutCode = "9003"; //超时
        String TimeOutDesc = "调用超时";
        String ParamErrorCode = "9009";//参数错误
        String ParamErrorDesc = "参数错误";
        String UserOperatingCode = "9007";//用户交互中
        String UserOperatingDesc = "用户正在交互中";
        String ToastNotReadyCode = "9008";//Toast没准备好
        String ToastNotReadyDesc = "Toast没准备好";
        String UnSupportOperationCode = "9005";//不支持该操作
        String UnSupportOperationDesc = "当前宿主不支持这个操作";
        String unknownError = "-1";
    }

}
