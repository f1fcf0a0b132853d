/*
 * Plays a one-shot animated WebP emotion over a seat avatar. updateSeatInfo must run first: it
 * keeps the seat only while it is the anchor or on the mic, and otherwise hides the view and drops
 * the seat so that showEmotion does nothing. showEmotion bumps a sequence number, resets the view
 * and loads the URL through Glide. If the load succeeds, the WebP plays once and the view hides
 * when it ends. If it fails, the default avatar shows and hides a second later, unless a newer
 * emotion has started by then.
 */
package com.dallevex.nimogameassist.voice_room.widget.roomseat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dallevex.nimo.utils.ThreadUtils;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;

public class SeatEmotionHelper {
    private static final String TAG = "SeatEmotionHelper";

    private ImageView mIvEmotion;
    private SeatInfo mSeatInfo;

    /**
     * Counts showEmotion calls, so a delayed hide can compare against it to tell whether it still
     * belongs to the current emotion.
     */
    private int mEmotionSeq;

    public SeatEmotionHelper(ImageView ivEmotion) {
        this.mIvEmotion = ivEmotion;
    }

    public void updateSeatInfo(SeatInfo seatInfo) {
        if (seatInfo.isAnchor() || seatInfo.isOnMic()) {
            mSeatInfo = seatInfo;
        } else {
            clearAllAnimation();
            mSeatInfo = null;
        }
    }

    private synchronized void clearAllAnimation() {
        mIvEmotion.clearAnimation();
        mIvEmotion.setVisibility(View.GONE);
    }

    public void showEmotion() {
        if (mSeatInfo == null || mSeatInfo.emotionNotice == null) {
            NLog.info(TAG, "showEmotion failed,mSeatInfo:" + mSeatInfo);
            return;
        }
        // Bumped before clearing, so any pending default-avatar hide from an earlier emotion sees
        // a different number and leaves this one alone.
        mEmotionSeq++;
        clearAllAnimation();
        mIvEmotion.setVisibility(View.VISIBLE);
        final String url = mSeatInfo.emotionNotice.tConfig.sAppDynamicUrl;
        loadWebp(url);
    }

    private void loadWebp(final String url) {
        Glide.with(App.get())
                .load(url)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        NLog.info(TAG, "onLoadFailed,url:" + url + "  e:" + e.getMessage());
                        showDefaultAvatar();
                        // Returning true tells Glide the failure is handled, so it does not pass
                        // the failure on to the ImageView target.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (!(resource instanceof WebpDrawable)) {
                            NLog.info(TAG, "The resource not instanceof WebpDrawable,url:" + url);
                            showDefaultAvatar();
                            return true;
                        }
                        WebpDrawable drawable = (WebpDrawable) resource;
                        // A loop count of 1 makes the emotion play a single time, which is what
                        // lets onAnimationEnd fire and hide the view.
                        drawable.setLoopCount(1);
                        drawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationStart(Drawable drawable) {

                            }

                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                clearAllAnimation();
                            }
                        });
                        // Returning false lets Glide hand the drawable to mIvEmotion as usual.
                        return false;
                    }
                })
                .into(mIvEmotion);
    }

    /**
     * Shows the default avatar, then hides the view on the main thread after 1_000 ms unless a
     * newer emotion has been shown since.
     */
    private void showDefaultAvatar() {
        mIvEmotion.setImageResource(R.drawable.br_default_avatar);
        // Captures the current sequence here, because by the time the Runnable runs mEmotionSeq
        // may have moved on.
        final int seq = mEmotionSeq;
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (seq == mEmotionSeq) {
                    clearAllAnimation();
                }
            }
        }, 1_000);
    }

}
