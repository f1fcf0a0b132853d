/*
 * ViewPager that shows a looping banner, draws its own page-indicator dots over the pages and
 * turns pages on a timer. The container is its own Runnable. startAutoPlay posts it with the loop
 * delay, run moves to the next page and reposts itself, and stopAutoPlay removes it. Touches and
 * window attach or detach pause and resume that cycle. Subclasses supply the adapter and the fixed
 * height. setBannerData hands the list to the adapter, places the pager near the middle of the
 * looped range and sets padding or page margins. onMeasure sums the dot widths that dispatchDraw
 * uses to place the dot row.
 */
package com.dallevex.nimo.minebase.widget.banner.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.dallevex.nimo.base.R;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.common.widget.banner.base.IBannerData;
import com.dallevex.nimo.home.ui.widget.banner.ScaleInTransformer;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 头部Banner容器.
 */

public abstract class NormalBannerContainer extends ViewPager implements Runnable {

    /**
     * Gap between two indicator dots: 4dp converted to pixels once, through the application
     * context, when the class loads.
     */
    private static final int DEFAULT_INDICATOR_SPACING = DensityUtil.dip2px(ComponentFeatureManager.getApplicationContext(), 4);

    /**
     * Delay in milliseconds between automatic page changes, returned by getLoopTime.
     */
    protected static final int AUTO_LOOP_TIME = 5 * 1000;

    /**
     * Values for mIndicatorPosition, read in dispatchDraw to choose where the dot row starts.
     */
    public static final int INDICATOR_POSITION_CENTRE = 0;
    public static final int INDICATOR_POSITION_END = 1;
    public static final int INDICATOR_POSITION_START = 2;

    /**
     * 指示点距底部的间距
     */
    private int INDICATOR_MARGIN_BOTTOM = 10;

    /**
     * banner数据源
     */
    private List<IBannerData> bannerData;

    /**
     * 自动轮播
     */
    private boolean isAutoPlay;

    /**
     * 适配器
     */
    private BaseBannerAdapter mAdapter;

    /**
     * 是否正在轮播
     */
    private boolean isInPlaying;


    /**
     * 宽/高
     */
    private float aspectRatio;

    /**
     * 条目点击监听事件
     */
    private OnBannerViewClickListener mBannerViewClickListener;

    /**
     * 是否现实缩放位移效果
     */
    private boolean mShouldShowEffect = false;

    /**
     * 指示点
     */
    private Drawable mIndicator;

    /**
     * 指示点宽
     */
    private int mIndicatorWidth;

    /**
     * 指示点高
     */
    private int mIndicatorHeight;

    /**
     * 指示点位置（默认屏幕末端）
     */
    private int mIndicatorPosition = INDICATOR_POSITION_END;

    /**
     * 指示点距离屏幕边缘的距离（目前仅在 mIndicatorPosition 为 START 和 END 时生效）
     */
    private int mIndicatorMarginScreen;


    //点击事件辅助
    private long downTime = 0;
    /**
     * Raw screen coordinates of the last ACTION_DOWN, compared on release in checkIsClick.
     */
    private Point downPoint = new Point(0, 0);
    private OnClickListener listener = null;
    /**
     * Set in init. In RTL layout, END places the dots at the left margin.
     */
    private boolean isRtl = false;

    public NormalBannerContainer(Context context) {
        this(context, null);
    }

    public NormalBannerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerViewContainer);
        mIndicator = ContextCompat.getDrawable(getContext(), R.drawable.br_home_banner_indicator);
        mIndicatorMarginScreen = DensityUtil.dip2px(context, 40);
        // Unless a subclass overrides getIndicatorMarginBottom, this reads the initial 10 and
        // stores it as pixels, e.g. 10dp becomes 30 px at density 3.
        INDICATOR_MARGIN_BOTTOM = DensityUtil.dip2px(context, getIndicatorMarginBottom());
        typedArray.recycle();
        // init runs from this constructor and creates the adapter through the abstract
        // getBannerAdapter, so subclass fields are not yet initialised when that method runs.
        init(context);
    }


    /**
     * 根据触摸事件暂停或恢复自动轮播
     */
    private void checkNeedAction(MotionEvent ev) {

        // DOWN and MOVE pause auto-play so the page does not change under the finger. UP and
        // CANCEL resume it only if auto-play is enabled and not already running.
        if (ev.getAction() == MotionEvent.ACTION_DOWN ||
                ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                touchDown(ev);
            }
            stopAutoPlay();

        } else if (ev.getAction() == MotionEvent.ACTION_UP ||
                ev.getAction() == MotionEvent.ACTION_CANCEL) {
            touchUp(ev);
            if (isAutoPlay && !isInPlaying) {//轮播恢复
                startAutoPlay();
            }
        }
    }


    /**
     * 设置监听器
     */
    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * 判断是否点击
     */
    private void checkIsClick(MotionEvent event) {
        if (event == null) {
            return;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downPoint.x = (int) event.getRawX();
            downPoint.y = (int) event.getRawY();
            downTime = System.currentTimeMillis();
        }

        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // A tap is a release within 10 px of the down point on both axes and within 500 ms;
            // CANCEL is checked the same way as UP.
            if (Math.abs(event.getRawX() - (float) downPoint.x) <= 10 &&
                    Math.abs(event.getRawY() - (float) downPoint.y) <= 10 &&
                    (System.currentTimeMillis() - downTime) <= 500) {
                if (listener != null) {
                    listener.onClick(this);
                }
            }
        }
    }

    /**
     * 执行初始化
     */
    private void init(Context context) {
        Drawable mRearView = ContextCompat.getDrawable(context, R.drawable.br_place_holder_banner);
        // The placeholder's width/height ratio becomes aspectRatio. A zero height is skipped so
        // the division cannot fail, leaving aspectRatio at 0.
        if (mRearView != null && mRearView.getIntrinsicHeight() != 0) {
            aspectRatio = (float) mRearView.getIntrinsicWidth() / (float) mRearView.getIntrinsicHeight();
        }

        mAdapter = getBannerAdapter();
        setAdapter(mAdapter);
        // setAutoPlay checks the adapter's page count. If the new adapter has no data yet, its
        // count is 0, so this call only stops playback.
        setAutoPlay(true);
        isRtl = CommonUtil.isLayoutRTL(getContext());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // draw indicator
        if (mAdapter != null) {
            int count = mAdapter.getRealCount();

            // Dots are drawn only when there are two or more real items.
            if (count <= 1) return;

            // position is one past the real index of the current page, wrapping to 0 for the last
            // item. With 3 items, page 4 gives 2, so the dot at i = 1 is selected; page 5 gives 0,
            // so the last dot is.
            int position = (getCurrentItem() + 1) % count;

            int selectedWidth = 0;
            int normalWidth = 0;
            for (int i = 0; i < count; i++) {
                if (mIndicator != null) {
                    if ((i == 0 && position - 1 == count) || (i == count - 1 && position == 0) || position - 1 == i) {
                        mIndicator.setState(ViewGroup.SELECTED_STATE_SET);
                        selectedWidth = mIndicator.getIntrinsicWidth();
                    } else {
                        mIndicator.setState(ViewGroup.EMPTY_STATE_SET);
                        normalWidth = mIndicator.getIntrinsicWidth();
                    }

                    // startX is the left edge of the whole row, using mIndicatorWidth from
                    // onMeasure. START, and END in RTL, both sit mIndicatorMarginScreen from the
                    // left edge.
                    int startX = (getWidth() - mIndicatorWidth) / 2;
                    if (mIndicatorPosition == INDICATOR_POSITION_CENTRE) {
                        startX = (getWidth() - mIndicatorWidth) / 2;
                    } else if (mIndicatorPosition == INDICATOR_POSITION_END) {
                        startX = isRtl ? mIndicatorMarginScreen : getWidth() - mIndicatorWidth - mIndicatorMarginScreen;
                    } else if (mIndicatorPosition == INDICATOR_POSITION_START) {
                        startX = mIndicatorMarginScreen;
                    }
                    // Pagers at least 300 px tall lift the dots by twice the bottom margin.
                    int indicatorX = getHeight() >= 300 ? INDICATOR_MARGIN_BOTTOM * 2 : INDICATOR_MARGIN_BOTTOM;
                    int left = 0;
                    int top = 0;

                    if (position != 0) {
                        // Dots after the selected one move right by the extra width of the
                        // selected dot, so a wider selected state does not overlap its neighbour.
                        if (((position - 1) == count || i > (position - 1)) && !(i == 0 && (position - 1) == count)) {
                            // getScrollX is added because the canvas is scrolled along with the
                            // pages, and adding it keeps the dots fixed on screen.
                            left = startX + ((DEFAULT_INDICATOR_SPACING + normalWidth) * i) + (selectedWidth - normalWidth) + getScrollX();
                            top = getHeight() - getPaddingBottom() - indicatorX + getScrollY();
                        } else {
                            left = startX + ((DEFAULT_INDICATOR_SPACING + normalWidth) * i) + getScrollX();
                            top = getHeight() - getPaddingBottom() - indicatorX;
                        }
                    } else {
                        left = startX + ((DEFAULT_INDICATOR_SPACING + normalWidth) * i) + getScrollX();
                        top = getHeight() - getPaddingBottom() - indicatorX;
                    }
                    mIndicator.setBounds(left, top, left + mIndicator.getIntrinsicWidth(), top + mIndicator.getIntrinsicHeight());
                    mIndicator.draw(canvas);
                }
            }
        }
    }

    /**
     * 获取Indicator需要用到的宽高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultWidth = getDefaultSize(0, widthMeasureSpec);
        int paddingH = getPaddingLeft() + getPaddingRight();
        defaultWidth = defaultWidth + paddingH;
        if (aspectRatio > 0) {
            int defaultHeight = (int) (defaultWidth / aspectRatio);
            int paddingV = getPaddingTop() + getPaddingBottom();
            defaultHeight += paddingV;
        }
        // The height is always measured as exactly getDefaultHeight, whatever height the parent
        // offers.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getDefaultHeight(), MeasureSpec.EXACTLY));
        mIndicatorWidth = 0;
        mIndicatorHeight = 0;
        // Sums each dot's intrinsic width, with the current one in its selected state, and adds
        // one spacing per gap. For example, two 8 px dots, a 12 px selected dot and 12 px spacing
        // give 28 + 24 = 52 px.
        if (bannerData != null) {
            int count = bannerData.size();
            if (count > 1) {
                // calculate width and height
                for (int i = 0; i < count; i++) {
                    if (mIndicator != null) {
                        mIndicator.setState(i == (getCurrentItem() % count) ? ViewGroup.SELECTED_STATE_SET : ViewGroup.EMPTY_STATE_SET);
                        mIndicatorWidth += mIndicator.getIntrinsicWidth();
                        mIndicatorHeight = Math.max(mIndicatorHeight, mIndicator.getIntrinsicHeight());
                    }
                }
                mIndicatorWidth = mIndicatorWidth + (DEFAULT_INDICATOR_SPACING * (count - 1));
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When a subclass disables touch scrolling, events are neither intercepted nor handled,
        // and auto-play is not paused.
        if (canScrollByTouch()) {
            checkNeedAction(ev);
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canScrollByTouch()) {
            // With no page views there is nothing to drag, so the event is declined before the
            // pager's own handling.
            if (getChildCount() == 0) {
                return false;
            }
            checkNeedAction(ev);
            checkIsClick(ev);
            return super.onTouchEvent(ev);
        } else {
            return false;
        }

    }

    /**
     * 是否允许滑动
     */
    protected boolean canScrollByTouch(){
       return true;
    }

    /**
     * 手指抬起
     */
    protected void touchUp(MotionEvent ev) {
    }

    /**
     * 手指按下
     */
    protected void touchDown(MotionEvent ev) {
    }

    @Override
    public void run() {
        if (mAdapter != null) {
            int currentItem = getCurrentItem();
            currentItem++;

            // Wraps to page 0 after the last page of the looped range, e.g. past page 14999 with 3
            // items.
            if (currentItem > mAdapter.getCount() - 1) {
                currentItem = 0;
            }

            setCurrentItem(currentItem);
            // Reposting keeps the cycle going until stopAutoPlay removes the callback.
            postDelayed(this, getLoopTime());
        }
    }

    /**
     * 获取轮播间隔时间
     *
     * @return 毫秒
     */
    public int getLoopTime() {
        return AUTO_LOOP_TIME;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes playback on reattach, because detaching removes the pending callback.
        if (isAutoPlay && !isInPlaying) {
            startAutoPlay();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the posted runnable so the timer stops while the view is detached.
        if (isInPlaying) {
            stopAutoPlay();
        }
    }

    /**
     * 设置是否自动轮播
     *
     * @param autoPlay true 可以轮播
     */
    public void setAutoPlay(boolean autoPlay) {
        // Auto-play can be switched on only when the adapter reports more than one page. With zero
        // or one page, isAutoPlay keeps its old value and any running timer is stopped.
        if (mAdapter != null && mAdapter.getCount() > 1) {
            isAutoPlay = autoPlay;
            if (autoPlay) {
                startAutoPlay();
            } else {
                stopAutoPlay();
            }
        } else {
            stopAutoPlay();
        }
    }

    /**
     * 开始轮播
     */
    public void startAutoPlay() {
        // isInPlaying keeps a second callback from being queued, and the stopAutoPlay call clears
        // any leftover one before posting.
        if (!isInPlaying && isAutoPlay) {
            stopAutoPlay();
            postDelayed(this, getLoopTime());
            isInPlaying = true;
        }
    }

    /**
     * 设置数据源
     */
    public void setBannerData(ArrayList<IBannerData> autoPlay, boolean shouldShowEffect) {
        // Passing the same list object again is ignored, so a refresh needs a new list. With
        // shouldShowEffect a new adapter is created, and the click listener is attached to it
        // before the data is set.
        if (mAdapter != null && autoPlay != null && bannerData != autoPlay) {
            this.bannerData = autoPlay;
            if (shouldShowEffect) {
                mAdapter = getBannerAdapter();
                mAdapter.setmBannerViewClickListener(mBannerViewClickListener);
                setAdapter(mAdapter);
            }
            mAdapter.updateBannerData(autoPlay);
            //更新条目（默认插入一个后面的条目到最前面，防止无法拖动）
            int realCount = autoPlay.size();
            int count = mAdapter.getCount();
            // Starts near the middle of the looped range so the user can swipe both ways. With 3
            // items, 15000 pages give 7500 - 3 = 7497, and 7497 % 3 = 0, so real item 0 shows
            // first.
            int realPosition = count / 2;
            if (count > realCount) {
                realPosition = realPosition - realCount;
            }
            mAdapter.getRealItemPosition(realPosition);
            setCurrentItem(realPosition);

            // shouldShowEffect() reads mShouldShowEffect, not the argument. When it is set, side
            // padding reveals neighbouring pages beside a scaled current page; otherwise the same
            // value is used as the gap between pages.
            if (shouldShowEffect()) {
                int padding = getPadding();
                setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
                setPageTransformer(false, new ScaleInTransformer());
                setClipToPadding(false);
            } else {
                int padding = getPadding();
                if (padding > 0) {
                    setPageMargin(padding);
                    setClipToPadding(false);
                }
            }
            requestLayout();
        }
    }

    public int getPadding() {
        // 15dp in pixels, used as side padding or page margin in setBannerData.
        return DensityUtil.dip2px(getContext(), 15.0f);
    }

    public BaseBannerAdapter getBaseBannerAdapter() {
        return mAdapter;
    }

    public int getListSize() {
        return bannerData != null ? bannerData.size() : 0;
    }

    /**
     * 停止轮播
     */
    public void stopAutoPlay() {
        // removeCallbacks does nothing when no callback is queued, so this may be called
        // repeatedly.
        removeCallbacks(this);
        isInPlaying = false;
    }

    /**
     * 获取banner默认高度
     *
     * @return 默认高度
     */
    public abstract int getDefaultHeight();

    /**
     * 返回banner适配器
     *
     * @return adapter
     */
    public abstract BaseBannerAdapter getBannerAdapter();


    /**
     * 设置banner条目点击事件监听
     */
    public void setOnBannerClickListener(OnBannerViewClickListener mBannerViewClickListener) {
        this.mBannerViewClickListener = mBannerViewClickListener;
        // The listener is forwarded to the current adapter and to any adapter created later.
        if (mAdapter != null) {
            mAdapter.setmBannerViewClickListener(mBannerViewClickListener);
        }
    }

    /**
     * banner条目监听事件
     */
    public interface OnBannerViewClickListener {
        /**
         * 点击条目事件
         *
         * @param position 当前条目位置
         */
        void onBannerViewClick(int position, IBannerData data);

    }

    /**
     * 是否需要缩放，默认：不缩放
     */
    public boolean shouldShowEffect() {
        return mShouldShowEffect;
    }


    /**
     * 设置 Indicator 对象.
     */
    public void setIndicator(Drawable indicator) {
        mIndicator = indicator;
    }

    /**
     * 设置Indicator的位置
     *
     * @param position INDICATOR_POSITION_CENTRE、INDICATOR_POSITION_END 或 INDICATOR_POSITION_START
     */
    public void setIndicatorPosition(int position) {
        // The new position takes effect on the next draw, since no redraw is requested here.
        mIndicatorPosition = position;
    }

    public int getIndicatorMarginBottom() {
        // Before the constructor's conversion this returns the raw 10 (dp); after it, the value is
        // in pixels.
        return INDICATOR_MARGIN_BOTTOM;
    }

}
