/*
 * Runs a rotating text banner: a ViewFlipper inside this RelativeLayout holds one child per
 * TextItem and steps through them on a timer, with enter and exit animations and optional marquee
 * scrolling. Data enters through updateData or updateDataImmediately, which call updateDataSource;
 * that builds the children with createDataView and setTextView. A weakly held AnimRunnable is
 * posted with a delay of interval plus animation time plus marquee time. On each run it calls
 * showNextContent, which picks an index with getNextDisplayViewIndex and hands it to showNext, and
 * then it posts itself again. mDatas is shared between the data setters and the timer under
 * mDataLock, and isStarted and isDetachedFromWindow decide whether the loop keeps going; window
 * attach and detach start and stop it.
 */
package com.dallevex.live.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;

import java.lang.ref.WeakReference;
import java.util.List;

public class CustomTextBannerView extends RelativeLayout {
    private ViewFlipper mViewFlipper;
    /**
     * Pause in milliseconds between flips, before the animation and marquee time are added to it.
     */
    private int mInterval = 2000;
    /**
     * Marquee scroll speed in pixels, derived in init from MARQUEE_DP_PER_SECOND; at density 2.0
     * this is 60 px/s.
     */
    private int mMarqueePxPerSecond;
    /**
     * Extra delay added to each repost so that overflowing text has time to scroll; it is
     * recomputed whenever text is set.
     */
    private int mMarqueeDuration = 0;
    /**
     * Upper bound on the index the banner cycles through; at 1 or below, showNext stops the loop
     * instead of animating.
     */
    private int mLimitSize = 1;
    /**
     * Read by the posted runnable and by the start and stop calls; gates both the posting and the
     * rescheduling.
     */
    private volatile boolean isStarted;
    private boolean isDetachedFromWindow;
    private int mLength = 15;
    private List<TextItem> mDatas; // 判空可能多线程问题
    private AnimRunnable mRunnable; // 定时循环
    private boolean isSingleLine = false; // 是否单行
    private int mTextColor = 0xff000000; // 默认黑色字体
    private int mTextSize = 16; // 字体sp
    private int mGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL; // 默认左边居中
    private boolean marqueeEnable = true;
    private boolean hasSetDirection = false; // 是否自己设置了进入和消失动画,默认由右往左
    private int direction = DIRECTION_BOTTOM_TO_TOP;
    @AnimRes
    private int mInAnimResId = R.anim.hyzs_text_banner_anim_right_in;
    @AnimRes
    private int mOutAnimResId = R.anim.hyzs_text_banner_anim_left_out;
    Animation mInAnimation;
    Animation mOutAnimation;
    private boolean hasSetAnimDuration = false; // 是否自己设置了进入和消失动画的时间,默认500ms
    private int animDuration = 500; // 动画的时间
    /**
     * Holds the styleable flag choice until init replaces it with Paint flags that are applied to
     * each text view's paint.
     */
    private int mFlags = -1;
    /**
     * After init this holds a Typeface style constant; the styleable values 0 to 3 line up with
     * NORMAL, BOLD, ITALIC and BOLD_ITALIC, so the normal case is left unchanged.
     */
    private int mTypeface = TYPE_NORMAL; // 默认正常字体
    private static final int DIRECTION_BOTTOM_TO_TOP = 0;
    private static final int DIRECTION_TOP_TO_BOTTOM = 1;
    private static final int DIRECTION_RIGHT_TO_LEFT = 2;
    private static final int DIRECTION_LEFT_TO_RIGHT = 3;
    private static final int GRAVITY_LEFT = 0;
    private static final int GRAVITY_CENTER = 1;
    private static final int GRAVITY_RIGHT = 2;
    private static final int STRIKE = 0;
    private static final int UNDER_LINE = 1;
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_BOLD = 1;
    private static final int TYPE_ITALIC = 2;
    private static final int TYPE_ITALIC_BOLD = 3;
    private static final int MARQUEE_DP_PER_SECOND = 30;
    /**
     * Guards mDatas where the list is replaced in updateDataSource and where it is read in
     * showNextContent.
     */
    private final Object mDataLock = new Object();
    private ITextBannerItemListener mListener;
    private ICustomChildViewCallback mCustomCallback;

    /**
     * Static and weakly referencing the view, so a callback still queued does not keep the banner
     * alive; once the view is collected, run does nothing.
     */
    private static class AnimRunnable implements Runnable {
        private WeakReference<CustomTextBannerView> mWeak;

        public AnimRunnable(CustomTextBannerView view) {
            mWeak = new WeakReference<>(view);
        }

        @Override
        public void run() {
            CustomTextBannerView view = mWeak.get();
            if (view == null) {
                return;
            }
            view.onAnimRuning();
        }
    }

    /**
     * One timer tick: advance, then reschedule. With the defaults and text that fits, the next
     * tick comes 2000 + 500 + 0 = 2500 ms later. If showNext has stopped the loop, this still
     * posts once, and that later run finds isStarted false and ends.
     */
    private void onAnimRuning() {
        if (isDetachedFromWindow) {
            return;
        }
        if (isStarted) {
            showNextContent();
            postDelayed(mRunnable, mInterval + animDuration + mMarqueeDuration);
        } else {
            stopViewAnimator();
        }
    }

    public CustomTextBannerView(Context context) {
        this(context, null);
    }

    public CustomTextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        mRunnable = new AnimRunnable(this);
        // Reads the banner's XML attributes; each field keeps its initializer value when an
        // attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HyzsTextBannerViewStyle, defStyle, 0);
        mInterval = a.getInteger(R.styleable.HyzsTextBannerViewStyle_setInterval, mInterval); // 间隔时间
        isSingleLine = a.getBoolean(R.styleable.HyzsTextBannerViewStyle_setSingleLine, false);
        mTextColor = a.getColor(R.styleable.HyzsTextBannerViewStyle_setTextColor, mTextColor);
        mLength = a.getColor(R.styleable.HyzsTextBannerViewStyle_length, mLength);
        int textSizeResId = R.styleable.HyzsTextBannerViewStyle_setTextSize;
        // The dimension comes back in pixels, but setTextView passes mTextSize to setTextSize,
        // which takes sp, so it is converted back. For example, 48 px at a scaledDensity of 3
        // gives 16.5, which truncates to 16.
        if (a.hasValue(textSizeResId)) {
            float textSize = a.getDimension(textSizeResId, mTextSize);
            mTextSize = (int) textSize;
            mTextSize = px2sp(context, mTextSize); // 转sp
        }
        int gravity = a.getInt(R.styleable.HyzsTextBannerViewStyle_set_gravity, GRAVITY_LEFT);
        switch (gravity) {
            case GRAVITY_LEFT:
                mGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case GRAVITY_CENTER:
                mGravity = Gravity.CENTER;
                break;
            case GRAVITY_RIGHT:
                mGravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
            default:
                break;
        }

        int hasAnimDurationResId = R.styleable.HyzsTextBannerViewStyle_setAnimDuration;
        // Records whether the duration was set in XML; animDuration keeps 500 ms otherwise.
        hasSetAnimDuration = a.hasValue(hasAnimDurationResId);
        animDuration = a.getInt(hasAnimDurationResId, animDuration);

        int hasDirectionResId = R.styleable.HyzsTextBannerViewStyle_set_direction;
        hasSetDirection = a.hasValue(hasDirectionResId);
        direction = a.getInt(hasDirectionResId, direction);
        // Without a direction attribute the right-in, left-out pair is used, even though the
        // direction field defaults to bottom-to-top.
        if (hasSetDirection) {
            switch (direction) {
                case DIRECTION_BOTTOM_TO_TOP: // 由下到上
                    mInAnimResId = R.anim.hyzs_text_banner_anim_bottom_in;
                    mOutAnimResId = R.anim.hyzs_text_banner_anim_top_out;
                    break;
                case DIRECTION_TOP_TO_BOTTOM: // 由上到下
                    mInAnimResId = R.anim.hyzs_text_banner_anim_top_in;
                    mOutAnimResId = R.anim.hyzs_text_banner_anim_bottom_out;
                    break;
                case DIRECTION_RIGHT_TO_LEFT: // 由右往左
                    mInAnimResId = R.anim.hyzs_text_banner_anim_right_in;
                    mOutAnimResId = R.anim.hyzs_text_banner_anim_left_out;
                    break;
                case DIRECTION_LEFT_TO_RIGHT: // 由左往右
                    mInAnimResId = R.anim.hyzs_text_banner_anim_left_in;
                    mOutAnimResId = R.anim.hyzs_text_banner_anim_right_out;
                    break;
                default:
                    break;
            }
        } else {
            mInAnimResId = R.anim.hyzs_text_banner_anim_right_in;
            mOutAnimResId = R.anim.hyzs_text_banner_anim_left_out;
        }

        // The default of -1 falls to the default branch, which leaves anti-aliasing only.
        mFlags = a.getInt(R.styleable.HyzsTextBannerViewStyle_set_flags, mFlags);
        switch (mFlags) {
            case STRIKE: // 中划线
                mFlags = Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG;
                break;
            case UNDER_LINE: // 下划线
                mFlags = Paint.ANTI_ALIAS_FLAG | Paint.UNDERLINE_TEXT_FLAG;
                break;
            default:
                mFlags = Paint.ANTI_ALIAS_FLAG;
                break;
        }
        mTypeface = a.getInt(R.styleable.HyzsTextBannerViewStyle_set_typeface, mTypeface);
        switch (mTypeface) {
            case TYPE_BOLD://粗体
                mTypeface = Typeface.BOLD;
                break;
            case TYPE_ITALIC://斜体
                mTypeface = Typeface.ITALIC;
                break;
            case TYPE_ITALIC_BOLD://粗斜体
                mTypeface = Typeface.BOLD_ITALIC;
                break;
            case TYPE_NORMAL://正常
            default:
                break;
        }
        a.recycle();
        mMarqueePxPerSecond = (int) (MARQUEE_DP_PER_SECOND * getContext().getResources().getDisplayMetrics().density);
        mViewFlipper = new ViewFlipper(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mViewFlipper.setLayoutParams(layoutParams);
        addView(mViewFlipper);
        // Schedules the first tick during construction. isDetachedFromWindow is still false here,
        // so the guard in startViewAnimator lets it through.
        startViewAnimator();

        mViewFlipper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The displayed index is checked against the list size because the flipper can
                // hold more children than the current list has items.
                int child = mViewFlipper.getDisplayedChild();
                if (mListener != null && mDatas != null && child < mDatas.size()) {
                    mListener.onItemClick(mDatas.get(child), child);
                }
            }
        });
    }

    /**
     * Divides by scaledDensity and adds 0.5 before truncating, which rounds positive values to the
     * nearest sp.
     */
    public int px2sp(Context context, float pxVal) {
        return (int) (pxVal / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * @param limitSize 设置数据源的一个上限值
     */
    public void setLimitSize(int limitSize) {
        // Values of 1 or less make showNext stop the timer after each switch, so the banner stays
        // on one item.
        mLimitSize = limitSize;
    }

    /**
     * Used by the next postDelayed; a delay already queued keeps its old length.
     */
    public void setInterval(int interval) {
        mInterval = interval;
    }

    /**
     * @param listener 每一条文本的注册点击事件监听
     */
    public void setItemOnClickListener(ITextBannerItemListener listener) {
        mListener = listener;
    }

    public void setCustomCallback(ICustomChildViewCallback callback) {
        mCustomCallback = callback;
    }

    /**
     * 根据当前显示View的index获取下一个显示View的index
     *
     * @param lastDisplayViewIndex 当前显示View的index
     * @return 下一个显示View的index
     */
    private int getNextDisplayViewIndex(int lastDisplayViewIndex) {
        int nextIndex = lastDisplayViewIndex + 1;
        // The index wraps at mLimitSize, mDatas.size() or the flipper's child count, whichever is
        // smallest, so showNext never reads past the list. With the default of 1 the index is
        // always 0.
        if (nextIndex >= mLimitSize || nextIndex >= mDatas.size()
                || nextIndex >= mViewFlipper.getChildCount()) {
            nextIndex = 0;
        }
        return nextIndex;
    }

    /**
     * Reloads an animation only when none is loaded yet or the resource id has changed;
     * animDuration is applied only at load time.
     */
    private void setInAndOutAnimation(@AnimRes int inAnimResId, @AnimRes int outAnimResId) {
        if (mInAnimation == null || mInAnimResId != inAnimResId) {
            mInAnimation = AnimationUtils.loadAnimation(getContext(), inAnimResId);
            mInAnimation.setDuration(animDuration);
            mInAnimResId = inAnimResId;
        }
        mViewFlipper.setInAnimation(mInAnimation);
        if (mOutAnimation == null || mOutAnimResId != outAnimResId) {
            mOutAnimation = AnimationUtils.loadAnimation(getContext(), outAnimResId);
            mOutAnimation.setDuration(animDuration);
            mOutAnimResId = outAnimResId;
        }
        mViewFlipper.setOutAnimation(mOutAnimation);
    }

    public void startViewAnimator() {
        // Prevents a second copy of the runnable from being queued while one is already running,
        // and prevents any start while detached.
        if (isStarted || isDetachedFromWindow) {
            return;
        }
        isStarted = true;
        // Clears any queued tick so that exactly one is pending after the repost.
        removeCallbacks(mRunnable);
        postDelayed(mRunnable, mInterval + animDuration + mMarqueeDuration);
    }

    public void stopViewAnimator() {
        if (isStarted) {
            isStarted = false;
            removeCallbacks(mRunnable);
        }
    }

    /**
     * Expects nextDisplayViewIndex to be valid both for mDatas and for the flipper's children,
     * which getNextDisplayViewIndex ensures. The text is written before the flip so the incoming
     * child already shows the item during its enter animation.
     */
    private void showNext(int nextDisplayViewIndex) {
        if (mListener != null) {
            mListener.onItemShow(mDatas.get(nextDisplayViewIndex), nextDisplayViewIndex);
        }
        LinearLayout parent = (LinearLayout) mViewFlipper.getChildAt(nextDisplayViewIndex);
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = parent.getChildAt(i);
            if (itemView instanceof MarqueeTextView) {
                MarqueeTextView tv = (MarqueeTextView) itemView;
                // Stores the item on the text view as its tag.
                tv.setTag(mDatas.get(nextDisplayViewIndex));
                // Goes through setTextOnly so that mMarqueeDuration reflects this item before
                // onAnimRuning computes the next delay.
                setTextOnly(tv, mDatas.get(nextDisplayViewIndex).getText());
            }
        }

        // Only the multi-item mode attaches animations; startViewAnimator is a no-op here while
        // the loop is already running.
        if (mLimitSize > 1) {
            setInAndOutAnimation(mInAnimResId, mOutAnimResId);
            mViewFlipper.setDisplayedChild(nextDisplayViewIndex);
            startViewAnimator();
        } else { // 不自动滚动
            // Switches without animations, and only when the index differs from the one shown.
            if (nextDisplayViewIndex != mViewFlipper.getDisplayedChild()) {
                mViewFlipper.setDisplayedChild(nextDisplayViewIndex);
            }
            stopViewAnimator();
        }
        if (mListener != null) {
            mListener.onShowNext(nextDisplayViewIndex);
        }
    }

    /**
     * Holds mDataLock across showNext, so the listener callbacks inside it also run under the
     * lock. A null list makes the tick a no-op.
     */
    private void showNextContent() {
        synchronized (mDataLock) {
            if (mDatas == null) {
                return;
            }
            int nextIndex = getNextDisplayViewIndex(mViewFlipper.getDisplayedChild());
            showNext(nextIndex);
        }
    }

    /**
     * Unlike setTextView, this also resets mMarqueeDuration to 0 when the text fits, so a short
     * item does not inherit the scroll time of a long one.
     */
    private void setTextOnly(MarqueeTextView itemTv, SpannableStringBuilder text) {
        itemTv.setText(text);
        if (itemTv.isMarqueeEnable()) {
            int tvWidth = itemTv.getMeasuredWidth();
            int textWidth = (int) itemTv.getPaint().measureText(text.toString());
            if (textWidth > tvWidth) {
                // One second of lead time plus the time to scroll the overflow at
                // mMarqueePxPerSecond. With 300 px of overflow at 60 px/s this gives 1000 + 5000 =
                // 6000 ms. When the text fits, no scroll time is added.
                mMarqueeDuration = 1000 + (int) ((textWidth - tvWidth) * 1000f / mMarqueePxPerSecond);
            } else {
                mMarqueeDuration = 0;
            }
        } else {
            mMarqueeDuration = 0;
        }
    }

    private void setTextView(MarqueeTextView itemTv, SpannableStringBuilder text) {
        itemTv.setSingleLine(isSingleLine);
        itemTv.setTextColor(mTextColor);
        itemTv.setTextSize(mTextSize);
        itemTv.setGravity(mGravity);
        itemTv.getPaint().setFlags(mFlags);
        itemTv.setTypeface(null, mTypeface);
        itemTv.setSingleLine(true);
        // Caps the width at mLength ems, 15 by default.
        itemTv.setMaxEms(mLength);
        itemTv.setText(text);
        itemTv.setFocusable(true);
        itemTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 makes the marquee scroll indefinitely.
        itemTv.setMarqueeRepeatLimit(-1);
        itemTv.setMarqueeEnable(marqueeEnable);
        if (marqueeEnable) {
            int tvWidth = itemTv.getMeasuredWidth();
            int textWidth = (int) itemTv.getPaint().measureText(text.toString());
            if (textWidth > tvWidth) {
                // When the text fits, mMarqueeDuration keeps whatever value it had before.
                mMarqueeDuration = 1000 + (int) ((textWidth - tvWidth) * 1000f / mMarqueePxPerSecond);
            }
        } else {
            mMarqueeDuration = 0;
        }
    }

    /**
     * @param msgs 公告数据
     */
    public void updateData(List<TextItem> msgs) {
        // The new items appear only at the next tick, which is already scheduled.
        updateDataSource(msgs);
        startViewAnimator();
    }

    public void updateDataImmediately(List<TextItem> msgs) {
        updateDataSource(msgs);
        // Advances from the currently displayed child rather than jumping to item 0. For example,
        // with child 0 showing, three items and mLimitSize 5, index 1 is shown.
        showNextContent();
        startViewAnimator();
    }

    /**
     * A null or empty list is ignored and the previous data and views stay as they were.
     */
    private void updateDataSource(List<TextItem> datas) {
        if (datas == null) {
            return;
        }
        int count = datas.size();
        if (count == 0) {
            return;
        }
        synchronized (mDataLock) {
            this.mDatas = datas;
        }
        // Children are rebuilt only when the new list is longer than the current child count. For
        // example, with 3 children and a new 2-item list nothing is rebuilt, and only the
        // displayed child's text is replaced with item 0; the extra child remains but is not
        // reached because the index wraps at mDatas.size().
        if (count > mViewFlipper.getChildCount()) { /* 这里是执行一次性添加所有的数据 */
            mViewFlipper.removeAllViews();
            for (int i = 0; i < count; i++) {
                mViewFlipper.addView(createDataView(i), i);
            }
        } else {
            int child = mViewFlipper.getDisplayedChild();
            LinearLayout parent = (LinearLayout) mViewFlipper.getChildAt(child);
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View itemView = parent.getChildAt(i);
                if (itemView instanceof MarqueeTextView) {
                    MarqueeTextView tv = (MarqueeTextView) itemView;
                    //默认拿集合第一条进行刷新
                    tv.setText(mDatas.get(0).getText());
                }
            }
        }
    }

    public void setMarqueeEnable(boolean marqueeEnable) {
        this.marqueeEnable = marqueeEnable;
    }

    /**
     * mDatas must already hold the new list, because the item is looked up by index.
     */
    private View createDataView(final int nextDisplayViewIndex) {
        TextItem itemData = mDatas.get(nextDisplayViewIndex);
        MarqueeTextView itemTv = new MarqueeTextView(getContext());
        setTextView(itemTv, itemData.getText());

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(mGravity);
        // 添加 title View
        LinearLayout.LayoutParams titleViewLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        linearLayout.addView(itemTv, titleViewLayoutParams);

        // The callback may wrap or replace the row, but showNext and updateDataSource cast each
        // flipper child to LinearLayout, so whatever it returns must be one.
        return mCustomCallback != null ? mCustomCallback.onCreateChildView(itemData, linearLayout) : linearLayout;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The listener is dropped on detach, so it has to be set again after reattaching.
        mListener = null;
        // Set before the stop so that any tick still in flight returns early in onAnimRuning.
        isDetachedFromWindow = true;
        stopViewAnimator();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isDetachedFromWindow = false;
        // Restarts the loop on reattach; startViewAnimator returns early if it is already running.
        startViewAnimator();
    }

    /**
     * onItemShow fires before the item's text is set and the flip happens; onShowNext fires after
     * both.
     */
    public interface ITextBannerItemListener {

        /**
         * @param item     点击该item栏的数据
         * @param position 点击该item栏的索引
         */
        void onItemClick(TextItem item, int position);

        /**
         * @param nextDisplayViewIndex 即将显示当前 View 的索引
         */
        void onItemShow(TextItem item, int nextDisplayViewIndex);

        /**
         * @param currCaseStartIndex 当前 View 的位置索引
         */
        void onShowNext(int currCaseStartIndex);
    }

    /**
     * Lets callers build the child view for each item from the default row that createDataView
     * creates.
     */
    public interface ICustomChildViewCallback {

        View onCreateChildView(TextItem itemData, View view);
    }

}
