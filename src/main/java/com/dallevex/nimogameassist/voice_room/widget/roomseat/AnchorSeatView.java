/*
 * Seat widget for the room host that shows the avatar, a speaking-state badge, the charm value and
 * overlay animations. The constructor inflates a layout into this view, and bindViews caches the
 * child views and builds a gift helper and an emotion helper over them. bindSeat turns the seat's
 * isForbidSpeek flag into a state and applies the badge. It then refreshes the charm text and
 * avatar and forwards the seat to both helpers. playAnimation reveals the animation view, and a
 * listener hides it again when playback ends.
 */
package com.dallevex.nimogameassist.voice_room.widget.roomseat;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.dallevex.nimogameassist.view.gift.PathLottieView;
import com.dallevex.nimogameassist.view.nimoRecyclerView.NiMoAnimationView;
import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;

import java.util.Locale;

import app.seat.SeatEmotionHelper;
import app.seat.SeatGiftHelper;

public class AnchorSeatView extends ConstraintLayout {

    ImageView avatarView;
    ImageView stateView;
    RippleView rippleView;
    /**
     * Cache for getCenterPoint; null or (0,0) means it has not been computed yet.
     */
    Point centerPoint;
    PathLottieView lottieView;
    NiMoAnimationView animView;
    ViewGroup emojiContainer;
    TextView charmText;

    /**
     * Built over the like-animation and gift-animation views, and receives each seat passed to
     * bindSeat, including a null one.
     */
    private SeatGiftHelper emotionHelper;
    private SeatEmotionHelper muteHelper;

    /**
     * 0 hides the badge and any other value shows the onMicStyle badge; bindSeat only ever passes
     * 0 or 4.
     */
    int seatState = 0;
    Resources resources;
    /**
     * The only style applySeatState reads, used for every nonzero state.
     */
    SeatPosition onMicStyle = new SeatPosition(4, 2131234815, 2131235618);
    SeatPosition offMicStyle = new SeatPosition(0, 0, 0);


    public AnchorSeatView(Context context) {
        this(context, null);
    }

    public AnchorSeatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorSeatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resources = context.getResources();
        // With attachToRoot true the inflater returns this view, so bindViews searches the
        // inflated children through it.
        View view = LayoutInflater.from(context).inflate(2131493652, this, true);

        bindViews(view);
    }

    private void bindViews(View root) {
        avatarView = root.findViewById(R.id.iv_avatar);
        stateView = root.findViewById(R.id.iv_state);
        rippleView =  root.findViewById(R.id.ripple_view);
        lottieView =  root.findViewById(R.id.lottie_like_anim);
        emotionHelper = new SeatGiftHelper(lottieView, root.findViewById(R.id.svgaimg_gift_anim));
        muteHelper = new SeatEmotionHelper(root.findViewById(R.id.iv_mute_emotion));
        animView =  root.findViewById(R.id.anim_view);
        emojiContainer =  root.findViewById(R.id.emoji_container);
        charmText =  root.findViewById(R.id.tv_charm);
        // Hides the animation view when a playback ends so it stops covering the seat; the other
        // callbacks do nothing.
        animView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if(animView != null) {
                    animView.setVisibility(GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void applySeatState(int state) {
        SeatPosition style;
        seatState = state;
        if(state == 0) {
            stateView.setVisibility(View.GONE);
        } else {
            stateView.setVisibility(View.VISIBLE);
            style = onMicStyle;
            stateView.setBackgroundResource(style.backgroundRes);
            stateView.setImageResource(style.iconRes);
        }
    }

    /**
     * A null seatInfo or missing meetingSeat skips the badge, charm and avatar, but both helpers
     * are still called with the same argument. For example, isForbidSpeek true gives state 4,
     * which shows the onMicStyle badge.
     */
    public void bindSeat(SeatInfo seatInfo) {
        if(seatInfo != null && seatInfo.meetingSeat != null) {
            int newState = seatInfo.isForbidSpeek() ? 4 : 0;
            applySeatState(newState);
            // Charm is only rewritten while the emoji container is visible; otherwise the previous
            // text stays.
            if (this.emojiContainer.getVisibility() == VISIBLE) {
                // Locale.ENGLISH keeps ASCII digits whatever the device locale, so 1250 always
                // renders as "1250".
                this.charmText.setText(String.format(Locale.ENGLISH, "%d", seatInfo.charmValue));
            }

            // Requires meetingSeat.tUserInfo to be non-null whenever meetingSeat is set.
            GlideImageUtils.loadCircleAvatar(seatInfo.meetingSeat.tUserInfo.sAvatar, avatarView, false);
        }
        emotionHelper.updateSeat(seatInfo);
        muteHelper.updateSeat(seatInfo);
    }

    public void playAnimation(String filesBasePath, String animFileName) {
        if(animView != null) {
            // The asset folder is set before the animation so the animation's images resolve from
            // filesBasePath.
            animView.setImageAssetsFolder(filesBasePath);
            animView.setAnimation(animFileName);
            animView.setVisibility(VISIBLE);
            animView.playAnimation();
        }
    }

    /**
     * The seatInfo argument is not read; the emotion is shown through muteHelper alone.
     */
    public void refreshMute(SeatInfo seatInfo) {
        muteHelper.showEmotion();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public Point getCenterPoint() {
        // Only a non-origin point counts as cached, so a (0,0) result taken before layout is
        // recomputed on the next call.
        if(centerPoint !=null && (centerPoint.x != 0 || centerPoint.y != 0)) {
            return centerPoint;
        }

        centerPoint = CommonUtil2.getViewCenter(avatarView);
        return centerPoint;
    }

    public void hideEmotion() {
        // Hides the same iv_mute_emotion view that muteHelper was built on, by looking it up
        // again.
        findViewById(R.id.iv_mute_emotion).setVisibility(GONE);
    }

    public void startRipple() {
        rippleView.start();
    }
}
