/*
 * Cycles a ViewFlipper through adapter items while keeping only one to three child views, which
 * are rebound as they come round. setAdapter builds the children and binds the first non-skipped
 * item. After each enter animation ends, the child after the displayed one is bound to the next
 * index, so it is ready before the flipper shows it. Each child's tag holds its bound adapter
 * index, which clicks report and which halts flipping once the index sequence wraps back to the
 * item on screen.
 */
package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.dallevex.nimo.component.commons.views.R;

public class MarqueeView extends ViewFlipper implements View.OnClickListener {
    /**
     * Milliseconds, as passed to setFlipInterval.
     */
    private static final int DEFAULT_INTERVAL = 5000;
    private static final int DEFAULT_ENTER_ANIM = R.anim.marquee_in;
    private static final int DEFAULT_LEAVE_ANIM = R.anim.marquee_out;

    private int mInterval = DEFAULT_INTERVAL;
    private int mEnterAnim = DEFAULT_ENTER_ANIM;
    private int mLeaveAnim = DEFAULT_LEAVE_ANIM;

    /**
     * Recycled children in the flipper's child order.
     */
    private View[] viewArray;
    private MarqueeAdapter mAdapter;
    /**
     * Adapter index bound most recently, running one ahead of the displayed item.
     */
    private int currentIndex = 0;
    /**
     * Set by restartFlipping and cleared by any start or stop, so restartFlipping can tell whether
     * binding stopped the flipper in the meantime.
     */
    private boolean mRestart = false;
    private OnMarqueeItemClickListener mOnMarqueeItemClickListener;

    DataChangeListener mDataChangeListener;


    public interface OnMarqueeItemClickListener {
        void onItemClick(int position);
    }

    public interface DataChangeListener {
        void notData();
    }

    public MarqueeView(Context context) {
        super(context);
        init();
    }

    /**
     * XML attributes override the defaults, so init must run after they are read.
     */
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView);
        mInterval = ta.getInt(R.styleable.MarqueeView_marqueeInterval, DEFAULT_INTERVAL);
        mEnterAnim = ta.getResourceId(R.styleable.MarqueeView_marqueeEnterAnim, DEFAULT_ENTER_ANIM);
        mLeaveAnim = ta.getResourceId(R.styleable.MarqueeView_marqueeLeaveAnim, DEFAULT_LEAVE_ANIM);
        ta.recycle();
        init();
    }

    private void init() {
        setFlipInterval(mInterval);
        setInAnimation(AnimationUtils.loadAnimation(getContext(), mEnterAnim));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), mLeaveAnim));
        // Binding on animation end refills the neighbouring child while it is still hidden.
        getInAnimation().setAnimationListener(
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        bindData(getCurrentViewPosition());
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
    }

    private int getCurrentViewPosition() {
        return getDisplayedChild();
    }

    private void bindData(int viewPosition) {
        // Next child slot, wrapping: with three children slot 2 leads to slot 0.
        int viewNum = viewPosition + 1;
        if (viewNum == viewArray.length) {
            viewNum = 0;
        }
        bindNextView(viewArray[viewNum]);
    }

    private void indexCalculate() {
        // Advances with wraparound, so with 4 items index 3 becomes 0.
        if (currentIndex >= mAdapter.getCount() - 1) {
            currentIndex = 0;
        } else {
            currentIndex = currentIndex + 1;
        }
        // Coming back to the index already shown means a full cycle found nothing new, so flipping
        // stops and the next child is bound to that same index.
        if (getCurrentView().getTag() != null && currentIndex == (Integer) getCurrentView().getTag()) {
            stopFlipping();
            return;
        }
        // Recurses past skipped indexes until it reaches one that is not skipped or the displayed
        // one.
        if (mAdapter.skipCondition(currentIndex)) {
            indexCalculate();
        }
    }

    private void bindNextView(View nextView) {
        indexCalculate();
        mAdapter.onBindData(nextView, currentIndex);
        nextView.setTag(currentIndex);
    }

    @Override
    public void onClick(View v) {
        // Listeners receive the data position, not the child slot.
        if (v.getTag() != null && mOnMarqueeItemClickListener != null) {
            int position = (int) v.getTag();
            mOnMarqueeItemClickListener.onItemClick(position);
        }
    }

    public void restartFlipping() {
        if (isFlipping()) {
            return;
        }
        mRestart = true;
        bindData(getCurrentViewPosition());
        // A false mRestart here means binding stopped the flipper, so the current item stays on
        // screen.
        if (mRestart && currentIndex != (Integer) getCurrentView().getTag()) {
            showNext();
            startFlipping();
        }
    }


    /**
     * @param adapter 用来控制每一次开始指定内容
     * 当但条数小于等于2的情况，内部就会去除追加的参照view
     */
    public void setAdapter(MarqueeAdapter adapter) {
        if (adapter == null) return;
        this.mAdapter = adapter;
        stopFlipping();
        removeAllViews();
        currentIndex = 0;
        // Child count is the item count capped at three; zero or one item still gets one child.
        if (this.mAdapter.getCount() >= 3) {
            viewArray = new View[3];
        } else if (this.mAdapter.getCount() == 2) {
            viewArray = new View[2];
        } else {
            viewArray = new View[1];
        }

        for (int i = 0; i < viewArray.length; i++) {
            viewArray[i] = mAdapter.getView();
            viewArray[i].setOnClickListener(this);
            addView(viewArray[i]);
        }
        initFirstView();
    }


    private void initFirstView() {

        // If every index is skipped, index 0 is used.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            if (mAdapter.skipCondition(i)) {
                continue;
            }
            currentIndex = i;
            break;
        }
        mAdapter.onBindData(viewArray[0], currentIndex);
        viewArray[0].setTag(currentIndex);
        if (viewArray.length == 1) return;
        bindData(getCurrentViewPosition());
        // Nothing new to show after the first item, so flipping is not started.
        if (currentIndex == (Integer) viewArray[0].getTag()) return;
        startFlipping();
    }

    public void setOnMarqueeItemClickListener(OnMarqueeItemClickListener onMarqueeItemClickListener) {
        mOnMarqueeItemClickListener = onMarqueeItemClickListener;
    }

    public void setDataChangeListener(DataChangeListener dataChangeListener){
        this.mDataChangeListener = dataChangeListener;
    }

    @Override
    public void startFlipping() {
        // Gates every start, including those from initFirstView and restartFlipping.
        if (mAdapter.stopCondition()) return;
        super.startFlipping();
        mRestart = false;
    }

    @Override
    public void stopFlipping() {
        super.stopFlipping();
        mRestart = false;
    }
}
