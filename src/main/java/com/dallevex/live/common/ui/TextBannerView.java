/*
 * Shows a list of TextItem texts in a ViewFlipper, one styled TextViewScroll row per item, and
 * advances through at most mLimitSize of them on a timer. init reads the layout attributes into
 * the text style, animation and timing fields, then adds the flipper and starts the timer.
 * updateData and updateDataImmediately fill the flipper through updateDataSource and
 * createDataView. Each AnimRunnable tick calls showNextContent, which picks the next index and
 * lets showNext notify the listener, restyle and scroll that row's text, then either keep or stop
 * the timer. The tick delay is mInterval plus animDuration plus mMarqueeDuration, and setTextView
 * recomputes the last of these for every text it styles.
 */
package com.dallevex.live.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;

import com.duowan.live.common.widget.textbanner.TextViewScroll;

import java.util.List;

public class TextBannerView extends RelativeLayout {

    /**
     * These constants are the raw integer values read from the layout attributes; init maps each
     * to Paint flags, Typeface styles, animation resources or Gravity bits.
     */
    private static final int STRIKE = 0;
    private static final int UNDER_LINE = 1;
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_BOLD = 1;
    private static final int TYPE_ITALIC = 2;
    private static final int TYPE_ITALIC_BOLD = 3;
    private static final int DIRECTION_BOTTOM_TO_TOP = 0;
    private static final int DIRECTION_TOP_TO_BOTTOM = 1;
    private static final int DIRECTION_RIGHT_TO_LEFT = 2;
    private static final int DIRECTION_LEFT_TO_RIGHT = 3;
    private static final int GRAVITY_LEFT = 0;
    private static final int GRAVITY_CENTER = 1;
    private static final int GRAVITY_RIGHT = 2;
    /**
     * init multiplies this by the screen density, so 30 at density 3 gives 90 pixels per second.
     */
    private static final int MARQUEE_DP_PER_SECOND = 30;

    private ViewFlipper mViewFlipper;
    private List<TextItem> mDatas;
    private ITextBannerItemListener mListener;
    private ICustomChildViewCallback mCustomCallback;
    /**
     * AnimRunnable checks this on each tick, and when it is false the tick ends without posting
     * itself again.
     */
    private volatile boolean isStarted; // 标识当前是否正在定时轮播
    private boolean isDetachedFromWindow; // 标识当前view已从window脱离
    Animation mInAnimation;
    Animation mOutAnimation;

    //跑马效果
    private int mMarqueePxPerSecond;
    /**
     * Extra milliseconds the text needs to scroll fully. Each setTextView call overwrites it, so
     * it always reflects the most recently styled text.
     */
    private int mMarqueeDuration = 0;

    /**
     * Upper bound on how many data items are cycled. At 1 or less, showNext stops the timer
     * instead of flipping.
     */
    private int mLimitSize = 1;
    //****************一下为布局属性****************//
    private int mLength = 15;//内容可显示的最多字数
    private int mInterval = 2000;//-- 切换时间
    private boolean isSingleLine = false;//-- 是否单行
    private int mTextColor = Color.BLACK;//-- 字体颜色
    private int mTextSize = 16;//-- 字体大小
    private int mGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;//对齐方式
    private boolean hasSetDirection = false;//是否设置了进出方向
    private int direction = DIRECTION_BOTTOM_TO_TOP;//进出的方向 目前只支持上下左右四个方向
    @AnimRes
    private int mInAnimResId = R.anim.hyzs_text_banner_anim_right_in;//进入动画
    @AnimRes
    private int mOutAnimResId = R.anim.hyzs_text_banner_anim_left_out;//退出动画
    private boolean hasSetAnimDuration = false;//是否设置了动画时长
    private int animDuration = 500;//-- 动画时长
    /**
     * Holds the attribute value only until init replaces it with Paint flags; -1 means no
     * decoration attribute was given.
     */
    private int mFlags = -1;
    private int mTypeface = 0;//字体类型，默认为普通字体
    /**
     * Guards the assignment of mDatas in updateDataSource and its read in showNextContent, which
     * runs on timer ticks.
     */
    private final Object mDataLock = new Object();
    private AnimRunnable mRunnable = new AnimRunnable();

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    /**
     * Builds one flipper child: a horizontal LinearLayout using mGravity that holds a styled
     * TextViewScroll. If a custom callback is set, the view it returns becomes the child instead,
     * and it receives the LinearLayout as the default.
     */
    private View createDataView(TextItem data) {
        TextViewScroll scroll = new TextViewScroll(getContext());
        // Besides styling, this updates mMarqueeDuration for this item's text.
        setTextView(scroll, data.getText());
        LinearLayout linearLayout = new LinearLayout(this.getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(mGravity);
        linearLayout.addView(scroll, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (mCustomCallback != null) {
            return mCustomCallback.onCreateChildView(data, linearLayout);
        }
        return linearLayout;
    }

    /**
     * Wraps at mLimitSize or the data size, whichever is smaller. With the default limit of 1, this
     * always returns 0.
     */
    private int getNextDisplayViewIndex(int currentIndex) {
        // Example: with 3 items and a limit of 5 the bound is 3, so index 2 becomes 3, which wraps
        // to 0.
        int nextDisplayedChild = currentIndex + 1;
        if (nextDisplayedChild >= Math.min(mLimitSize, mDatas.size())) {
            nextDisplayedChild = 0;
        }
        return nextDisplayedChild;
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Every attribute falls back to the field default declared above, and the TypedArray is
        // recycled once all values are read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HyzsTextBannerViewStyle, defStyleAttr, 0);
        mInterval = ta.getInteger(R.styleable.HyzsTextBannerViewStyle_setInterval, mInterval);
        isSingleLine = ta.getBoolean(R.styleable.HyzsTextBannerViewStyle_setSingleLine, false);
        mTextColor = ta.getColor(R.styleable.HyzsTextBannerViewStyle_setTextColor, mTextColor);
        mLength = ta.getColor(R.styleable.HyzsTextBannerViewStyle_length, mLength);
        if (ta.hasValue(R.styleable.HyzsTextBannerViewStyle_setTextSize)) {
            // getDimension returns pixels, so the value is converted back to sp for
            // TextView.setTextSize, which takes sp. For example, 48px at scaledDensity 3 becomes
            // 16.
            mTextSize = (int) ta.getDimension(R.styleable.HyzsTextBannerViewStyle_setTextSize, mTextSize);
            mTextSize = px2sp(context, mTextSize);
        }
        int gravity = ta.getInt(R.styleable.HyzsTextBannerViewStyle_set_gravity, GRAVITY_LEFT);
        switch (gravity) {
            case GRAVITY_RIGHT:
                mGravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
            case GRAVITY_CENTER:
                mGravity = Gravity.CENTER;
                break;
            case GRAVITY_LEFT:
            default:
                mGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
        }
        // hasSetAnimDuration records whether the attribute was present; otherwise animDuration
        // keeps 500 ms.
        hasSetAnimDuration = ta.hasValue(R.styleable.HyzsTextBannerViewStyle_setAnimDuration);
        animDuration = ta.getInt(R.styleable.HyzsTextBannerViewStyle_setAnimDuration, animDuration);

        hasSetDirection = ta.hasValue(R.styleable.HyzsTextBannerViewStyle_set_direction);
        direction = ta.getInt(R.styleable.HyzsTextBannerViewStyle_set_direction, direction);
        // Without the direction attribute, the field default of bottom-to-top is ignored and texts
        // enter from the right and leave to the left. An unknown direction value keeps the
        // right-in, left-out resources from the field initializers.
        if (hasSetDirection) {
            switch (direction) {
                case DIRECTION_TOP_TO_BOTTOM:
                    mInAnimResId = R.anim.hyzs_text_banner_anim_top_in;
                    mOutAnimResId = R.anim.hyzs_text_banner_anim_bottom_out;
                    break;
                case DIRECTION_RIGHT_TO_LEFT:
                    mInAnimResId = R.anim.hyzs_text_banner_anim_right_in;
                    mOutAnimResId = R.anim.hyzs_text_banner_anim_left_out;
                    break;
                case DIRECTION_LEFT_TO_RIGHT:
                    mInAnimResId = R.anim.hyzs_text_banner_anim_left_in;
                    mOutAnimResId = R.anim.hyzs_text_banner_anim_right_out;
                    break;
                case DIRECTION_BOTTOM_TO_TOP: // 下进上出
                    mInAnimResId = R.anim.hyzs_text_banner_anim_bottom_in;
                    mOutAnimResId = R.anim.hyzs_text_banner_anim_top_out;
                    break;
                default:
                    break;
            }
        } else {
            mInAnimResId = R.anim.hyzs_text_banner_anim_right_in;
            mOutAnimResId = R.anim.hyzs_text_banner_anim_left_out;
        }

        mFlags = ta.getInt(R.styleable.HyzsTextBannerViewStyle_set_flags, mFlags);
        // Attribute 0 adds strike-through and 1 adds underline. Any other value, including the -1
        // default, leaves only anti-aliasing.
        switch (mFlags) {
            case STRIKE:
                mFlags = Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG;
                break;
            case UNDER_LINE:
                mFlags = Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG;
                break;
            default:
                mFlags = Paint.ANTI_ALIAS_FLAG;
                break;
        }


        mTypeface = ta.getInt(R.styleable.HyzsTextBannerViewStyle_set_typeface, mTypeface);
        // Values 1 to 3 become Typeface style constants. A 0 or unknown value is kept as is and
        // passed to setTypeface, where 0 equals Typeface.NORMAL.
        switch (mTypeface) {
            case TYPE_BOLD:
                mTypeface = Typeface.BOLD;
                break;
            case TYPE_ITALIC:
                mTypeface = Typeface.ITALIC;
                break;
            case TYPE_ITALIC_BOLD:
                mTypeface = Typeface.BOLD_ITALIC;
                break;
            case TYPE_NORMAL:
            default:
                break;
        }

        ta.recycle();
        float density = getContext().getResources().getDisplayMetrics().density;
        // The product is truncated to an int, and setTextView divides by it when computing the
        // marquee time.
        mMarqueePxPerSecond = (int) (MARQUEE_DP_PER_SECOND * density);
        mViewFlipper = new ViewFlipper(getContext());
        // 设置layoutParams
        mViewFlipper.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // TextBannerView只有一个child: mViewFlipper
        addView(mViewFlipper);
        // isDetachedFromWindow is still false here, so this marks the timer started and posts the
        // first tick.
        startViewAnimator();
        mViewFlipper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks report the item at the shown child's index. The bound check matters
                // because updateDataSource keeps the existing children when a shorter list
                // arrives, so the index can exceed the new data size.
                int displayedChild = mViewFlipper.getDisplayedChild();
                if (mListener != null && mDatas != null && displayedChild < mDatas.size()) {
                    mListener.onItemClick(mDatas.get(displayedChild), displayedChild);
                }
            }
        });
    }

    /**
     * 设置进出动画
     *
     * @param mInAnimResId  进入动画
     * @param mOutAnimResId 退出动画
     */
    private void setInAndOutAnimation(@AnimRes int mInAnimResId, @AnimRes int mOutAnimResId) {
        //默认执动画
        if (mInAnimation == null || this.mInAnimResId != mInAnimResId) {
            // An animation is loaded only when none is cached or the resource id differs, and
            // animDuration is applied only at load time.
            Animation animation = AnimationUtils.loadAnimation(getContext(), mInAnimResId);
            animation.setDuration(animDuration);
            mInAnimation = animation;
            this.mInAnimResId = mInAnimResId;
        }
        // The animation is set on every call, before showNext calls setDisplayedChild, so the flip
        // is animated.
        mViewFlipper.setInAnimation(mInAnimation);

        if (mOutAnimation == null || this.mOutAnimResId != mOutAnimResId) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), mOutAnimResId);
            animation.setDuration(animDuration);
            mOutAnimation = animation;
            this.mOutAnimResId = mOutAnimResId;
        }
        mViewFlipper.setOutAnimation(mOutAnimation);
    }

    /**
     * 设置文字的显示样式
     */
    private void setTextView(TextViewScroll scroll, SpannableStringBuilder data) {
        scroll.setSingleLine(isSingleLine);
        scroll.setTextColor(mTextColor);
        scroll.setTextSize(mTextSize);
        scroll.setGravity(mGravity);

        // setFlags replaces every paint flag, which is why init always includes ANTI_ALIAS_FLAG in
        // mFlags.
        scroll.getPaint().setFlags(mFlags);
        scroll.setTypeface(null, mTypeface);
        scroll.setSingleLine(true);
        scroll.setMaxEms(mLength);
        scroll.setText(data);
        // Compares the text's drawn width with the view's measured width. A view that has not been
        // measured yet reports 0, so in that case the whole text width counts as overflow.
        int measuredWidth = scroll.getMeasuredWidth();
        int width = (int) scroll.getPaint().measureText(data.toString());
        // The overflow in pixels is converted to time at mMarqueePxPerSecond, plus 1000 ms. For
        // example, 300px of text in 180px at 60px/s gives 120*1000/60+1000 = 3000 ms.
        if (width > measuredWidth) {
            //对比显示宽度，如有较长的，需要滚动播放显示。
            mMarqueeDuration = (int) (((float) (width - measuredWidth)) * 1000 / mMarqueePxPerSecond) + 1000;
        } else {
            mMarqueeDuration = 0;
        }
    }

    /**
     * displayedChild must index both mDatas and the flipper; showNextContent keeps it below the
     * data size through getNextDisplayViewIndex. The listener gets onItemShow before the view is
     * refreshed.
     */
    private void showNext(int displayedChild) {
        if (mListener != null) {
            mListener.onItemShow(mDatas.get(displayedChild), displayedChild);
        }

        //推动滚动
        View shownView = mViewFlipper.getChildAt(displayedChild);
        // Only direct children of the shown view are searched, so a custom child view is refreshed
        // and scrolled only if it holds the TextViewScroll at its top level.
        ViewGroup currentView = shownView instanceof ViewGroup ? (ViewGroup) shownView : null;
        for (int i = 0; currentView != null && i < currentView.getChildCount(); i++) {
            View childAt = currentView.getChildAt(i);
            if (childAt instanceof TextViewScroll) {
                TextViewScroll textViewScroll = (TextViewScroll) childAt;
                textViewScroll.setTag(mDatas.get(displayedChild));
                // Restyling here recomputes mMarqueeDuration for the text now shown, and
                // AnimRunnable uses that value for the next tick's delay.
                setTextView(textViewScroll, mDatas.get(displayedChild).getText());//更新数据

                //开始自动滚动，延迟1000毫秒
                textViewScroll.startScroll(1000L);
            }
        }

        //推动翻频
        if (mLimitSize > 1) {
            // startViewAnimator returns at once while isStarted is true, so during ticks it is
            // AnimRunnable's repost that keeps the cycle going.
            setInAndOutAnimation(mInAnimResId, mOutAnimResId);//默认执动画
            mViewFlipper.setDisplayedChild(displayedChild);
            startViewAnimator();//继续开启定时刷新
        } else {
            if (displayedChild != mViewFlipper.getDisplayedChild()) {
                mViewFlipper.setDisplayedChild(displayedChild);
            }
            // With a limit of 1, every tick shows index 0 again. Stopping clears isStarted, so the
            // tick that AnimRunnable still posts afterwards ends without showing anything.
            stopViewAnimator();//不滚动播放时，不需要做切换操作，关闭定时器。
        }
    }

    private void showNextContent() {
        synchronized (mDataLock) {
            // mDatas stays null until a non-empty list arrives, so any tick before that does
            // nothing.
            if (mDatas == null) {
                return;
            }
            int displayedChild = mViewFlipper.getDisplayedChild();
            int nextDisplayViewIndex = getNextDisplayViewIndex(displayedChild);
            showNext(nextDisplayViewIndex);
        }
    }

    private void updateDataSource(List<TextItem> datas) {
        // Only non-empty lists replace the data; null or empty input leaves the old data and views
        // untouched.
        if (datas == null) {
            return;
        }
        if (datas.size() == 0) {
            return;
        }
        synchronized (mDataLock) {
            this.mDatas = datas;
        }
        int dataSize = datas.size();
        int childCount = mViewFlipper.getChildCount();
        // Children are rebuilt only when the new list is longer than the current child count.
        // Otherwise the existing children stay and only the shown view's text is set to the first
        // item, without going through setTextView, so mMarqueeDuration keeps its last value.
        if (dataSize > childCount) {
            mViewFlipper.removeAllViews();
            // Each createDataView call restyles a text, so after this loop mMarqueeDuration
            // reflects the last item until showNext restyles the shown one.
            for (int i = 0; i < dataSize; i++) {
                View realView = createDataView(mDatas.get(i));
                mViewFlipper.addView(realView, i);
            }
        } else {
            //更新当前显示view的文字内容为第一条数据
            int displayedChild = mViewFlipper.getDisplayedChild();
            View shownView = mViewFlipper.getChildAt(displayedChild);
            ViewGroup currentView = shownView instanceof ViewGroup ? (ViewGroup) shownView : null;
            for (int i = 0; currentView != null && i < currentView.getChildCount(); i++) {
                View childAt = currentView.getChildAt(i);
                if (childAt instanceof TextViewScroll) {
                    TextViewScroll textViewScroll = (TextViewScroll) childAt;
                    textViewScroll.setText(mDatas.get(0).getText());//更新数据
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is cleared first so that startViewAnimator can resume the timer that detachment
        // stopped.
        isDetachedFromWindow = false;
        startViewAnimator();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Setting the flag before stopping keeps later start calls from posting ticks while the
        // view is detached.
        isDetachedFromWindow = true;
        stopViewAnimator();
    }

    /**
     * 【根据手机的分辨率从px(像素)的单位转成sp】
     */
    public int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Rounds to the nearest integer: 40px at scaledDensity 2.625 gives 15.24+0.5, which
        // truncates to 15.
        return (int) (pxValue / fontScale + 0.5f);
    }

    //*********************对外方法***************************************************///

    /**
     * 设置自定义显示文本的view
     * @param callback
     */
    public void setCustomCallback(ICustomChildViewCallback callback) {
        this.mCustomCallback = callback;
    }

    public void setItemOnClickListener(ITextBannerItemListener listener) {
        this.mListener = listener;
    }


    /**
     * 需要播放的数据最大Size
     *
     * @param limitSize
     */
    public void setLimitSize(int limitSize) {
        // Takes effect on the next tick. getNextDisplayViewIndex caps values above the data size,
        // and a value of 1 or less stops cycling after one tick.
        this.mLimitSize = limitSize;
    }


    /**
     * 开启自动播放
     */
    public void startViewAnimator() {
        if (isStarted || isDetachedFromWindow) // 状态是正在执行时or被移除，返回
        {
            return;
        }

        // Any pending tick is removed before the post, so a call never adds a second pending tick.
        // With the default values the first tick comes after 2000 + 500 + 0 = 2500 ms.
        isStarted = true;
        // 先清除，再post
        removeCallbacks(mRunnable);
        // 延迟动画显示时间 + 切换时间，即显示上一条消息 通知的时间
        postDelayed(mRunnable, mInterval + animDuration + mMarqueeDuration);
    }

    /**
     * 停止滚动播放
     */
    public void stopViewAnimator() {
        // When this is called from inside a tick through showNext, the tick still posts itself
        // once more; that later run ends because isStarted is then false.
        if (isStarted) {
            removeCallbacks(mRunnable);
            isStarted = false;
        }
    }

    /**
     * 更新数据
     *
     * @param newDatas
     */
    public void updateData(List<TextItem> newDatas) {
        // A running timer keeps its current schedule; only a stopped timer is restarted.
        updateDataSource(newDatas);
        //开启定时切换
        startViewAnimator();
    }

    /**
     * 更新数据并立即切换到下一条
     *
     * @param newDatas
     */
    public void updateDataImmediately(List<TextItem> newDatas) {
        // The next item is chosen from the child index shown before the update. The following
        // start call only posts if the timer was stopped, for example by showNext with a limit of
        // 1.
        updateDataSource(newDatas);
        //立即切换到下一条数据
        showNextContent();
        //开启定时切换
        startViewAnimator();
    }

    private class AnimRunnable implements Runnable {
        @Override
        public void run() {
            // The delay is computed after showNextContent, so it includes the marquee time of the
            // text just shown.
            if (isStarted) {
                showNextContent();
                // 延迟动画显示时间 + 切换时间，即显示上一条消息 通知的时间
                postDelayed(this, mInterval + animDuration + mMarqueeDuration);
            } else {
                stopViewAnimator();
            }
        }
    }

    /**
     * onItemClick comes from the flipper's click listener and onItemShow from showNext, before the
     * shown text is refreshed. In both, index is the position in the current data list.
     */
    public interface ITextBannerItemListener {

        void onItemClick(TextItem textItem, int index);

        void onItemShow(TextItem textItem, int index);
    }


    /**
     * The returned view is used as the flipper child instead of the default LinearLayout row;
     * returning defaultChildView keeps the standard row.
     */
    public interface ICustomChildViewCallback {

        View onCreateChildView(TextItem textItem, View defaultChildView);

    }

}
