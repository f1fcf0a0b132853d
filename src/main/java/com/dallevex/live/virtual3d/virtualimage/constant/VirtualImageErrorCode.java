/*
 * Defines the integer error codes for the cloud virtual-image flow and maps each code to a
 * readable Chinese description.
 */
package com.dallevex.live.virtual3d.virtualimage.constant;

public class VirtualImageErrorCode {
    public static final int CODE_DEFAULT = 0;
    /**
     * This shares the value 0 with CODE_DEFAULT. Neither code has its own branch in
     * getErrorCodeMsg, so both produce the default message.
     */
    public static final int CODE_UNKONW = 0;
    public static final int CODE_WEBSOCKET_FIRST = 1;
    public static final int CODE_WEBSOCKET = 2;
    public static final int CODE_DISPATCH_ERROR = 3;
    public static final int CODE_HEART_TIME_OUT = 4;
    public static final int CODE_SERVER_GAME_ERROR = 5;
    public static final int CODE_SERVER_STREAM_ERROR = 6;
    public static final int CODE_SERVER_RSP_TIME_OUT = 7;
    public static final int CODE_PUSH_STREAM_NAME = 8;
    public static final int CODE_PUSH_TIME_OUT_SIGNAL = 9;
    public static final int CODE_SERVER_GAME_ERROR_GAME_START_NOTICE = 10;

    /**
     * The chained conditions are tested from 1 up to 10. Any other value, including 0, a negative
     * number or 11, falls through to the default-error text.
     */
    public static String getErrorCodeMsg(int errcode) {
        return errcode == CODE_WEBSOCKET_FIRST ? "网络连接首次错误" : errcode == CODE_WEBSOCKET ? "成功连接后的网络连接错误" : errcode == CODE_DISPATCH_ERROR ? "调用接口 StartCloudGameReq ，失败" : errcode == CODE_HEART_TIME_OUT ? "和云端心跳超时" : errcode == CODE_SERVER_GAME_ERROR ? "云端启动异常( StartGameLiveRes 的 iResultCode ！= 0)" : errcode == CODE_SERVER_STREAM_ERROR ? "云端推流失败" : errcode == CODE_SERVER_RSP_TIME_OUT ? "云端回包超时" : errcode == CODE_PUSH_STREAM_NAME ? "请求流名称失败" : errcode == CODE_PUSH_TIME_OUT_SIGNAL ? "和信令心跳超时" : errcode == CODE_SERVER_GAME_ERROR_GAME_START_NOTICE ? "云端启动异常( GameStartNotice 的 iResultCode ！= 0" : "默认错误";
    }
}
