/*
 * Shows toasts from any thread through CompatToast, built on NiMoAppApi.application or a caller's
 * context. Plain text calls go through show, which asks Lock.tryLock with LOCK_ID and TIME and
 * drops the toast when it returns false. Otherwise show runs realShow on the main thread, directly
 * when already there or through ThreadUtils.runOnMainThread. Custom-layout calls inflate a given
 * layout, put the message into one TextView and pass through the same lock, while the showNoLock
 * variants never call Lock.
 */
package com.dallevex.nimo.utils;

import android.content.Context;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.nimo.base.NiMoAppApi;
import compat.CompatToast;

public class ToastUtil {

    /**
     * The one lock id used by show and by both customShow overloads, so every gated toast competes
     * for the same lock.
     */
    private final static int LOCK_ID = 233;
    private static final long TIME = 1000;

    public static void showShortDebug(String content) {

    }

    public static void showVeryShort(int resId) {
        showShort(resId);
    }

    public static void showVeryShort(String content) {
        showShort(content);
    }

    public static void showShort(int resId) {
        show(resId, Toast.LENGTH_SHORT);
    }

    public static void showShort(String content) {
        show(content, Toast.LENGTH_SHORT);
    }

    public static void showMedium(int resId) {
        showShort(resId);
    }

    public static void showMedium(String content) {
        showShort(content);
    }

    public static void showLong(int resId) {
        show(resId, Toast.LENGTH_LONG);
    }

    public static void showLong(String content) {
        show(content, Toast.LENGTH_LONG);
    }

    /**
     * The resource id is resolved against the application context before the lock is tried, so the
     * lookup happens even when the toast is then dropped.
     */
    public static void show(int resId, int time) {
        show(ResourceUtils.getString(NiMoAppApi.application, resId), time);
    }

    public static void show(final String content, int time) {
        if (!Lock.tryLock(LOCK_ID, TIME)) {
            return;
        }
        // Compares threads to decide whether realShow can run inline; from any other thread it is
        // posted, with content and time captured by the Runnable.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            realShow(content, time);
        }
        else {
            ThreadUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    realShow(content, time);
                }
            });
        }
    }

    private static void realShow(String content, int time) {
        // Toast only accepts the two LENGTH constants, which pass through unchanged; any other
        // value is treated as milliseconds and mapped, so 5000 becomes LENGTH_LONG while 3000 or a
        // negative value becomes LENGTH_SHORT.
        if (time == Toast.LENGTH_LONG || time == Toast.LENGTH_SHORT) {

        }
        else if (time > 4000) {
            time = Toast.LENGTH_LONG;
        }
        else {
            time = Toast.LENGTH_SHORT;
        }
        CompatToast.makeText(NiMoAppApi.application, content, time).show();
    }

    //不加锁
    public static void showNoLock(final String content) {
        // Always posted through ThreadUtils, even on the main thread, and Lock is never consulted,
        // so LOCK_ID does not gate it.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                CompatToast.makeText(NiMoAppApi.application, content, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //不加锁 & 加提示时间
    public static void showNoLock(final String content,long time) {
        // The time argument only goes to ThreadUtils.runOnMainThread; the toast itself always uses
        // LENGTH_SHORT.
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                CompatToast.makeText(NiMoAppApi.application, content, Toast.LENGTH_SHORT).show();
            }
        },time);
    }

    /**
     * Wraps a fresh Toast in CompatToast and gives it the inflated layout as its custom view;
     * textId must name a TextView inside viewId, or setText fails on the lookup result.
     */
    private static Toast makeCustomToast(int viewId, int textId, SpannableString text, int duration) {
        Toast result = new CompatToast(NiMoAppApi.application, new Toast(NiMoAppApi.application));
        LayoutInflater inflate = (LayoutInflater) NiMoAppApi.application.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflate.inflate(viewId, null);
        TextView tv = v.findViewById(textId);
        tv.setText(text);
        result.setView(v);
        result.setDuration(duration);
        return result;
    }

    /**
     * Unlike the Context overload, this one skips id and text checks, always uses LENGTH_LONG and
     * always posts through ThreadUtils, even when already on the main thread.
     */
    public static void customShow(final int viewId, final int textId, final SpannableString message) {
        if (!Lock.tryLock(LOCK_ID, TIME)) {
            return;
        }
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                makeCustomToast(viewId, textId, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    private static void customRealShow(Context context, final int viewId, final int textId, final String message,
            final boolean isCenter, final int time) {
        // A null context returns here, so the makeCustomToast call below never yields null.
        if(context==null){
            return;
        }
        //context 传进来得是所属的activity
        if(context instanceof FragmentActivity){
            // An activity that CommonViewUtil reports as invalid gets no toast; other contexts,
            // such as the application, skip this check.
            if(CommonViewUtil.isInvalidActivity((FragmentActivity)context)){
                return;
            }
        }


        // Zero or negative becomes LENGTH_SHORT; a positive time goes to setDuration unchanged
        // rather than being mapped as in realShow, so 3000 stays 3000.
        int duration = time <= 0 ? Toast.LENGTH_SHORT : time;
        Toast toast = makeCustomToast(context,viewId, textId, message, duration);
        if(isCenter){
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    private static Toast makeCustomToast(Context context,int viewId, int textId, CharSequence text, int duration) {
        if (context == null) {
            return null;
        }
        Toast result = new CompatToast(context, new Toast(context));
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflate.inflate(viewId, null);
        TextView tv = v.findViewById(textId);
        tv.setText(text);
        result.setView(v);
        result.setDuration(duration);
        return result;
    }

    /**
     * @param context  所属activity
     * @param viewId   需要inflate的 view id
     * @param textId   需要显示的textView id
     * @param message  文本内容
     * @param isCenter 是否居中显示
     * @param time     显示时长  <=0 ：Toast.LENGTH_SHORT
     */
    public static void customShow(Context context, final int viewId, final int textId, final String message,
            final boolean isCenter, final int time) {
        // Ids of zero or below, and a null or empty message, return before Lock.tryLock is called,
        // so rejected calls never reach the lock.
        if ((viewId <= 0) || (textId <= 0)) {
            return;
        }

        if(TextUtils.isEmpty(message)){
            return;
        }

        if (!Lock.tryLock(LOCK_ID, TIME)) {
            return;
        }

        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            customRealShow(context, viewId, textId, message, isCenter, time);
        } else {
            ThreadUtils.runOnMainThread(() -> customRealShow(context, viewId, textId, message, isCenter, time));
        }

    }


    /**
     * 通用居中toast弹框，Toast请勿改写
     * toast 请使用此方法显示
     */
    public static void showCenterToast(Context context, int viewId, int textId, String message, int time) {
        customShow(context,viewId,textId,message,true,time);
    }

    public static void showCenterToast(int viewId, int textId, String message, int time) {
        // Passes the application context, which is not a FragmentActivity, so customRealShow skips
        // the activity check.
        customShow(NiMoAppApi.application,viewId,textId,message,true,time);
    }
}
