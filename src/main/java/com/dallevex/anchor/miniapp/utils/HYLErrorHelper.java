/*
 * Rejects React Native promises with one error shape: each method builds a bridge map holding a
 * "res" code string and a "msg" text and passes it as the extra data of promise.reject. Most
 * methods use the same string as both the reject code and "res"; error() alone always rejects with
 * code "-1" and keeps the caller's code only in the map. The parameterless helpers each hard-code
 * one code and message. All methods are static and synchronized on the class, so calls from
 * different threads run one at a time.
 */
package com.dallevex.anchor.miniapp.utils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

/**
 * 错误信息集合帮助类
 */
public class HYLErrorHelper {

    /**
     * Both the reject code and "res" are "-1"; only the message comes from the caller.
     */
    public static synchronized void unknownError(Promise promise, String errMsg) {
        String res = "-1";
        WritableMap writableMap = Arguments.createMap();
        writableMap.putString("res", res);
        writableMap.putString("msg", errMsg);
        promise.reject(res, errMsg, writableMap);
    }

    /**
     * The caller's res reaches the promise only through the map, so code reading the rejection's
     * own code always sees "-1", while the specific code sits in the "res" field.
     */
    public static synchronized void error(Promise promise, String res, String errMsg) {
        WritableMap writableMap = Arguments.createMap();
        writableMap.putString("res", res);
        writableMap.putString("msg", errMsg);
        promise.reject("-1", errMsg, writableMap);
    }

    /**
     * Same map as error(), but the caller's res is also used as the reject code.
     */
    public static synchronized void reject(Promise promise, String res, String errMsg) {
        WritableMap writableMap = Arguments.createMap();
        writableMap.putString("res", res);
        writableMap.putString("msg", errMsg);
        promise.reject(res, errMsg, writableMap);
    }

    /**
     * 不支持的操作
     */
    public static synchronized void unSupportError(Promise promise){
        // Fixed code "9005" for an operation the host does not support.
        String res = "9005";
        String msg = "当前宿主不支持这个操作";
        WritableMap writableMap = Arguments.createMap();
        writableMap.putString("res", res);
        writableMap.putString("msg", msg);
        promise.reject(res, msg, writableMap);
    }

    /**
     * 参数错误
     */
    public static synchronized void paramError(Promise promise){
        // Fixed code "9009" for invalid parameters.
        String res = "9009";
        String msg = "参数错误";
        WritableMap writableMap = Arguments.createMap();
        writableMap.putString("res", res);
        writableMap.putString("msg", msg);
        promise.reject(res, msg, writableMap);
    }

    /**
     * 调用超时
     */
    public static synchronized void timeOut(Promise promise){
        // Fixed code "9003" for a call that timed out.
        String res = "9003";
        String msg = "调用超时";
        WritableMap writableMap = Arguments.createMap();
        writableMap.putString("res", res);
        writableMap.putString("msg", msg);
        promise.reject(res, msg, writableMap);
    }

    /**
     * Toast未准备好
     */
    public static synchronized void toastLimit(Promise promise){
        String res = "9008";
        String msg = "Toast没准备好";
        WritableMap writableMap = Arguments.createMap();
        writableMap.putString("res", res);
        writableMap.putString("msg", msg);
        promise.reject(res, msg, writableMap);
    }

    /**
     * 用户正在交互限制
     */
    public static synchronized void userOperatingLimit(Promise promise){
        String res = "9007";
        String msg = "用户正在交互中";
        WritableMap writableMap = Arguments.createMap();
        writableMap.putString("res", res);
        writableMap.putString("msg", msg);
        promise.reject(res, msg, writableMap);
    }

}
