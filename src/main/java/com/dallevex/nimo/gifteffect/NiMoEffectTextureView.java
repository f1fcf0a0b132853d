/*
 * Plays a gift effect from an MP4 alpha video through the EffectTextureView player, and turns the
 * player's callbacks into main-thread IAnimationListener events that also show or hide this view.
 * setAnimationRes gives the MP4 path to the player and keeps the image and text tag maps, which
 * the IFetchResource installed in init reads later to supply a cached bitmap or a string for each
 * tagged source item. The inner callback is registered with the player only in onAttachedToWindow.
 * It posts each player event as an empty message coded PREPARE to END to a main-looper Handler,
 * which calls the listener stored by setAnimationListener. pause and stop both cancel playback,
 * while recycle drops the tag maps and releases the player.
 */
package com.dallevex.nimo.gifteffect;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.duowan.kiwi.alphavideo.vap.inter.IFetchResource;
import com.duowan.kiwi.alphavideo.vap.mix.SrcExt;
import com.duowan.kiwi.alphavideo.vap.mix.SrcItem;
import com.duowan.kiwi.alphavideo.view.EffectTextureView;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimo.utils.LogUtil;

import app.functions.Function1;
import app.functions.Function2;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class NiMoEffectTextureView extends EffectTextureView implements IAnimationInterface {
    public static final String TAG = "NiMoEffectTextureView";
    /**
     * Receives the main-thread events; while it is null the handler drops every message, so the
     * visibility changes tied to START, END, CANCEL and ERROR do not happen either.
     */
    IAnimationListener mAnimationListener;
    /**
     * Bound to the main looper, so listener calls and setVisibility run on the UI thread whatever
     * thread the player reports from.
     */
    Handler mHandler;
    /**
     * Bridges player events into mHandler; it is created in init but handed to the player only
     * when the view is attached to a window.
     */
    EffectTextViewAnimationCallback mEffectTextViewAnimationListener;
    private IGiftEffectAdapter mGiftEffectAdapter;
    /**
     * Message codes, used only as msg.what between sendMessage and the handler.
     */
    private static final int PREPARE = 1;
    private static final int START = 2;
    private static final int ERROR = 3;
    private static final int CANCEL = 4;
    private static final int END = 5;
    /**
     * Wall-clock milliseconds of the last START; read on END to log elapsed seconds.
     */
    long timestamp;

    /**
     * Tag-to-path and tag-to-text maps from the last resource that had an MP4; they stay null
     * until then and are reset to null by recycle.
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

        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                if (mAnimationListener == null){
                    return;
                }
                switch (msg.what){
                    case PREPARE:
                        mAnimationListener.onAnimationPreStart();
                        break;
                    case START:
                        setVisibility(View.VISIBLE);
                            mAnimationListener.onAnimationStart();
                        timestamp = System.currentTimeMillis();
                        break;
                    case CANCEL:
                        setVisibility(View.GONE);
                        mAnimationListener.onAnimationCancel();
                        break;
                    case END:
                        setVisibility(View.GONE);
                        mAnimationListener.onAnimationEnd();
                        // The float cast keeps fractions: a START at 10000 ms and an END at 13500
                        // ms log "3.5".
                        LogUtil.i("NiMoEffectTextureViewvideo_length", String.valueOf((float) (System.currentTimeMillis() - timestamp) / 1000));
                        break;
                    case ERROR:
                        setVisibility(View.GONE);
                        mAnimationListener.onAnimationError();
                        break;
                }
            }
        };

        // Each lookup either yields a bitmap or invokes the callback with null. The callback
        // always runs exactly once, so the player is never left waiting.
        setVapResource(new IFetchResource() {
            @Override
            public void fetchImage(@NonNull SrcItem srcItem, @NonNull Function1<? super Bitmap, Unit> function1) {
                if (imgTags != null && !imgTags.isEmpty()) {
                    if (TextUtils.isEmpty(srcItem.getTag())) {
                        function1.invoke(null);
                        return;
                    }
                    String path = imgTags.get(srcItem.getTag());
                    if (TextUtils.isEmpty(path)) {
                        function1.invoke(null);
                        return;
                    }
                    // Only the pool's cache is consulted; nothing is decoded from disk here, so a
                    // path whose bitmap is not cached yields null.
                    Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(path);
                    // A recycled bitmap cannot be drawn, so it is treated as missing.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        function1.invoke(bitmap);
                    } else {
                        function1.invoke(null);
                    }
                    return;
                }
                function1.invoke(null);
            }

            @Override
            public void fetchText(@NonNull SrcItem srcItem, @NonNull Function2<? super String, ? super SrcExt, Unit> function2) {
                // Every branch passes centered alignment. A tag that is non-empty but absent from
                // the map passes the null that Map.get returns, while an empty tag or an empty map
                // passes "".
                if (textTags != null && !textTags.isEmpty()) {
                    String key = srcItem.getTag();
                    if (TextUtils.isEmpty(key)) {
                        function2.invoke("", new SrcExt(SrcExt.TxtAlign.CENTER, true));
                        return;
                    }
                    String value = textTags.get(key);
                    function2.invoke(value, new SrcExt(SrcExt.TxtAlign.CENTER, true));
                    return;
                }
                function2.invoke("", new SrcExt(SrcExt.TxtAlign.CENTER, true));
            }

            @Override
            public void releaseResource(@NonNull List<SrcItem> list) {
                // implements here if need release bitmaps
            }
        });

        mEffectTextViewAnimationListener = new EffectTextViewAnimationCallback();
    }

     /**
      * Adapts the player's listener interface to message codes; the error path also reports to the
      * gift adapter.
      */
     private class EffectTextViewAnimationCallback implements com.duowan.kiwi.alphavideo.view.IAnimationListener{
         @Override
         public void onAnimationCancel() {
             LogUtil.i(TAG,"onAnimationCancel");
             sendMessage(CANCEL);
         }

         @Override
         public void onAnimationEnd() {
             LogUtil.i(TAG,"onAnimationEnd");
             sendMessage(END);
         }

         @Override
         public void onAnimationError(Exception exception) {
             try {
                 // Logging and the adapter's onVapFail run only when the exception has a message,
                 // so a message-less exception skips the adapter.
                 if (exception != null && exception.getMessage() != null){
                     LogUtil.e(TAG, exception.getMessage());
                     LogUtil.i("NiMoEffectTextureViewdecode_exception_reason", exception.getMessage());
                     LogUtil.i("NiMoEffectTextureViewdecode_exception_model", Build.MODEL);
                     if (mGiftEffectAdapter != null) {
                         mGiftEffectAdapter.onVapFail(exception);
                     }
                 }
             } catch (Exception e) {
                 e.printStackTrace();
             } finally {
                 // In finally, so ERROR is posted even when logging or the adapter throws.
                 sendMessage(ERROR);
             }
         }

         @Override
         public void onAnimationStart() {
             LogUtil.i(TAG,"CallbackStart");
             sendMessage(START);
         }

         @Override
         public void onPrepare() {
             sendMessage(PREPARE);
         }
     }


    /**
     * Posts with no delay; events are delivered in the order the player sends them.
     */
    private void sendMessage(int what) {
        if (mHandler != null){
            mHandler.sendEmptyMessage(what);
        }
    }



    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // super.setAnimationListener takes the player's listener type; this class's own
        // setAnimationListener overload only stores the gift listener, so callbacks flow only
        // after attachment.
        if (mEffectTextViewAnimationListener != null){
            super.setAnimationListener(mEffectTextViewAnimationListener);
        }
    }

    @Override
    public void pause() {
        LogUtil.i(TAG, "pause");
        super.cancel();
    }

    @Override
    public void recycle() {
        LogUtil.i(TAG, "recycle");
        imgTags = null;
        textTags = null;
        super.release();
    }

    @Override
    public void setAnimationListener(IAnimationListener animationListener) {
        this.mAnimationListener = animationListener;
    }

    @Override
    public void setAnimationRes(AnimationRes animationRes) {
        if (animationRes.hasMP4()){
            setUrl(animationRes.getMp4Path());
            imgTags = animationRes.getImgTags();
            textTags = animationRes.getTextTags();
            LogUtil.i("NiMoEffectTextureViewvideo_url", animationRes.getMp4Path());
        } else {
            setUrl("");
        }
    }


    /**
     * Used only by the error callback, which passes the player's exception to onVapFail.
     */
    public void setGiftEffectAdapter(IGiftEffectAdapter giftEffectAdapter) {
        this.mGiftEffectAdapter = giftEffectAdapter;
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void stop() {
        LogUtil.i(TAG, "stop");
        super.cancel();
    }
}
