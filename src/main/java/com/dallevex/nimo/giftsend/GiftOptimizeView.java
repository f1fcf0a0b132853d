/*
 * Drives the enhanced gift-send button, a FrameLayout holding an outer countdown ring, an inner
 * button, an effect overlay and a count-level hint, plus a throw container that lives in another
 * layout and is attached through initView(View, boolean). show and showForNewStates store the gift
 * type, count and group, then either refresh an already visible button through showReal or play
 * the show effect animation, whose end callback calls showReal. hide plays the hide animation when
 * the view is visible and reports through the action listener in both cases. reset hides the view
 * and then returns the group to 1 and every child to its level-0 state. The ring's finish
 * listener, installed by setIGiftButtonActionListener, calls reset, so that setter has to run
 * after inflation for the ring and button to receive it.
 */
package com.dallevex.nimo.giftsend;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.giftsend.listener.IGiftButtonActionListener;
import com.dallevex.nimo.giftsend.listener.IGiftCircleTimeFinishListener;
import com.dallevex.nimo.giftsend.module.GiftNumberBitmapHelper;
import com.dallevex.nimo.giftsend.module.GiftOptimizeHelper;
import com.dallevex.nimo.giftsend.module.GiftThrowViewHelper;
import com.dallevex.nimo.utils.LogUtil;

/**
 * <p>
 * 礼物增强版本按钮的布局
 */
public class GiftOptimizeView extends FrameLayout {

    private static final String TAG = "GiftOptimizeView";

    private GiftCircleTimeView mProgressView;//外圈圆环动画
    private GiftButtonView mGiftButtonView;//内圈layout
    private GiftSpecialEffectsView mEffectsView;//浮层动画
    private GiftThrowView mThrowContainer;//抛洒容器
    private GiftCountLevelView mLevelHintView;//礼物数量等级

    /**
     * Integer.MIN_VALUE means no gift type has been stored yet, so the first show call neither
     * returns early nor resets.
     */
    private int mItemType = Integer.MIN_VALUE;//礼物类型
    private int mItemCount = 1;//礼物个数
    /**
     * The group count is mapped to a visual level by giftCountToLevel; resetStatus puts it back to
     * 1.
     */
    private int mItemGroup = 1;//礼物组数

    private IGiftButtonActionListener mGiftButtonActionListener;

    private static final int TRANSLATION_Y = ComponentFeatureManager.getContext().getResources().getDimensionPixelOffset(R.dimen.gift_button_size_y);

    public GiftOptimizeView(Context context) {
        this(context, null);
    }

    public GiftOptimizeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftOptimizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The shared helpers are initialized at construction, before any child view exists.
        init(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views can only be found after inflation, so until then these fields are null and
        // the null checks in most methods skip them.
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Exceptions while releasing the shared number bitmaps are caught and printed so that
        // detaching the view never throws.
        try {
            GiftNumberBitmapHelper.getInstance().release();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void init(Context context) {
        GiftNumberBitmapHelper.getInstance().init(getContext());
        GiftOptimizeHelper.init(context);
        GiftThrowViewHelper.init();

    }

    private void initView() {
        mEffectsView = findViewById(R.id.view_gift_effect);
        mGiftButtonView = findViewById(R.id.view_gift_btn_send);
        mProgressView = findViewById(R.id.view_send_gift_circle);
        mLevelHintView = findViewById(R.id.view_gift_level_hint);
    }

    public GiftCircleTimeView getmProgressView(){
        return mProgressView;
    }

    /**
     * @param reversePosition 方向 true 反向
     */

    public void initView(View view, boolean reversePosition) {

        if (view != null) {
            // A null view keeps any container found earlier, and that container's direction is
            // still updated.
            mThrowContainer = view.findViewById(R.id.view_throw_gift_container);
        }
        if (mThrowContainer != null) {
            mThrowContainer.changeThrowPosition(reversePosition);
        }
    }

    private void animationShow(boolean isShowAll, boolean showDigitLevel) {

        LogUtil.d(TAG, "GiftOptimizeView show isVisible : " + isShowAll);
        // The full show plays the effect with default timing, notifies the listener at start,
        // starts the ring countdown at the end and throws gifts in showReal. The other path passes
        // 50 to the helper, skips the start callback and the countdown, and runs no throw
        // animation.
        if (isShowAll) {
            GiftOptimizeHelper.startShowEffectAnimation(mEffectsView, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Visibility changes at animation start, so isVisible() is already true while
                    // the show animation runs and a repeated show call goes straight to showReal.
                    setVisibility(View.VISIBLE);
                    if (mGiftButtonActionListener != null) {
                        mGiftButtonActionListener.onButtonShowAnimStart();
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (mEffectsView != null) {
                        mEffectsView.setTag(null);
                    }
                    if (mProgressView != null) {
                        mProgressView.startTime();
                    }
                    showReal(true, showDigitLevel);
                }
            });
        } else {
            GiftOptimizeHelper.startShowEffectAnimation(mEffectsView, 50, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (mEffectsView != null) {
                        mEffectsView.setTag(null);
                    }
                    showReal(false, showDigitLevel);
                }
            });
        }

    }

    private void animationHide() {
        GiftOptimizeHelper.startHideEffectAnimation(mEffectsView, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // GONE is set only when the animation ends, so isVisible() stays true during the
                // hide animation and show still treats the button as visible.
                setVisibility(View.GONE);
                if (mEffectsView != null) {
                    mEffectsView.setTag(null);
                }
                if (mGiftButtonActionListener != null) {
                    LogUtil.d(TAG, "onHiddenChanged giftData 5 hide 3");
                    mGiftButtonActionListener.onButtonHide();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (mGiftButtonActionListener != null) {
                    LogUtil.d(TAG, "onHiddenChanged giftData 5 hide 4");
                    mGiftButtonActionListener.onButtonHideAnimStart();
                }
            }
        });
    }

    private void showCircleAnimation() {
        if (mProgressView != null) {
            mProgressView.startTime();
        }
        // Uses the same group-to-level mapping as showReal, so the effect matches what the button
        // currently shows.
        int level = GiftOptimizeHelper.giftCountToLevel(mItemGroup);
        if (mEffectsView != null) {
            mEffectsView.startAnimation(level);
        }

        GiftOptimizeHelper.vibrate(getContext());
    }

    private void showReal(boolean isShowAll, boolean showDigitLevel) {

        // One level value drives the button look, the effect image, the ring size and border, and
        // the digit hint.
        int level = GiftOptimizeHelper.giftCountToLevel(mItemGroup);
        LogUtil.i(TAG, "gift showReal level : " + level + "      mItemGroup : " + mItemGroup + "showDigitLevel="+showDigitLevel);
        if (mGiftButtonView != null) {
            mGiftButtonView.setLevel(level , mItemType);
        }

        if (mEffectsView != null) {
            mEffectsView.setImageSource(level);
        }

        if (mProgressView != null) {
            mProgressView.setSize(GiftOptimizeHelper.convertLevelToCircleSize(level), GiftOptimizeHelper.convertLevelToCircleBorderSize(level));
        }
        // When the digit hint is not requested it is hidden and its animation stopped, so a hint
        // left from an earlier show does not linger.
        if (showDigitLevel ) {
            if (mLevelHintView.getVisibility() != VISIBLE) {
                mLevelHintView.setVisibility(VISIBLE);
            }
            mLevelHintView.setNumberAndLevel(mItemGroup, level);
        }else{
            mLevelHintView.setVisibility(GONE);
            mLevelHintView.stopAnimation();
        }

        // The throw animation runs only on the full show path, using the stored type and count.
        if (isShowAll) {
            showThrowAnimation(mItemType, mItemCount);
        }



        // onButtonShow fires after every refresh, both at the end of the show animation and on a
        // direct update of a visible button.
        if (mGiftButtonActionListener != null) {
            mGiftButtonActionListener.onButtonShow();
        }
    }

    /**
     * Only the group is reset here; mItemType and mItemCount keep their values, so the next show
     * with the same type counts as the same gift.
     */
    private void resetStatus() {
        mItemGroup = 1;

        if (mProgressView != null) {
            // The ring goes back to its level-0 size before recover.
            mProgressView.setSize(GiftOptimizeHelper.convertLevelToCircleSize(0), GiftOptimizeHelper.convertLevelToCircleBorderSize(0));
            mProgressView.recover();
        }

        if (mThrowContainer != null) {
            mThrowContainer.reset();
        }
        if (mGiftButtonView != null) {
            mGiftButtonView.reset();
        }

        if (mEffectsView != null) {
            mEffectsView.reset();
        }

        mLevelHintView.reset();

    }


    private void showThrowAnimation(int itemType, int showCount) {
        if (mThrowContainer != null) {
            // The container is made visible here and set INVISIBLE again by both hide methods.
            mThrowContainer.setVisibility(VISIBLE);
            mThrowContainer.startAnimation(itemType, showCount);
        }
    }

    public void reset() {
        // hide runs first, so a visible button starts its hide animation while the child state
        // below is cleared at once, without waiting for that animation to end.
        hide();
        resetStatus();
    }

    /**
     * 隐藏这个礼物按钮的时候不管是否在显示状态
     *
     * @param needAnimation
     */
    public void hide(boolean needAnimation) {
        // Without animation, the throw container and the effect view are hidden at once and the
        // listener is notified, but this view's own visibility is left unchanged, so isVisible()
        // keeps its previous value.
        if (needAnimation) {
            hide();
        } else {
            if (mThrowContainer != null)
                mThrowContainer.setVisibility(View.INVISIBLE);
            if (mEffectsView != null) {
                mEffectsView.setVisibility(View.GONE);
                mEffectsView.setTag(null);
            }
            if (mGiftButtonActionListener != null) {
                LogUtil.d(TAG, "onHiddenChanged giftData 5 hide 1");
                mGiftButtonActionListener.onButtonHide();
            }
        }
    }

    public void hide() {
        if (mThrowContainer != null) {
            mThrowContainer.setVisibility(INVISIBLE);
        }
        // The level hint is stopped before checking visibility, so it stops even when no hide
        // animation plays.
        mLevelHintView.stop();
        boolean b = isVisible();
        // A hidden button still reports onButtonHide, so callers get a hide callback whether or
        // not an animation runs.
        if (b) {
            animationHide();
        } else {
            if (mGiftButtonActionListener != null) {
                LogUtil.d(TAG, "onHiddenChanged giftData 5 hide 2");
                mGiftButtonActionListener.onButtonHide();
            }
        }
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }


    /**
     * @param itemType  礼物类型
     * @param showCount 礼物总数
     */
    public void startOptimizeAnimation(int itemType, int showCount) {
        // Replays the ring countdown, the effect at the current level, the vibration and a throw
        // of showCount items, without changing the stored type, count or group.
        showCircleAnimation();
        showThrowAnimation(itemType, showCount);
    }



    /**
     * @param itemType 礼物类型
     */
    public void show(int itemType, int group, int count, boolean showDigitLevel) {
        LogUtil.i(TAG, "hashCode=" + hashCode());
        LogUtil.i(TAG, "show itemType=%s, mItemType=%s, itemGroup=%s, itemCount=%s, showDigitLevel=%s", itemType, this.mItemType, group, count, showDigitLevel);

        // For the same type, a changed count resets the level hint. For a different type, a
        // visible button ignores the call so the current gift is not interrupted, while a hidden
        // one is reset first; for example, with type 5 showing, show(7, …) returns, and once it
        // has hidden the same call resets and animates in.
        if (mItemType == itemType) {
            if (count != mItemCount) {
                LogUtil.i(TAG, "====show: mItemType == itemType, %b,  %b=====");

                mLevelHintView.reset();
            }
        } else if (mItemType != Integer.MIN_VALUE) {
            if (isVisible()) {//如果可见,那么直接返回
                return;
            } else {
                resetStatus();
            }
        }

        mItemCount = count;
        updateItemType(itemType);
        mItemGroup = group;
        // A visible button is only refreshed, without a throw animation; a hidden one plays the
        // full show.
        if (isVisible()) {//已经显示了,强制更新组数
            showReal(false, showDigitLevel);
        } else {
            animationShow(true, showDigitLevel);
            LogUtil.d(TAG, "GiftOptimizeView show isVisible : " + isVisible());
        }
    }

    public void showForNewStates(boolean isNewTopUser, int itemType, int group, int count, boolean showDigitLevel) {

        if (mItemType == itemType) {
            // Like show, but group 1 also resets the hint, and a lower group with the same type
            // and count is ignored; for example, a stored group of 4 and an incoming 3 returns, so
            // the shown number never goes backward.
            if (count != mItemCount || group == 1) {
                mLevelHintView.reset();
            } else if (group < mItemGroup) {
                return;
            }
        } else if (mItemType != Integer.MIN_VALUE) {
            if (isVisible()) {//如果可见,那么直接返回
                return;
            } else {
                resetStatus();//确保显示次数是1
            }
        }

        mItemCount = count;
        LogUtil.i(TAG, "showForNewStates========1========");
        updateItemType(itemType);
        mItemGroup = group;
        LogUtil.d(TAG, "GiftOptimizeView show showForNewStates isVisible : " + isVisible());
        if (isVisible()) {//已经显示了,强制更新组数
            showReal(false, showDigitLevel);
        } else {
            // isNewTopUser chooses the full show, with start callback, countdown and throw, over
            // the shorter effect-only show.
            animationShow(isNewTopUser, showDigitLevel);
        }
    }

    /**
     * 礼物数据更新（同一个礼物）
     *
     * @param itemType
     * @param icon
     */
    public void updateGift(int itemType, String icon) {
        LogUtil.i(TAG, "updateGift: itemType=%s , icon=%s", itemType, icon);
        // Only the type and the icon change here, with no reset, so a later show with this type is
        // handled as the same gift.
        updateItemType(itemType);
        if (mGiftButtonView != null) {
            mGiftButtonView.updateGiftIcon(icon);
        }
    }

    private void updateItemType(int itemType) {
        LogUtil.i(TAG, "hashCode=" + hashCode());
        LogUtil.i(TAG, "updateItemType: itemType old[%s]->new[%s] ", mItemType, itemType);
        mItemType = itemType;
    }


    public void setIGiftButtonActionListener(IGiftButtonActionListener listener) {
        mGiftButtonActionListener = listener;
        // The button and ring get the listener only if they already exist, which is after
        // onFinishInflate.
        if (mGiftButtonView != null) {
            mGiftButtonView.init(listener);
        }
        if (mProgressView != null) {
            mProgressView.setFinishListener(new IGiftCircleTimeFinishListener() {
                @Override
                public void onFinish() {
                    LogUtil.i(TAG, "====time finish=====");
                    // When the countdown ring finishes, the whole button hides and resets.
                    GiftOptimizeView.this.reset();
                }
            });
        }
    }

    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        // The call is forwarded only when a throw container has been found through initView.
        if (mThrowContainer != null)
            mThrowContainer.onMultiWindowModeChanged(isInMultiWindowMode);
    }
}
