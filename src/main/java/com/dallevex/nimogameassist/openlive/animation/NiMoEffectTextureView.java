/*
 * Plays an MP4 effect in a texture view and fills its named image and text slots from two maps
 * that setAnimationRes copies out of the resource. Playback events from the base view reach an
 * inner callback, which only logs and posts a message code to a handler on the main looper. The
 * handler then changes visibility and forwards the event to the IAnimationListener, if one is set.
 * The inner callback is handed to the base view in onAttachedToWindow. recycle drops both maps and
 * releases the base view, while stop and pause both cancel playback.
 */
package com.dallevex.nimogameassist.openlive.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.duowan.kiwi.alphavideo.vap.inter.IFetchResource;
import com.duowan.kiwi.alphavideo.vap.mix.SrcItem;
import com.duowan.kiwi.alphavideo.vap.mix.SrcExt;
import com.duowan.kiwi.alphavideo.view.EffectTextureView;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.util.FileUtil;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import app.functions.Function1;
import app.functions.Function2;

public class NiMoEffectTextureView extends EffectTextureView implements IAnimationInterface {
    public static final String TAG = "NiMoEffectTextureView";
    /**
     * Message codes posted by the inner callback and switched on in handleMessage; only their
     * distinctness matters.
     */
    private static final int PREPARE = 1;
    private static final int START = 2;
    private static final int ERROR = 3;
    private static final int CANCEL = 4;
    private static final int END = 5;
    /**
     * Bound to the main looper in init, so listener calls and visibility changes run on the UI
     * thread even when the base view reports from another thread.
     */
    Handler mHandler;
    IAnimationListener mAnimationListener;
    EffectTextViewAnimationCallback mEffectTextViewAnimationListener;

    /**
     * Tag-to-path and tag-to-text maps from the last resource that had an MP4; null before that
     * and after recycle, and read by the fetch callbacks below.
     */
    private Map<String, String> imgTags = null;
    private Map<String, String> textTags = null;

    public NiMoEffectTextureView(Context context) {
        super(context);
        init();
    }

    public NiMoEffectTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Each case acts only when a listener is set, and with none the visibility is left
                // untouched too; START shows the view, while CANCEL, END and ERROR hide it.
                switch (msg.what) {
                    case START:
                        if (mAnimationListener != null) {
                            setVisibility(VISIBLE);
                            mAnimationListener.onAnimationStart();
                        }
                        break;
                    case PREPARE:
                        if (mAnimationListener != null) {
                            mAnimationListener.onAnimationPreStart();
                        }
                        break;
                    case CANCEL:
                        if (mAnimationListener != null) {
                            setVisibility(GONE);
                            mAnimationListener.onAnimationCancel();
                        }
                        break;
                    case END:
                        if (mAnimationListener != null) {
                            setVisibility(GONE);
                            mAnimationListener.onAnimationEnd();
                        }
                        break;
                    case ERROR:
                        if (mAnimationListener != null) {
                            setVisibility(GONE);
                            mAnimationListener.onAnimationError();
                        }
                        break;
                }
            }
        };
        // Every path through fetchImage invokes result exactly once, passing null for a missing
        // map, empty tag, tag without a path, or a cache miss, so the base view is never left
        // waiting.
        setVapResource(new IFetchResource() {
            @Override
            public void fetchImage(SrcItem resource, Function1<? super Bitmap, Unit> result) {
                if (imgTags == null || imgTags.isEmpty()) {
                    result.invoke(null);
                    return;
                }
                if (TextUtils.isEmpty(resource.getTag())) {
                    result.invoke(null);
                    return;
                }

                String path = imgTags.get(resource.getTag());
                if (TextUtils.isEmpty(path)) {
                    result.invoke(null);
                    return;
                }
                // Only bitmaps already in the shared pool are used; nothing is decoded here, so a
                // path not yet cached, or one whose bitmap was recycled, yields null.
                Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(path);
                if (bitmap != null && !bitmap.isRecycled()) {
                    result.invoke(bitmap);
                } else {
                    result.invoke(null);
                }
            }

            @Override
            public void fetchText(SrcItem resource, Function2<? super String, ? super SrcExt, Unit> result) {
                // Text is always passed with centered alignment; an empty map or empty tag gives
                // "", while a tag absent from a non-empty map passes whatever Map.get returns,
                // which is null.
                if (textTags == null || textTags.isEmpty()) {
                    result.invoke("", new SrcExt(SrcExt.TxtAlign.CENTER, true));
                    return;
                }

                String tag = resource.getTag();
                if (TextUtils.isEmpty(tag)) {
                    result.invoke("", new SrcExt(SrcExt.TxtAlign.CENTER, true));
                    return;
                }

                result.invoke(textTags.get(tag), new SrcExt(SrcExt.TxtAlign.CENTER, true));
            }

            @Override
            public void releaseResource(List<SrcItem> list) {

            }
        });
        mEffectTextViewAnimationListener = new EffectTextViewAnimationCallback();
    }

    /**
     * Empty messages carry only the code; the looper delivers them in the order they were posted.
     */
    private void sendMessage(int what) {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(what);
        }
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void stop() {
        KLog.info(TAG, "stop");
        super.cancel();
    }

    @Override
    public void pause() {
        KLog.info(TAG, "pause");
        // Pause does the same as stop: both cancel base playback rather than holding the current
        // frame.
        super.cancel();
    }

    @Override
    public void recycle() {
        KLog.info(TAG, "recycle");
        // Clearing the maps before release makes any later fetch return null or empty text.
        imgTags = null;
        textTags = null;
        super.release();
    }

    @Override
    public void setAnimationRes(AnimationRes animationRes) {
        // Without an MP4 the URL is set to an empty string and the maps are not touched, so tags
        // from an earlier resource stay in place.
        if (animationRes.hasMP4()) {
            String mp4Path = animationRes.getMp4Path();
            // The existence check is only logged; setUrl runs whether or not the file is there.
            NLog.info(TAG, "setAnimationRes,path:" + mp4Path + "  exist:" + FileUtil.isFileExists(mp4Path));
            setUrl(mp4Path);
            imgTags = animationRes.getImgTags();
            textTags = animationRes.getTextTags();
        } else {
            setUrl("");
        }
    }

    @Override
    public void setAnimationListener(final IAnimationListener animationListener) {
        // Only stored here; events reach it through the handler, not directly from the base view.
        mAnimationListener = animationListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This hands the relaying callback to the base view each time the view is attached.
        if (mEffectTextViewAnimationListener != null) {
            super.setAnimationListener(mEffectTextViewAnimationListener);
        }
    }

    /**
     * Callback methods only log and post a code, leaving all listener and visibility work to the
     * main-thread handler.
     */
    private class EffectTextViewAnimationCallback implements com.duowan.kiwi.alphavideo.view.IAnimationListener {
        @Override
        public void onPrepare() {
            sendMessage(PREPARE);
        }

        @Override
        public void onAnimationStart() {
            KLog.info(TAG, "CallbackStart");
            sendMessage(START);
        }

        @Override
        public void onAnimationError(Exception e) {
            // ERROR is posted even when e is null, and any exception thrown while logging or
            // posting is swallowed so it cannot escape into the base view.
            try {
                if (e != null) {
                    KLog.info(TAG, "onAnimationError:" + e.getMessage());
                }
                sendMessage(ERROR);
            } catch (Exception ex) {
            }
        }

        @Override
        public void onAnimationCancel() {
            KLog.info(TAG, "onAnimationCancel");
            sendMessage(CANCEL);
        }

        @Override
        public void onAnimationEnd() {
            KLog.info(TAG, "onAnimationEnd");
            sendMessage(END);
        }
    }
}
