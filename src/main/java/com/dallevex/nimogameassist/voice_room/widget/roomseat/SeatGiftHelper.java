/*
 * Shows a looping gift animation on a voice room seat, in repeated three-second rounds.
 * updateSeatInfo keeps the seat only while it is the anchor or on the mic; otherwise it stops both
 * views and drops pending rounds and the seat. showGiftAnimate uses the gift's local Lottie files
 * if they exist on disk and the bundled default animation otherwise, marks a round as running and
 * posts a delayed message. The main-thread handler then ends the round, hides both views and calls
 * showGiftAnimate again, so rounds continue while the seat still has a gift item.
 */
package com.dallevex.nimogameassist.voice_room.widget.roomseat;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.bean.LottieResourceBean;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.view.gift.PathLottieView;
import com.dallevex.nimogameassist.view.nimoRecyclerView.NiMoAnimationView;
import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;
import com.calnorel.wup.nimobase.GiftItem;

import java.util.concurrent.atomic.AtomicBoolean;

public class SeatGiftHelper {
    private static final String TAG = "SeatGiftHelper";
    private static final int DURATION = 3_000;

    private PathLottieView mGiftView;
    private NiMoAnimationView mDefaultAnimationView;
    private SeatInfo mSeatInfo;
    /**
     * True while a round is on screen; showGiftAnimate returns early while it is set, so a second
     * call cannot start an overlapping round.
     */
    private AtomicBoolean mIsShowGiftAnimate = new AtomicBoolean(false);

    public SeatGiftHelper(PathLottieView giftView, NiMoAnimationView defaultGiftView) {
        mGiftView = giftView;
        // Both views repeat indefinitely, so the length of a round is set by DURATION and the
        // handler, not by the animation.
        giftView.setRepeatCount(Integer.MAX_VALUE);

        mDefaultAnimationView = defaultGiftView;
        mDefaultAnimationView.setRepeatCount(Integer.MAX_VALUE);
        mDefaultAnimationView.setImageAssetsFolder("br_anim_res/voice_gift/images");
        mDefaultAnimationView.setAnimation("br_anim_res/voice_gift/data.json");

        mGiftView.setVisibility(View.INVISIBLE);
        mDefaultAnimationView.setVisibility(View.INVISIBLE);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            mIsShowGiftAnimate.set(false);
            clearAllAnimation(mGiftView);
            clearAllAnimation(mDefaultAnimationView);
            // View.isAttachedToWindow, used in showGiftAnimate, exists only from API 19, so older
            // devices stop after one round.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                showGiftAnimate();
            }
        }
    };

    public synchronized void updateSeatInfo(SeatInfo seatInfo) {
        if (seatInfo.isAnchor() || seatInfo.isOnMic()) {
            this.mSeatInfo = seatInfo;
        } else {
            clearAllAnimation(mGiftView);
            clearAllAnimation(mDefaultAnimationView);
            // Passing null removes every pending round message, so no delayed handler restarts the
            // animation for a seat that has left.
            mHandler.removeCallbacksAndMessages(null);
            mSeatInfo = null;
            mIsShowGiftAnimate.set(false);
        }
    }

    private synchronized void clearAllAnimation(LottieAnimationView view) {
        view.clearAnimation();
        view.cancelAnimation();
        view.setVisibility(View.INVISIBLE);
    }

    public synchronized void showGiftAnimate() {
        NLog.info(TAG, "showGiftAnim,mSeatInfo:" + mSeatInfo + "  isShowing:" + mIsShowGiftAnimate.get());
        if (mGiftView == null || !mGiftView.isAttachedToWindow() || mSeatInfo == null || mIsShowGiftAnimate.get()) {
            return;
        }
        GiftItem giftItem = mSeatInfo.getGiftItem();
        if (giftItem == null || giftItem.tGiftResource == null) {
            return;
        }
        mIsShowGiftAnimate.set(true);
        final String url = giftItem.tGiftResource.sDynamicResource;
        // The streamer proxy maps the gift's dynamic resource URL to local json and images paths,
        // and isFileExist below decides which view plays.
        com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath effectPath = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getGiftAnimationEffectPath(url);
        LottieResourceBean giftAnimationEffectPath = new LottieResourceBean(effectPath.json, effectPath.imagesFolder);
        if (giftAnimationEffectPath.isFileExist()) {
            NLog.info(TAG, "showGiftAnim isAnchor:" + mSeatInfo.isAnchor() + "  start play:" + giftAnimationEffectPath.mJson);
            mGiftView.setVisibility(View.VISIBLE);
            mGiftView.setBackgroundResource(0);
            mGiftView.setFilePath(giftAnimationEffectPath.mJson, giftAnimationEffectPath.mImagesFolder);
        } else {
            NLog.info(TAG, "showGiftAnim isAnchor:" + mSeatInfo.isAnchor() + "  giftAnimationEffectPath is not exist");
            mDefaultAnimationView.setVisibility(View.VISIBLE);
            mDefaultAnimationView.playAnimation();
        }
        mHandler.sendEmptyMessageDelayed(0, DURATION);
    }
}
