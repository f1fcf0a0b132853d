package com.dallevex.live.common.api.ui;

import android.view.View;

/**
 * @Description: toast展示接口
 */
public interface ToastApi {

    /* 以下为 Toast 链式调用部分 */
    /**
     * 在调用链最末端调用，展示 Toast
     *
     * @param text 展示文本
     * @return
     */
    boolean showToast(String text);

    /**
     * 隐藏当前 Toast
     *
     * @return 如果隐藏，则为 true, 否则为 false
     */
    boolean hideToast();

    /**
     * 设置Type
     * 只有调用 {@link #showToast(String)} 才展示新的 Toast
     *
     * @param type {@link #TYPE_NORMAL} 表示一般的 Toast, {@link #TYPE_WARNING} 表示警告类型 Toast
     * @return
     */
    ToastApi setType(int type);

    /**
     * 设置最大展示时间
     * 只有调用 {@link #showToast(String)} 才展示新的 Toast
     *
     * @param duration 展示时间 毫秒为单位
     * @return
     */
    ToastApi setDuration(int duration);

    /**
     * 除了当次调用 {@link #showToast(String)}, 一直展示给定 Toast
     *
     * @return
     */
    ToastApi setAlwaysShow(boolean isAlwaysShow);

    /**
     * 设置 Toast 内置点击事件
     *
     * @param action
     * @param listener
     * @return
     */
    ToastApi setAction(String action, View.OnClickListener listener);

    /**
     * These are the values setType accepts. The setters return a ToastApi so calls can chain, and
     * nothing is shown until showToast ends the chain.
     */
    int TYPE_NORMAL = 0;
    /**
     * setType has no defined meaning for any other int.
     */
    int TYPE_WARNING = 1;
}
