/*
 * Plays a WebP animation inside a caller-supplied ViewGroup through an IWebpAnimView, which must
 * be set with setWebpAnimView before play. The play method adds a full-size background view and
 * the animation view, centres the animation, starts it and listens for its end. On the first end
 * event of each play call, the stored OnCallback receives the three views and is then cleared. The
 * pause, resume, restart and destroy methods forward to the animation view when one is set.
 */
package com.dallevex.live.webp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.util.L;
import com.duowan.live.webp.IWebpAnimView;
import com.duowan.live.webp.Listener;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @Description Webp播放器
 */
public class WebpPlayer {
    private static final String TAG = "WebpPlayer";
    /**
     * Holds the callback for the current playback. Each play call replaces it, and it is set to
     * null after it fires once.
     */
    private OnCallback mCb;
    /**
     * Guards the finish callback. It is reset on each play call, so each playback delivers
     * playFinish at most once.
     */
    private AtomicBoolean isFinish = new AtomicBoolean(false);
    /**
     * Holds the animation view set by setWebpAnimView. Because play casts it to View, the object
     * must also be a View.
     */
    private IWebpAnimView mWebpAnimView = null;

    public interface OnCallback {
        /**
         * 播放结束回调
         */
        void playFinish(ViewGroup rootView, View bgView, View mWebp);
    }

    public void destroy(){
        if (mWebpAnimView != null) {
            mWebpAnimView.stopAnimation();
        }
    }

    public void onPause(){
        if (mWebpAnimView != null) {
            mWebpAnimView.onPause();
        }
    }

    public void onResume(){
        if (mWebpAnimView != null) {
            mWebpAnimView.onResume();
        }
    }

    /**
     * 播放webp动画的接口（不循环）
     * @param rootView 动画播放的布局
     * @param width  动画的宽度
     * @param height  动画的高度
     * @param path  动画路径
     * @param cb 播放结束回调
     */
    public void play(Context context, ViewGroup rootView, int width, int height, @ColorInt int bgColor, String path, OnCallback cb) {
        // Non-looping form of play: forwards with isLoop set to false.
        play(context, rootView, width, height,bgColor, path,false,  cb);
    }

    public void restart(){
        if(mWebpAnimView!=null){
            mWebpAnimView.restart();
        }
    }

    /**
     * Returns this so the call can be chained before play.
     */
    public WebpPlayer setWebpAnimView(IWebpAnimView  iWebpAnimView){
        mWebpAnimView = iWebpAnimView;
        return this;
    }

    /**
     * 播放webp动画的接口，可设置是否循环
     */
    public void play(Context context, ViewGroup rootView, int width, int height, @ColorInt int bgColor, String path, boolean isLoop, OnCallback cb) {
        // The background is added first so that the animation view, added next, is drawn above it.
        final View bgView = new View(context);
        bgView.setBackgroundColor(bgColor);
        bgView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.addView(bgView);
        mCb = cb;
        // Resets the flag before starting, so the new playback can deliver its end callback once.
        isFinish.set(false);
        final IWebpAnimView mWebp = mWebpAnimView;
        if(mWebp == null){
            ArkUtils.crashIfDebug("not call setWebpAnimView ");
            return;
        }
        final View mWebpView = (View) mWebp;
        rootView.addView(mWebpView);
        // Layout params are built for the parent's type so that gravity or CENTER_IN_PARENT
        // centres the width by height view. For any other ViewGroup type, no size or centring is
        // applied here.
        if (rootView instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
            layoutParams.gravity = Gravity.CENTER;
            mWebpView.setLayoutParams(layoutParams);
        }else if (rootView instanceof RelativeLayout){
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
            mWebpView.setLayoutParams(layoutParams);
        }else if (rootView instanceof LinearLayout){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            layoutParams.gravity = Gravity.CENTER;
            mWebpView.setLayoutParams(layoutParams);
        }
        mWebp.setPlayLoop(isLoop);
        mWebp.setGravity(Gravity.CENTER);
        mWebp.startAnimation(path);
        mWebp.setListener(new Listener() {
            @Override
            public void onLoadSuccess(int intrinsicWidth, int intrinsicHeight) {

            }

            @Override
            public void onLoadFail() {

            }

            @Override
            public void onStart(int playCount) {

            }

            @Override
            public void onWebpAnimationEnd() {
                // compareAndSet lets only the first end event after a play call through, and later
                // end events are ignored. mCb is cleared after the call, so the callback cannot
                // fire again until play sets a new one.
                if (isFinish.compareAndSet(false, true) && mCb != null) {
                    L.info(TAG, "onWebpAnimationEnd: playFinish");
                    mCb.playFinish(rootView, bgView, mWebpView);
                    mCb = null;
                }
            }

            @Override
            public void onData(Bitmap nextCanvasPosBitmap) {}
        });
    }
}
