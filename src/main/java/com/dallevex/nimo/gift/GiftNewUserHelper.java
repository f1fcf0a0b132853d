/*
 * Shows a one-time portrait hint for sending a gift. A Lottie animation plays over a dimmed shadow
 * view, and partway through it a tip text swings in. An int stored under
 * "living_preference"/"send_gift_new_user_tips" gates it: 0 allows the animated version, which
 * writes 1. A value of 1 lets showUserStaticTips show the end state without animation. All three
 * public methods return at once in landscape, and in room type 2 the shadow is never dimmed.
 */
package com.dallevex.nimo.gift;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dallevex.nimo.gift.manager.GiftSelected;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.SharedPreferenceManager;
import com.calnorel.wup.nimobase.GiftItem;

/**
 * @description 新手引导送花
 */
public class GiftNewUserHelper {
    private boolean isLand;
    private TextView tvTips;
    private LottieAnimationView ptTips;
    private ImageView shadow;
    private int roomType;
    /**
     * Only the layout callback in showNewUserTips sets this, and nothing in this class clears it,
     * so later calls to showNewUserTips on the same instance return early.
     */
    private boolean isRunning;

    private boolean isStarShow() {
        return roomType == 2;
    }

    public GiftNewUserHelper(boolean isLand, TextView tvTips, LottieAnimationView ptTips,ImageView imageView,int roomType) {
        this.isLand = isLand;
        this.tvTips = tvTips;
        this.ptTips = ptTips;
        this.shadow = imageView;
        this.roomType = roomType;
    }

    private void newUserAnimation() {
        if (tvTips == null || ptTips == null || shadow == null) {
            return;
        }
        // A one-element array lets the lambda flip the flag, since a captured local cannot be
        // reassigned. The text animation starts once even though the listener fires on every
        // frame.
        final boolean[] show = {false};

        tvTips.setVisibility(View.INVISIBLE);

        // Clearing earlier listeners keeps repeated calls from stacking several frame listeners on
        // the same view.
        ptTips.removeAllUpdateListeners();
        ptTips.addAnimatorUpdateListener(animation -> {
            // The tip appears once the Lottie passes 23% of its progress, and the stored count
            // becomes 1 only if it was still below 1.
            if (animation.getAnimatedFraction() > 0.23 && !show[0]) {
                       int i = SharedPreferenceManager.ReadIntPreferences("living_preference", "send_gift_new_user_tips", 0);
                        if (i < 1) {
                            SharedPreferenceManager.WriteIntPreferences("living_preference", "send_gift_new_user_tips", 1);
                        }
                show[0] = true;
                tvTips.setVisibility(View.VISIBLE);
                // Rotation pivots on the vertical centre. In RTL the pivot is the right edge and
                // angles are mirrored: -25 to 3 to 0 degrees, against 25 to -3 to 0 for LTR,
                // bounced over 1800 ms.
                tvTips.setPivotY(tvTips.getHeight() / 2);


                ObjectAnimator rotateAnim;
                if (CommonUtil.isLayoutRTL()) {
                    tvTips.setPivotX(tvTips.getMeasuredWidth());
                    rotateAnim = ObjectAnimator.ofFloat(tvTips, "rotation", -25f, 3f, 0);
                } else {
                    tvTips.setPivotX(0);
                    rotateAnim = ObjectAnimator.ofFloat(tvTips, "rotation", 25f, -3f, 0);
                }
                rotateAnim.setDuration(1800);
                rotateAnim.setRepeatCount(0);
                rotateAnim.setInterpolator(new BounceInterpolator());

                // The text slides up from one view height below its place, played together with
                // the rotation.
                ObjectAnimator translateAnim = ObjectAnimator.ofFloat(tvTips, "translationY", tvTips.getHeight(), 0);


                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(rotateAnim, translateAnim);
                animatorSet.start();
            }

            // The animation pauses at 98% so it holds near its last frame.
            if (animation.getAnimatedFraction() >= 0.98) {
                ptTips.pauseAnimation();
            }
        });
        // Room type 2 keeps the shadow's current background; other room types get the dimmed
        // colour.
        if (!isStarShow()) {
            shadow.setBackgroundResource(R.color.color_a6000000);
        }
        ptTips.setVisibility(View.VISIBLE);
        ptTips.playAnimation();
    }

    /**
     * Hides the views and resets the shadow to transparent; the stored count is left as is.
     */
    public void hideUserTips() {
        if (isLand) {
            return;
        }

        if (tvTips != null) {
            tvTips.setVisibility(View.GONE);
        }

        if (ptTips != null) {
            ptTips.setVisibility(View.GONE);
        }

        if (shadow != null) {
            shadow.setBackgroundResource(R.color.color_transparent);
        }
    }

    public void showNewUserTips() {
        if(isLand || isRunning){
            return;
        }
        GiftItem selGift = GiftSelected.getInstance().getSelectedGift().getValue();
        // The hint is skipped while the selected gift's play type iPlay is 2 or 3.
        if(selGift != null && selGift.getTGiftPlay() != null && (selGift.getTGiftPlay().iPlay == 2 || selGift.getTGiftPlay().iPlay == 3)){
            return;
        }

        if (tvTips == null || ptTips == null || shadow == null) {
            return;
        }

        int count = SharedPreferenceManager.ReadIntPreferences("living_preference", "send_gift_new_user_tips", 0);
        // Any non-zero count means the animated hint has already played.
        if (count != 0) {
            return;
        }

        // Starting on the first layout pass means tvTips has a measured height for the pivot and
        // slide distance. The listener removes itself so the animation starts once.
        ptTips.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                isRunning = true;
                newUserAnimation();
                ptTips.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    public void showUserStaticTips() {
        if (isLand) {
            return;
        }

        int count = SharedPreferenceManager.ReadIntPreferences("living_preference", "send_gift_new_user_tips", 0);
        // Only a count of exactly 1 shows the static state; 0 and any other value show nothing.
        if (count == 1) {
            if (tvTips == null || ptTips == null || shadow == null) {
                return;
            }
            tvTips.setVisibility(View.VISIBLE);
            ptTips.setVisibility(View.VISIBLE);
            // Jumps the Lottie straight to its final frame with no playback.
            ptTips.setProgress(1f);
            if (!isStarShow()) {
                shadow.setBackgroundResource(R.color.color_a6000000);
            }
        }
    }
}
