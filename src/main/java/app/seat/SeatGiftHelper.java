/*
 * Shows a gift animation over one seat in three-second cycles. A downloaded Lottie file plays in
 * PathLottieView when it exists; otherwise a bundled animation plays in NiMoAnimationView.
 * showGiftAnim sets playing and posts a delayed message. When that message fires, both views are
 * reset, playing is cleared and showGiftAnim runs again, so the gift replays while the seat still
 * has one. Calls made while playing are ignored. updateSeat for a seat that is neither anchor nor
 * on mic stops both views, removes the pending message and drops the SeatInfo.
 */
package app.seat;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.airbnb.lottie.LottieAnimationView;
import com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.view.gift.PathLottieView;
import com.dallevex.nimogameassist.view.nimoRecyclerView.NiMoAnimationView;
import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;
import com.calnorel.wup.nimobase.GiftItem;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 负责 麦位 礼物的显示
 */
public class SeatGiftHelper {
    private PathLottieView giftLottieView;
    private NiMoAnimationView giftAnimationView;
    private SeatInfo seatInfo;
    /**
     * Enforces one playback at a time: set before an animation starts, cleared when the timer
     * fires or the seat empties.
     */
    private AtomicBoolean playing = new AtomicBoolean(false);

    public SeatGiftHelper(PathLottieView lottieView, NiMoAnimationView animationView) {
        giftLottieView = lottieView;
        // Both views loop with no end, so playback stops only when the three-second timer resets
        // them.
        giftLottieView.setRepeatCount(Integer.MAX_VALUE);
        giftAnimationView = animationView;
        giftAnimationView.setRepeatCount(Integer.MAX_VALUE);
        giftAnimationView.setImageAssetsFolder("br_anim_res/voice_gift/images");
        giftAnimationView.setAnimation("br_anim_res/voice_gift/data.json");

        // INVISIBLE rather than GONE keeps the views' layout space reserved.
        giftLottieView.setVisibility(View.INVISIBLE);
        giftAnimationView.setVisibility(View.INVISIBLE);
    }

    private final Handler animHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Every message here ends the current cycle; the only message this class posts is what
            // 0.
            playing.set(false);
            resetView(giftLottieView);
            resetView(giftAnimationView);
            // showGiftAnim needs API 19, so on older devices the cycle simply ends after the
            // reset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                showGiftAnim();
            }
        }
    };

    private synchronized void resetView(LottieAnimationView animView) {
        animView.clearAnimation();
        animView.cancelAnimation();
        animView.setVisibility(View.INVISIBLE);
    }

    /*
     * 当前麦 礼物已经在播放了,必须要播放完成才能播放
     * */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public synchronized void showGiftAnim() {
        NLog.info("SeatGiftHelper", "showGiftAnim,mSeatInfo:" + seatInfo + "  isShowing:" + playing.get());
        //可能还没attach呢
        if (giftLottieView == null || !giftLottieView.isAttachedToWindow()) return;
        if (seatInfo == null || playing.get()) return;
        GiftItem giftItem = seatInfo.getGiftItem();
        if (giftItem == null || giftItem.tGiftResource == null) {
            return;
        }
        playing.set(true);
        String sDynamicResource = giftItem.tGiftResource.sDynamicResource;
        GiftAnimationEffectPath path = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getGiftAnimationEffectPath(sDynamicResource);
        // Uses the downloaded resource when its file exists; otherwise falls back to the bundled
        // asset animation set up in the constructor.
        if (path.isFileExist()) {
            NLog.info("SeatGiftHelper", "showGiftAnim isAnchor:" + seatInfo.isAnchor() + "  start play:" + path.json);
            giftLottieView.setVisibility(View.VISIBLE);
            giftLottieView.setBackgroundResource(0);
            giftLottieView.setFilePath(path.json, path.imagesFolder);
        } else {
            NLog.info("SeatGiftHelper", "showGiftAnim isAnchor:" + seatInfo.isAnchor() + "  giftAnimationEffectPath is not exist");
            giftAnimationView.setVisibility(View.VISIBLE);
            giftAnimationView.playAnimation();
        }
        // 3000 ms later animHandler resets both views and calls showGiftAnim again.
        animHandler.sendEmptyMessageDelayed(0, 3 * 1000);
    }

    public synchronized void updateSeat(SeatInfo info) {
        if (info.isAnchor() || info.isOnMic()) {
            seatInfo = info;
        } else {
            resetView(giftLottieView);
            resetView(giftAnimationView);
            // Removing the pending message stops a replay on a seat that has just left the mic.
            animHandler.removeCallbacksAndMessages(null);
            seatInfo = null;
            playing.set(false);
        }
    }
}
