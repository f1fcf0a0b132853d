/*
 * Static entry point for showing and cancelling toast messages, by text or resource id, at fixed
 * or given durations and in custom layouts. Each public method first calls checkInit, which fills
 * a shared cached IToastApi, then forwards its arguments unchanged to that object, so the display
 * logic lives in whichever implementation the BaseApi registry supplies.
 */
package com.dallevex.nimogameassist.core.util;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.nimogameassist.toast.IToastApi;
import com.dallevex.nimogameassist.toast.impl.ToastApiImpl;

public class ToastHelper {

    /**
     * Shared by every method; stays null until the first call to checkInit, and is volatile so
     * other threads see the stored instance.
     */
    private static volatile IToastApi mToastApiImpl;

    /**
     * Prefers an implementation already registered with BaseApi; only when none exists does it
     * build the default ToastApiImpl and register it, so later BaseApi lookups of IToastApi return
     * this same instance.
     */
    private static void checkInit() {

        if (null == mToastApiImpl) {
            mToastApiImpl = BaseApi.getApi(IToastApi.class);
            if (null == mToastApiImpl) {
                mToastApiImpl = new ToastApiImpl();
                BaseApi.setApi(IToastApi.class, mToastApiImpl);
            }
        }
    }

    public static void show(final String msg, final int millisecond) {

        checkInit();
        mToastApiImpl.show(msg, millisecond);
    }

    public static void cancel() {
        checkInit();
        mToastApiImpl.cancel();
    }

    public static void show(int res, int millisecond) {
        checkInit();
        mToastApiImpl.show(res, millisecond);
    }

    public static void showVeryShort(int res) {
        checkInit();
        mToastApiImpl.showVeryShort(res);
    }

    public static void showVeryShort(String res) {
        checkInit();
        mToastApiImpl.showVeryShort(res);
    }

    public static void showShort(int res) {
        checkInit();
        mToastApiImpl.showShort(res);
    }

    public static void showShort(String msg) {
        checkInit();
        mToastApiImpl.showShort(msg);
    }

    public static void showMedium(int res) {
        checkInit();
        mToastApiImpl.showMedium(res);
    }

    public static void showMedium(String msg) {
        checkInit();
        mToastApiImpl.showMedium(msg);
    }

    public static void showLong(int res) {
        checkInit();
        mToastApiImpl.showLong(res);
    }

    public static void showLong(String msg) {
        checkInit();
        mToastApiImpl.showLong(msg);
    }

    public static void customShow(final int layoutResId, final int txtViewResId,
                                  final CharSequence msg, final int millisecond) {
        checkInit();
        mToastApiImpl.customShow(layoutResId, txtViewResId, msg, millisecond);
    }

    /**
     * Same as the four-argument overload, plus gravity and x/y offsets that set where the custom
     * toast is placed.
     */
    public static void customShow(final int layoutResId, final int txtViewResId,
                                  final CharSequence msg, final int millisecond,
                                  int gravity, int xOffset, int yOffset) {
        checkInit();
        mToastApiImpl.customShow(layoutResId, txtViewResId, msg, millisecond, gravity, xOffset, yOffset);
    }
}
