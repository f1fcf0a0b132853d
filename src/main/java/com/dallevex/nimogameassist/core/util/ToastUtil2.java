/*
 * Routes all toast calls through one IToastApi instance. Each public method first calls ensureApi,
 * which takes the instance registered in BaseApi for IToastApi, or creates a ToastApiImpl and
 * registers it there so BaseApi users share it. The aliases at the end forward to the short, long
 * or explicit-duration calls.
 */
package com.dallevex.nimogameassist.core.util;

import app.toast.ToastApiImpl;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.nimogameassist.toast.IToastApi;

public class ToastUtil2 {

    /**
     * Volatile so an instance stored by ensureApi on one thread is seen by calls on others.
     */
    private static volatile IToastApi toastApi;

    /**
     * Consults the BaseApi registry only while the field is null; once set, the same instance
     * serves every later call.
     */
    private static void ensureApi() {
        if (toastApi == null) {
            toastApi = BaseApi.getApi(IToastApi.class);
            if (toastApi == null) {
                toastApi = new ToastApiImpl();
                BaseApi.setApi(IToastApi.class, toastApi);
            }
        }
    }

    /**
     * type, icon, msg and duration go straight to customShow; showCustomAt adds offsets and
     * gravity for placement.
     */
    public static void showCustom(int type, int icon, CharSequence msg, int duration) {
        ensureApi();
        toastApi.customShow(type, icon, msg, duration);
    }

    public static void showCustomAt(int type, int icon, CharSequence msg, int duration, int xOffset, int yOffset, int gravity) {
        ensureApi();
        toastApi.customShow(type, icon, msg, duration, xOffset, yOffset, gravity);
    }

    public static void showLongResource(int msgResId) {
        ensureApi();
        toastApi.showLong(msgResId);
    }

    public static void showLongText(String msg) {
        ensureApi();
        toastApi.showLong(msg);
    }

    public static void showMediumResource(int msgResId) {
        ensureApi();
        toastApi.showMedium(msgResId);
    }

    public static void showMediumText(String msg) {
        ensureApi();
        toastApi.showMedium(msg);
    }

    public static void showResource(int msgResId, int duration) {
        ensureApi();
        toastApi.show(msgResId, duration);
    }

    public static void showText(String msg, int duration) {
        ensureApi();
        toastApi.show(msg, duration);
    }

    public static void showShortResource(int msgResId) {
        ensureApi();
        toastApi.showShort(msgResId);
    }

    public static void showShortText(String msg) {
        ensureApi();
        toastApi.showShort(msg);
    }

    /**
     * Goes through ensureApi too, so cancelling before any toast still creates and registers the
     * implementation.
     */
    public static void cancelToast() {
        ensureApi();
        toastApi.cancel();
    }

    // The names the room and dialog screens use for the calls above: plain show and the
    // message, tip and toast forms are the short toast.

    public static void show(String msg) {
        showShortText(msg);
    }

    public static void show(int msgResId) {
        showShortResource(msgResId);
    }

    /**
     * Only this alias and show(int, int) pass a caller's duration; showLong is the only long
     * alias.
     */
    public static void show(String msg, int duration) {
        showText(msg, duration);
    }

    public static void show(int msgResId, int duration) {
        showResource(msgResId, duration);
    }

    public static void showShort(int msgResId) {
        showShortResource(msgResId);
    }

    public static void showLong(String msg) {
        showLongText(msg);
    }

    public static void showRes(int msgResId) {
        showShortResource(msgResId);
    }

    public static void showTextRes(int msgResId) {
        showShortResource(msgResId);
    }

    public static void showShortTextRes(int msgResId) {
        showShortResource(msgResId);
    }

    public static void showToastRes(int msgResId) {
        showShortResource(msgResId);
    }

    public static void showMessage(String msg) {
        showShortText(msg);
    }

    public static void showTip(String msg) {
        showShortText(msg);
    }

    public static void showToast(String msg) {
        showShortText(msg);
    }
}
