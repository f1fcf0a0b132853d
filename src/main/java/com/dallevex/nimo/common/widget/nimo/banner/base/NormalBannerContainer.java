/*
 * A ViewPager that shows banners from a subclass-supplied BaseBannerAdapter, turns pages
 * automatically and paints its own row of page indicators. The view is itself the Runnable passed
 * to postDelayed, so run advances one page and reposts itself until stopAutoPlay removes it.
 * Touches pause auto-play on down or move and resume it on up or cancel, and a short, nearly
 * stationary tap goes to the OnClickListener. setBannerData supplies the entries: it pushes them
 * into the adapter, jumps near the middle of the looping range and sets padding or a page
 * transformer. onMeasure sizes the indicator row and dispatchDraw paints it.
 */
package com.dallevex.nimo.common.widget.nimo.banner.base;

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

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.home.ui.widget.banner.ScaleInTransformer;
import com.dallevex.nimo.component.commons.views.R;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class NormalBannerContainer extends ViewPager implements Runnable {

    /**
     * Gap in pixels between neighbouring indicators, converted from 4 dp.
     */
    private static final int DEFAULT_INDICATOR_SPACING = DensityUtil.dip2px(NiMoAppApi.application, 4);

    protected static final int AUTO_LOOP_TIME = 5000;

    public static final int INDICATOR_POSITION_CENTRE = 0;

    public static final int INDICATOR_POSITION_END = 1;

    public static final int INDICATOR_POSITION_START = 2;

    /**
     * isAutoPlay is the requested mode; isInPlaying tells whether a run callback is currently
     * posted.
     */
    private boolean isAutoPlay;

    private boolean isInPlaying;

    /**
     * The list last accepted by setBannerData, compared by identity and used to size the indicator
     * row.
     */
    private List<IBannerData> bannerData;

    private BaseBannerAdapter mAdapter;

    private Drawable mIndicator;

    private OnBannerViewClickListener mBannerViewClickListener;

    private int mIndicatorWidth;

    private int mIndicatorHeight;

    /**
     * Holds 10 until the constructor stores getIndicatorMarginBottom() converted from dp to
     * pixels.
     */
    private int INDICATOR_MARGIN_BOTTOM = 10;

    private boolean mShouldShowEffect = false;

    private int mIndicatorPosition = INDICATOR_POSITION_END;

    private int mIndicatorMarginScreen;

    /**
     * Time and raw screen coordinates of the last ACTION_DOWN, used by checkIsClick to tell a tap
     * from a drag.
     */
    private long downTime = 0;

    private Point downPoint = new Point(0, 0);

    private OnClickListener listener = null;

    /**
     * Width divided by height of the place_holder_banner drawable; stays 0 when that drawable is
     * missing or has zero height.
     */
    private float aspectRatio;

    /**
     * Read once at construction; it decides which side the END indicator position uses.
     */
    private boolean isRtl = CommonUtil.isLayoutRTL();

    public NormalBannerContainer(Context context) {

        this(context, null);
    }

    public NormalBannerContainer(Context context, AttributeSet attrs) {

        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BannerViewContainer);

        mIndicator = ContextCompat.getDrawable(getContext(), R.drawable.home_banner_indicator);

        mIndicatorMarginScreen = DensityUtil.dip2px(context, 40);

        INDICATOR_MARGIN_BOTTOM = DensityUtil.dip2px(context, getIndicatorMarginBottom());

        array.recycle();

        // Runs after the indicator sizes are set, and installs the adapter and auto-play.
        init(context);
    }

    protected boolean canScrollByTouch() {

        return true;
    }

    public abstract BaseBannerAdapter getBannerAdapter();

    public abstract int getDefaultHeight();


    public int getIndicatorMarginBottom() {

        return INDICATOR_MARGIN_BOTTOM;
    }

    /**
     *
     * @desc 自动轮播时间
     * 默认5s, 由子类复写
     */
    public int getLoopTime() {

        return AUTO_LOOP_TIME;
    }

    public int getListSize(){

        return (bannerData != null) ? bannerData.size() : 0;
    }

    public int getPadding() {

        return DensityUtil.dip2px(getContext(), 15);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int defaultWidth = ViewGroup.getDefaultSize(0, widthMeasureSpec);

        int paddingLR = getPaddingLeft() + getPaddingRight();

        int paddingTB = (int) (aspectRatio > 0 ? getPaddingTop() + getPaddingBottom() : 0);

        int reallyHeight = getReallyHeight();

        int defaultHeight;

        // A positive getReallyHeight() wins over getDefaultHeight(); either way the height is
        // forced EXACTLY, whatever the parent asked for.
        if (reallyHeight > 0){

            defaultHeight = MeasureSpec.makeMeasureSpec(reallyHeight, MeasureSpec.EXACTLY);
        }
        else {

            defaultHeight = MeasureSpec.makeMeasureSpec(getDefaultHeight(), MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, defaultHeight);

        // Recomputes the indicator row size each pass. Three entries with a selected width of 20
        // px, an unselected width of 10 px and 12 px spacing give 20 + 10 + 10 + 2 × 12 = 64 px.
        mIndicatorWidth = 0;
        mIndicatorHeight = 0;
        if (bannerData != null) {
            int indicatorCount = bannerData.size();
            if (indicatorCount > 1) {
                for (int i = 0; i < indicatorCount; ++i) {
                    if (mIndicator != null) {
                        // The state is set per index so the intrinsic size read next matches the
                        // selected or unselected look.
                        mIndicator.setState((i == (getCurrentItem() % indicatorCount)) ? SELECTED_STATE_SET : EMPTY_STATE_SET);
                        mIndicatorWidth += mIndicator.getIntrinsicWidth();
                        mIndicatorHeight = Math.max(mIndicatorHeight, mIndicator
                                .getIntrinsicHeight());
                    }
                }
                mIndicatorWidth += (indicatorCount - 1) * DEFAULT_INDICATOR_SPACING;
            }
        }
    }

    /**
     * @desc 设置实际的高度 如果大于0对于实际高度有效，用于适配特殊需求
     */
    protected int getReallyHeight(){

        return 0;
    }

    private void init(Context context) {

        Drawable placeHolder = ContextCompat.getDrawable(context, R.drawable.place_holder_banner);

        // The zero-height check prevents division by zero.
        if (placeHolder != null && placeHolder.getIntrinsicHeight() != 0) {

            aspectRatio = (float) placeHolder.getIntrinsicWidth() / placeHolder.getIntrinsicHeight();
        }

        mAdapter = getBannerAdapter();

        setAdapter(mAdapter);

        // Unless the adapter already reports more than one page, this only clears pending
        // callbacks and leaves isAutoPlay false.
        setAutoPlay(true);
    }

    @Override
    public void onAttachedToWindow() {

        super.onAttachedToWindow();

        if (isAutoPlay && !isInPlaying) {

            startAutoPlay();
        }
    }

    @Override
    public void onDetachedFromWindow() {

        super.onDetachedFromWindow();

        // Removing the callback on detach stops the posted runnable from paging a view that is off
        // screen.
        if (isInPlaying) {

            stopAutoPlay();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // When a subclass disables touch scrolling, the pager neither intercepts nor handles
        // touches, so drags never change the page.
        if (!canScrollByTouch()) {

            return false;
        }

        // Pauses or resumes auto-play here too, so this happens even when a child ends up
        // consuming the gesture.
        checkNeedAction(ev);

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (!canScrollByTouch()) {

            return false;
        } else if (getChildCount() == 0) {

            return false;
        }

        checkNeedAction(ev);

        checkIsClick(ev);

        return super.onTouchEvent(ev);
    }

    private void checkIsClick(MotionEvent ev) {

        if (ev == null) {

            return;
        }

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            downPoint.x = (int) ev.getRawX();
            downPoint.y = (int) ev.getRawY();
            downTime = System.currentTimeMillis();
        }

        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {

            // A tap is an up or cancel within 10 px of the down point on each axis and within 500
            // ms. A down at (100,200) and an up at (108,195) after 300 ms counts as a click.
            if (Math.abs(ev.getRawX() - downPoint.x) <= 10 && Math.abs(ev.getRawY() - downPoint.y) <= 10
                    && System.currentTimeMillis() - downTime <= 500) {

                if (listener != null) {

                    // The listener receives the container itself, not the touched page.
                    listener.onClick(NormalBannerContainer.this);
                }
            }
        }
    }

    private void checkNeedAction(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {

            // The touchUp hook runs first, then auto-play resumes if it was requested.
            touchUp(ev);

            if (isAutoPlay && !isInPlaying) {

                startAutoPlay();
            }
        }
        else if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_MOVE) {

            if (ev.getAction() == MotionEvent.ACTION_DOWN) {

                touchDown(ev);
            }

            // Every down and move removes the pending callback, so the page never changes under a
            // finger.
            stopAutoPlay();
        }
    }

    protected void touchUp(MotionEvent ev) {

    }

    protected void touchDown(MotionEvent ev) {

    }

    public void setAutoPlay(boolean autoPlay) {

        // Auto-play can only be switched on with more than one page. Otherwise pending callbacks
        // are removed, but isAutoPlay keeps its old value.
        if (mAdapter != null && mAdapter.getCount() > 1) {

            isAutoPlay = autoPlay;

            if (isAutoPlay) {

                startAutoPlay();
            }
            else {

                stopAutoPlay();
            }
        }
        else {

            stopAutoPlay();
        }
    }

    public void startAutoPlay() {

        if (!isInPlaying && isAutoPlay) {

            // Removing any pending post first keeps at most one run callback queued.
            stopAutoPlay();

            postDelayed(this, getLoopTime());

            isInPlaying = true;
        }
    }

    public void stopAutoPlay() {

        removeCallbacks(this);

        isInPlaying = false;
    }

    @Override
    public void run() {

        if (mAdapter != null) {

            int nextItem = getCurrentItem() + 1;

            // Wraps to page 0 past the last virtual page, so with 3 entries page 14999 is followed
            // by 0.
            if (nextItem > mAdapter.getCount() - 1) {

                nextItem = 0;
            }

            setCurrentItem(nextItem);

            // Reposts itself; isInPlaying stays true, so the cycle lasts until stopAutoPlay.
            postDelayed(this, getLoopTime());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        // Indicators are painted after the children, so they lie on top of the pages.
        super.dispatchDraw(canvas);

        if (mAdapter != null) {

            int indicatorCount = mAdapter.getRealCount();

            if (indicatorCount > 1) {

                int currentItem = getCurrentItem();
                // The shifted index makes the shared test below true only for the page's real
                // index. With 3 entries and page 7500, currentItem becomes 1 and index 0 is
                // selected; when the real index is the last one, currentItem wraps to 0 and the
                // middle clause selects it.
                currentItem = (currentItem + 1) % indicatorCount;
                // intrinsic widths of the selected and the unselected indicator
                int offsetY = 0;
                int distanceHeight = 0;

                for (int i = 0; i < indicatorCount; ++i) {

                    if (mIndicator == null) {

                        continue;
                    }

                    boolean shared = (i == 0 && (currentItem - 1) == indicatorCount) || (i == indicatorCount - 1 && currentItem == 0) || ((currentItem - 1) == i);

                    if (shared) {

                        mIndicator.setState(SELECTED_STATE_SET);

                        offsetY = mIndicator.getIntrinsicWidth();
                    }
                    else {

                        mIndicator.setState(EMPTY_STATE_SET);

                        distanceHeight = mIndicator.getIntrinsicWidth();
                    }

                    // Starts centred; END flips to the left edge in right-to-left layouts, and an
                    // unknown value stays centred.
                    int landX = (getWidth() - mIndicatorWidth) / 2;

                    if (mIndicatorPosition == INDICATOR_POSITION_CENTRE) {

                        landX = (getWidth() - mIndicatorWidth) / 2;
                    }
                    else if (mIndicatorPosition == INDICATOR_POSITION_END) {
                        if (!isRtl)
                            landX = getWidth() - mIndicatorWidth - mIndicatorMarginScreen;
                        else
                            landX = mIndicatorMarginScreen;
                    }
                    else if (mIndicatorPosition == INDICATOR_POSITION_START) {

                        landX = mIndicatorMarginScreen;
                    }

                    int marginBottom = this.INDICATOR_MARGIN_BOTTOM;

                    // Views at least 300 px tall get double the bottom margin.
                    if (getHeight() >= 300) {

                        marginBottom = 2 * this.INDICATOR_MARGIN_BOTTOM;
                    }

                    int landY = getHeight() - getPaddingBottom() - marginBottom;

                    if (currentItem != 0) {

                        if (((currentItem - 1) == indicatorCount || i > (currentItem - 1)) && (i != 0 || (currentItem - 1) != indicatorCount)) {

                            // Indicators after the selected one shift by the
                            // selected-minus-unselected width difference. With widths 20/10,
                            // spacing 12 and index 0 selected, index 1 lands at 22 + 10 = 32 and
                            // index 2 at 44 + 10 = 54. Adding getScrollX() keeps the row fixed on
                            // screen while the pages scroll.
                            landX += ((distanceHeight + DEFAULT_INDICATOR_SPACING) * i) + (offsetY - distanceHeight) + getScrollX();

                            landY += getScrollY();
                        }
                        else {

                            landX += ((distanceHeight + DEFAULT_INDICATOR_SPACING) * i) + getScrollX();
                        }
                    }
                    else {

                        landX += ((distanceHeight + DEFAULT_INDICATOR_SPACING) * i) + getScrollX();
                    }

                    mIndicator.setBounds(landX, landY, landX + mIndicator.getIntrinsicWidth(), landY + mIndicator.getIntrinsicHeight());

                    mIndicator.draw(canvas);
                }
            }
        }
    }

    public void setIndicator(Drawable indicator) {

        mIndicator = indicator;
    }


    public void setBannerData(ArrayList<IBannerData> data, boolean refreshAdapter) {

        // Does nothing for a null list, a missing adapter or the same list instance, so passing
        // back a list edited in place has no effect.
        if (mAdapter != null && data != null && bannerData != data) {

            bannerData = data;

            if (refreshAdapter) {

                // A fresh adapter from getBannerAdapter() gets the stored click listener again
                // before it is attached.
                mAdapter = getBannerAdapter();

                if (null != mAdapter) {
                    if (mBannerViewClickListener != null) {
                        mAdapter.setmBannerViewClickListener(mBannerViewClickListener);
                    }
                }
                setAdapter(mAdapter);
            }

            mAdapter.updateBannerData(data);

            int realCount = data.size();

            int count = mAdapter.getCount();

            // Starts near the middle so both directions can be swiped. count / 2 − n equals n ×
            // 2499, which always folds to entry 0; with 3 entries that is page 7497. With one
            // entry or none, the start is page 0.
            int currentItem = (count > realCount) ? ((count / 2) - realCount) : 0;

            int position = mAdapter.getRealItemPosition(currentItem);

            LogUtil.d("dq-banner", (realCount > 0 ? data.get(0) : null) + ",size=%s,realPosition=%s,currentItem=%s", realCount, position, currentItem);

            setCurrentItem(currentItem);

            // The effect mode pads both sides and scales pages with ScaleInTransformer. The other
            // mode only sets a page margin. Both turn off clipToPadding so neighbouring pages stay
            // visible.
            if (shouldShowEffect()) {
                int padding = getPadding();
                setPadding(padding,getPaddingTop(),padding,getPaddingBottom());
                setPageTransformer(false,new ScaleInTransformer());
                setClipToPadding(false);
            }else{
                int padding = getPadding();
                if (padding > 0) {
                    setPageMargin(padding);
                    setClipToPadding(false);
                }
            }

            // Triggers onMeasure so the indicator row is resized for the new list.
            requestLayout();
        }
    }

    public boolean shouldShowEffect() {

        return mShouldShowEffect;
    }

    public void setIndicatorPosition(int indicatorPosition) {

        mIndicatorPosition = indicatorPosition;
    }

    public void setListener(OnClickListener listener) {

        this.listener = listener;
    }

    public void setOnBannerClickListener(OnBannerViewClickListener listener) {

        // Kept here so an adapter created later in setBannerData gets the same listener.
        this.mBannerViewClickListener = listener;

        if (null != mAdapter) {

            mAdapter.setmBannerViewClickListener(listener);
        }
    }

    public BaseBannerAdapter getBaseBannerAdapter() {

        return mAdapter;
    }

    public interface OnBannerViewClickListener {

        void onBannerViewClick(int index, IBannerData bannerData);
    }
}
