package com.duowan.live.one.util;

/**
 * Toasts of the video-edit and virtual modules; handed on to ToastUtil2.
 */
public class ToastUtil {

    public static void showToast(String message) {
        ToastUtil2.showToast(message);
    }

    public static void showToast(int resId) {
        ToastUtil2.showToast(resId);
    }

    public static void showToast(int resId, boolean isCenter) {
        ToastUtil2.showToast(resId, isCenter);
    }
}
