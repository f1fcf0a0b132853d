/*
 * Holds the shared constants, cached dimensions and animation routines of the gift-sending UI.
 * init must run first, because it loads the per-level circle sizes and borders, which otherwise
 * read as zero. giftCountToLevel maps a count to a level, and the convertLevel methods turn that
 * level into pixel sizes. The panel and effect animations keep their running AnimatorSet in the
 * view's tag so a later call can find and cancel it, which reserves those views' tags for this
 * use.
 */
package com.dallevex.nimo.giftsend.module;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.giftsend.ArrayEx;
import com.dallevex.nimo.utils.DensityUtil;

/**
 * 礼物相关常量的优化
 *
 */
public class GiftOptimizeHelper {

    public static final int GIFT_INIT_ID = Integer.MIN_VALUE; // 不插入连送礼物的值
    public static final int GIFT_INIT_ITEM_COUNT = 1;
    public static final int MAX_ITEM_GROUP_LENGTH = 6; // 连送组最大个数
    public static final int NO_RESPONSE_SEND_COUNT = 30; // 监听组最大个数
    public static final int SHOW_HINT_TIME = 3800; // 动画显示隐藏中间隔时间
    /**
     * Duration in ms of the panel show and hide animations.
     */
    private static final int GIFT_PANEL_ANIMATION_TIME = 400;

    /**
     * 20dp in pixels, computed once at class load from the component context and used as the
     * full-screen right margin.
     */
    private static final int BANGS_WIDTH = DensityUtil.dip2px(ComponentFeatureManager.getContext(), 20);

    /**
     * 连送针对每秒多次点击 速率统一
     */
    public static int ONES_SPEED1 = 330;
    public static int ONES_SPEED2 = 200;
    public static int ONES_SPEED3 = 166;
    private static int HIGHEST_SPEED_ONE_SECOND_TIME = 8; //  每秒最大连点次数
    /**
     * 1000 / 8 = 125 ms between taps at the fastest rate, returned by highestSpeedTime.
     */
    public static int ONES_SPEED4 = 1000 / HIGHEST_SPEED_ONE_SECOND_TIME;

    /**
     * Level indices used by giftCountToLevel and the convertLevel lookups; LEVEL_COUNT is how many
     * there are.
     */
    public static final int LEVEL_1 = 0;
    public static final int LEVEL_2 = 1;
    public static final int LEVEL_3 = 2;
    public static final int LEVEL_COUNT = 3;
    /**
     * Lower count bound of each level, read by giftCountToLevel.
     */
    private static final int LEVEL1_COUNT = 1;
    private static final int LEVEL2_COUNT = 10;
    private static final int LEVEL3_COUNT = 100;

    public static final int ONES_SPEED1_COUNT = 3;
    public static final int ONES_SPEED2_COUNT = 5;
    public static final int ONES_SPEED3_COUNT = 8;
    public static final int ONES_SPEED4_COUNT = Integer.MAX_VALUE;

    /**
     * Pixel sizes per level, zero until init loads them from dimens.
     */
    private static int sCircleSizeLevel1 = 0;
    private static int sCircleSizeLevel2 = 0;
    private static int sCircleSizeLevel3 = 0;

    private static int sCircleBorderLevel1 = 0;
    private static int sCircleBorderLevel2 = 0;
    private static int sCircleBorderLevel3 = 0;
    /**
     * Only ever reset to NO_RESPONSE_SEND_COUNT within this class.
     */
    private static int sNoResponseSendCount = NO_RESPONSE_SEND_COUNT;

    /**
     * Duration in ms of the effect animations, except the show overload that takes its own
     * duration.
     */
    private static final int EFFECT_DURATION_TIME = 300;
    /**
     * Vertical offset, read at class load, that effect views slide up from on show and down to on
     * hide.
     */
    private static final int TRANSLATION_Y = ComponentFeatureManager.getContext().getResources()
            .getDimensionPixelOffset(R.dimen.gift_button_size_y);

    // 清楚View的Animator状态
    private static void clearViewAnimation(View view) {
        if (view != null) {
            // Any tag is cleared, not just an AnimatorSet. Because the tag is cleared before
            // cancel, it is already null when cancel fires the set's end callbacks.
            Object tag = view.getTag();
            view.setTag(null);
            if (tag instanceof AnimatorSet) {
                ((AnimatorSet) tag).cancel();
            }
        }

    }


    /**
     * 礼物数量等级
     *
     * @param levelPosition 等级
     * @return 大小
     */
    public static int convertLevelToCircleBorderSize(int levelPosition) {
        // Any level other than LEVEL_1 or LEVEL_2 falls to the level-3 border.
        switch (levelPosition) {
            case LEVEL_1:
                return sCircleBorderLevel1;
            case LEVEL_2:
                return sCircleBorderLevel2;
            case LEVEL_3:
            default:
                return sCircleBorderLevel3;
        }
    }

    /**
     * 礼物数量等级
     *
     * @param levelPosition 等级
     * @return 大小
     */
    public static int convertLevelToCircleSize(int levelPosition) {
        // Any level other than LEVEL_1 or LEVEL_2 gets the level-3 size, and all three sizes are 0
        // before init.
        switch (levelPosition) {
            case LEVEL_1:
                return sCircleSizeLevel1;
            case LEVEL_2:
                return sCircleSizeLevel2;
            case LEVEL_3:
            default:
                return sCircleSizeLevel3;
        }
    }

    /**
     * 每个数字拆分到IntArray中
     *
     * @param num 数字
     * @return 数组
     */
    public static int[] convertNumberArray(int num) {
        try {
            // For 305 the chars '3', '0' and '5' become {3, 0, 5}. A negative number keeps its '-'
            // char, whose parse throws, so the empty array is returned.
            char[] array = String.valueOf(num).toCharArray();
            int[] values = new int[array.length];
            for (int i = 0; i < array.length; i++) {
                ArrayEx.set(values, i, Integer.valueOf(String.valueOf(ArrayEx.get(array, i, '1'))));
            }
            return values;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new int[0];
    }

    /**
     * 解析图片
     *
     * @param context 上下文
     * @param resId   资源
     * @param opts 宽高
     */
    public static Bitmap decodeBitmapFromResources(Context context, int resId,
                                             BitmapFactory.Options opts) {
        Bitmap bitmap = null;
        try {
            // Returns null when decoding throws, and decodeResource also returns null when the
            // data cannot be decoded.
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId, opts);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 获取xml中的数组
     *
     * @param context 上下文
     * @param resId   id
     * @return 数组
     */
    public static int[] getArrayFromXml(Context context, int resId) {
        TypedArray typedArray = context.getResources().obtainTypedArray(resId);
        int length = typedArray.length();
        int[] nums = new int[typedArray.length()];
        for (int i = 0; i < length; i++) {
            // getResourceId gives 0 for an entry that is not a resource reference.
            ArrayEx.set(nums, i, typedArray.getResourceId(i, 0));
        }
        // Returns the TypedArray to the pool, so it must not be read after this.
        typedArray.recycle();
        return nums;
    }

    public static int getNoResponseSendCount() {
        return sNoResponseSendCount;
    }

    /**
     * 隐藏礼物面板
     *
     * @param v      需要启动动画的view
     * @param listener 动画监听器
     */
    public static void hideGiftPanelWithAnimation(final View v, final AnimatorListenerAdapter listener) {
        // Shrinks the view to nothing while moving it right by its width and down by half its
        // height over 400 ms, speeding up as it goes; a 600px-tall view ends 300px lower.
        Animator scaleAnimator = scaleAnimator(v, 1.0f, 0.0f, GIFT_PANEL_ANIMATION_TIME);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(v, "translationX", 0, v.getWidth());
        ObjectAnimator translationY = ObjectAnimator.ofFloat(v, "translationY", 0, (v.getHeight() >> 1));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.setTarget(v);
        animatorSet.setDuration(GIFT_PANEL_ANIMATION_TIME);
        animatorSet.play(scaleAnimator).with(translationX).with(translationY);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The view is hidden only at the end, so it stays visible while it shrinks. A
                // cancel also reaches here, because a canceled AnimatorSet still reports its end.
                v.setVisibility(View.INVISIBLE);
                v.setTag(null);
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }
        });
        // Stored so that showGiftPanelWithAnimation can find and cancel a hide that is still
        // running.
        v.setTag(animatorSet);
        animatorSet.start();
    }


    /**
     * 最高连送速度下每次点击的间隔时间
     */
    public static int highestSpeedTime() {
        return ONES_SPEED4;
    }

    /**
     * Must run before the circle sizes are read, and each call reloads them from the given
     * context's resources.
     */
    public static void init(Context context) {
        sNoResponseSendCount = NO_RESPONSE_SEND_COUNT;
        initSize(context);
    }

    /**
     * 初始化尺寸
     *
     * @param context 上下文
     */
    private static void initSize(Context context) {
        sCircleBorderLevel1 = context.getResources().getDimensionPixelSize(R.dimen.gift_circle_border_level1);
        sCircleBorderLevel2 = context.getResources().getDimensionPixelSize(R.dimen.gift_circle_border_level2);
        sCircleBorderLevel3 = context.getResources().getDimensionPixelSize(R.dimen.gift_circle_border_level3);

        sCircleSizeLevel1 = context.getResources().getDimensionPixelSize(R.dimen.gift_circle_size_level1);
        sCircleSizeLevel2 = context.getResources().getDimensionPixelSize(R.dimen.gift_circle_size_level2);
        sCircleSizeLevel3 = context.getResources().getDimensionPixelSize(R.dimen.gift_circle_size_level3);
    }

    /**
     * view 的 放大缩小动画
     *
     * @param v        需要启动动画的view
     * @param from     初始状态
     * @param to       结束状态
     * @param duration 持续时间
     * @return 放大缩小的baseAnimation
     */
    static Animator scaleAnimator(final View v, float from, float to, int duration) {
        Animator animator = ObjectAnimator.ofPropertyValuesHolder(v,
                PropertyValuesHolder.ofFloat("scaleX", from, to),
                PropertyValuesHolder.ofFloat("scaleY", from, to));
        animator.setDuration(duration);
        return animator;
    }

    public static void setContainerBangsWidthMargin(ViewGroup container, boolean isFullScreen) {

        // The container's layout params must be RelativeLayout.LayoutParams, so it must sit in a
        // RelativeLayout or the cast throws.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        boolean isChanged = false;
        if (isFullScreen) {
            if (params.rightMargin != BANGS_WIDTH) {
                params.rightMargin = BANGS_WIDTH;
                isChanged = true;
            }
        } else {
            if (params.rightMargin != 0) {
                params.rightMargin = 0;
                isChanged = true;
            }
        }
        // setLayoutParams is skipped when the margin already matches, which avoids a needless
        // layout pass.
        if (isChanged) {
            container.setLayoutParams(params);
        }
    }

    /**
     * 显示礼物面板
     *
     * @param v        需要启动动画的view
     * @param listener 动画监听器
     */
    public static void showGiftPanelWithAnimation(final View v, final AnimatorListenerAdapter listener) {
        Object oTag = v.getTag();
        // A visible view with no AnimatorSet tag is taken as already shown and left alone. A
        // visible view with one is mid-hide; canceling it runs the hide's end callback, which
        // makes the view invisible before this show begins.
        if (v.getVisibility() == View.VISIBLE) {
            if (oTag instanceof AnimatorSet) {
                ((AnimatorSet) oTag).cancel();
                v.setTag(null);
            } else {
                return;
            }
        }
        Animator scaleAnimator = scaleAnimator(v, 0.0f, 1.0f, GIFT_PANEL_ANIMATION_TIME);
        // Reverse of the hide: starts shifted right by its width and down by half its height at
        // zero scale, and returns to place at full size.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(v, "translationX", v.getWidth(), 0);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(v, "translationY", (v.getHeight() >> 1), 0);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setTarget(v);
        animatorSet.setDuration(GIFT_PANEL_ANIMATION_TIME);
        animatorSet.play(scaleAnimator).with(translationX).with(translationY);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Visibility is set only here, and this set is never stored in the tag, so a
                // second call during the show finds the view visible without a tag and returns
                // early.
                v.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }
        });
        animatorSet.start();
    }

    /**
     * 开始检查消失飘动画
     *
     * @param target   目标view
     * @param listener 动画监听器
     */
    public static void startHideEffectAnimation(View target, AnimatorListenerAdapter listener) {
        // Null targets are ignored. Any effect animation still held in the tag is canceled first,
        // so two never run on the same view.
        if (target == null) {
            return;
        }
        clearViewAnimation(target);

        // Slides down by TRANSLATION_Y while scaling to zero over 300 ms.
        ObjectAnimator rotationA = ObjectAnimator.ofFloat(target, "translationY", 0, TRANSLATION_Y);
        ObjectAnimator alphaAnimation = ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofFloat(
                "scaleX", 1f, 0.f), PropertyValuesHolder.ofFloat("scaleY", 1f, 0.f));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(rotationA, alphaAnimation);
        animatorSet.setTarget(target);
        animatorSet.setDuration(EFFECT_DURATION_TIME);
        animatorSet.addListener(listener);
        // The set stays in the tag after it ends, until the next effect call clears it.
        target.setTag(animatorSet);
        animatorSet.start();
    }

    /**
     * 开始检查出现飘动画
     *
     * @param target   目标view
     * @param duration 时间
     * @param listener 动画监听器
     */
    public static void startShowEffectAnimation(View target, int duration, AnimatorListenerAdapter listener) {
        if (target == null) {
            return;
        }
        clearViewAnimation(target);

        // Mirror of the hide effect: rises from TRANSLATION_Y to 0 while growing from zero scale
        // over the given duration in ms.
        ObjectAnimator rotationA = ObjectAnimator.ofFloat(target, "translationY", TRANSLATION_Y, 0);
        ObjectAnimator alphaAnimation = ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofFloat(
                "scaleX", 0f, 1.f), PropertyValuesHolder.ofFloat("scaleY", 0f, 1.f));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(rotationA, alphaAnimation);
        animatorSet.setTarget(target);
        animatorSet.setDuration(duration);
        animatorSet.addListener(listener);
        target.setTag(animatorSet);
        animatorSet.start();
    }

    // 手机震动，每次20ms
    public static void vibrate(Context ctx) {
        // Vibrates for 20 ms. A missing vibrator service is skipped, and exceptions such as a
        // denied vibrate permission are caught and logged.
        Vibrator vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            try {
                vibrator.vibrate(20);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 开始检查出现飘动画
     *
     * @param target   目标view
     * @param listener 动画监听器
     */
    public static void startShowEffectAnimation(View target, AnimatorListenerAdapter listener) {
        if (target == null) {
            return;
        }
        clearViewAnimation(target);

        ObjectAnimator rotationA = ObjectAnimator.ofFloat(target, "translationY", TRANSLATION_Y, 0);
        ObjectAnimator alphaAnimation = ObjectAnimator.ofPropertyValuesHolder(target, PropertyValuesHolder.ofFloat(
                "scaleX", 0f, 1.f), PropertyValuesHolder.ofFloat("scaleY", 0f, 1.f));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(rotationA, alphaAnimation);
        animatorSet.setTarget(target);
        // Same as the overload that takes a duration, but fixed at EFFECT_DURATION_TIME.
        animatorSet.setDuration(EFFECT_DURATION_TIME);
        animatorSet.addListener(listener);
        target.setTag(animatorSet);
        animatorSet.start();
    }

    /**
     * 礼物数量等级
     *
     * @param giftCount 数量
     * @return 等级
     */
    public static int giftCountToLevel(int giftCount) {
        // Counts 1–9 give LEVEL_1 and 10–99 give LEVEL_2. Everything else, including 0 and
        // negative counts, gives LEVEL_3; for example 57 gives LEVEL_2 and 0 gives LEVEL_3.
        if (giftCount >= LEVEL1_COUNT && giftCount < LEVEL2_COUNT) {
            return LEVEL_1;
        } else if (giftCount >= LEVEL2_COUNT && giftCount < LEVEL3_COUNT) {
            return LEVEL_2;
        } else {
            return LEVEL_3;
        }
    }

}
