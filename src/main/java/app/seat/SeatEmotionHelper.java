/*
 * Plays a seat's emotion animation once in a single ImageView. showEmotion loads the WebP URL from
 * the current SeatInfo with Glide and hides the view when the animation ends. If loading fails or
 * the result is not a WebpDrawable, a default avatar shows for one second and then the view hides.
 * updateSeat keeps a SeatInfo only for anchor or on-mic seats, so showEmotion does nothing for
 * other seats. emotionSeq counts shows so that a delayed hide left over from an earlier failure
 * cannot hide a newer emotion.
 */
package app.seat;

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
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.utils.ThreadUtils;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;

/**
 * 负责 麦位 表情的显示
 * <p>
 * 1. webp 表情的播放 显示
 */
public class SeatEmotionHelper {

    private ImageView emotionView;

    private SeatInfo seatInfo;

    /**
     * Incremented on every show and compared in the fallback hide; the equality check still works
     * after the int wraps around.
     */
    private int emotionSeq;

    public SeatEmotionHelper(ImageView emotionView) {
        this.emotionView = emotionView;
    }

    /**
     * Shared hide step, used when the animation ends, after the fallback delay, before each new
     * show, and when the seat empties.
     */
    private synchronized void clearEmotion() {
        emotionView.clearAnimation();
        emotionView.setVisibility(View.GONE);
    }

    private void loadEmotion(final String url) {
        final RequestListener<Drawable> listener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                NLog.info("SeatEmotionHelper", "onLoadFailed,url:" + url + "  e:" + (e != null ? e.getMessage() : null));
                showDefaultAvatar();
                // Returning true marks the failure as handled, so Glide does not replace the
                // default avatar set just before.
                return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (!(resource instanceof WebpDrawable)) {
                    NLog.info("SeatEmotionHelper", "The resource not instanceof WebpDrawable,url:" + url);
                    showDefaultAvatar();
                    // True here keeps Glide from putting the non-WebP drawable into the view,
                    // leaving the avatar in place.
                    return true;
                }
                WebpDrawable webp = (WebpDrawable) resource;
                // A loop count of 1 makes the animation end by itself, which triggers
                // onAnimationEnd and hides the view.
                webp.setLoopCount(1);
                webp.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationStart(Drawable drawable) {
                    }

                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        clearEmotion();
                    }
                });
                // False lets Glide put the WebP into emotionView, which starts the animation.
                return false;
            }
        };
        // The request uses the application context, so it is not tied to any Activity's lifecycle.
        Glide.with(App.get())
                .load(url)
                .addListener(listener)
                .into(emotionView);
    }

    private void showDefaultAvatar() {
        //如果播放表情失败,则显示默认的头像
        emotionView.setImageResource(R.drawable.br_default_avatar);
        // The fallback avatar stays visible for 1000 ms, then the view is hidden on the main
        // thread unless a newer emotion has been shown since.
        final int seq = emotionSeq;
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Example: a failed show runs with emotionSeq 5, and a new show raises it to 6
                // within the second; the delayed task sees 5 != 6 and leaves the new emotion
                // visible.
                if (seq == emotionSeq) {
                    clearEmotion();
                }
            }
        }, 1000);
    }

    public void showEmotion() {
        if (seatInfo == null || seatInfo.emotionNotice == null) {
            NLog.info("SeatEmotionHelper", "showEmotion failed,mSeatInfo:" + seatInfo);
            return;
        }
        // Incrementing before anything else cancels any pending fallback hide from the previous
        // show.
        emotionSeq++;
        clearEmotion();
        emotionView.setVisibility(View.VISIBLE);
        // tConfig is read without a null check, so an emotionNotice must carry a config.
        loadEmotion(seatInfo.emotionNotice.tConfig.sAppDynamicUrl);
    }

    public void updateSeat(SeatInfo info) {
        // Anchor and on-mic seats keep the info for later shows; any other seat hides the view at
        // once and forgets the info.
        if (info.isAnchor() || info.isOnMic()) {
            seatInfo = info;
        } else {
            //不管是主麦下麦 还是副麦下麦  动画都需要清理
            clearEmotion();
            seatInfo = null;
        }
    }
}
