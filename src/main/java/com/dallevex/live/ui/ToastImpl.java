/*
 * Implements ToastApi by keeping toast settings in fields through chained setters, then turning
 * each showToast call into a TopSnackBar on the current active activity. Settings are not reset
 * after a show, so they carry over to later calls on the same instance. Only one bar is tracked at
 * a time. Showing a new bar hides the previous one first, and hideToast acts on the latest bar.
 */
package com.dallevex.live.ui;

import dimens.StringUtil2;

import android.app.Activity;
import android.view.View;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.lifecycle.IActivityLifecycleApi;
import com.dallevex.live.common.api.ui.ToastApi;

public class ToastImpl implements ToastApi {

    private static final int DEFAULT_DURATION = 3000;

    private int duration = DEFAULT_DURATION;
    /**
     * Holds the type as an ordinal. showToast maps 1 to warning and every other value to normal,
     * so the default ordinal 0 gives a normal bar.
     */
    private int type = TopSnackBar.SnackBarType.TYPE_NORMAL.ordinal();
    private String actionText = null;
    private View.OnClickListener action = null;
    private boolean alwaysShow = false;

    private TopSnackBar topSnackBar;
    /**
     * 隐藏当前的Toast，不需要显示
     */
    @Override
    public boolean hideToast() {
        if (topSnackBar == null) {
            return false;
        }
        return topSnackBar.hideToast();
    }

    /**
     * 设置Toast的Action，默认没有
     *
     * @param actionText string
     * @param action     ClickListener
     */
    @Override
    public ToastApi setAction(String actionText, View.OnClickListener action) {
        this.actionText = actionText;
        this.action = action;
        return this;
    }

    /**
     * 是否需一直显示, 除setDuration不可设置
     */
    @Override
    public ToastApi setAlwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    /**
     * 设置Toast的显示时长
     *
     * @param duration ms
     */
    @Override
    public ToastApi setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * 设置Toast的类型，默认是Normal类型
     *
     * @param type toast type
     */
    @Override
    public ToastApi setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * 显示一个Toast
     *
     * @param text toast's message
     */
    @Override
    public boolean showToast(String text) {
        if (StringUtil2.isEmpty(text)) {
            return false;
        }

        final Activity activity = BaseApi.getApi(IActivityLifecycleApi.class) == null ?
                null : BaseApi.getApi(IActivityLifecycleApi.class).getCurrentActiveActivity();
        if (activity == null) {
            return false;
        }
        if (topSnackBar != null) {
            topSnackBar.hideToast();
        }
        // alwaysShow takes precedence over duration by passing DURATION_PERMANENT, which stops the
        // bar from scheduling its own auto-hide.
        topSnackBar = TopSnackBar.make(activity, text, alwaysShow ? TopSnackBar.DURATION_PERMANENT : duration);
        // The type must be set before setAction, because the bar picks the action colors from its
        // type at the moment the action is set.
        topSnackBar.setType(type == 1 ? TopSnackBar.SnackBarType.TYPE_WARNING : TopSnackBar.SnackBarType.TYPE_NORMAL);
        if (action != null) {
            topSnackBar.setAction(actionText, new TopSnackBar.OnActionClickListener() {
                @Override
                public void onClick(TopSnackBar snackBar, View view) {
                    action.onClick(view);
                }
            });
        }
        return topSnackBar.showToast();
    }
}
