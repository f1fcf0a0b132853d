/*
 * FrameLayout that routes measuring through a NiMoAutoAdjustUtil: when auto-adjust is on, the
 * incoming measure specs go to the helper and the layout measures with the specs it returns. Width
 * changes are reported to one optional listener, and the helper's adjust type and scale are set
 * through this view.
 */
package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dallevex.nimo.commons.views.NiMoAutoAdjustUtil;

public class NiMoAutoAdjustFrameLayout  extends FrameLayout {

    /**
     * Built by the field initializer, so it exists before the constructors call init with the XML
     * attributes.
     */
    private NiMoAutoAdjustUtil mAutoAdjustUtil = new NiMoAutoAdjustUtil();
    private boolean mNeedAutoAdjust = true;

    private NiMoAdjustSizeChangeListener mAdjustSizeChangeListener;

    public NiMoAutoAdjustFrameLayout(Context context) {
        super(context);
        init(context,null);
    }

    public NiMoAutoAdjustFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public NiMoAutoAdjustFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mAutoAdjustUtil.init(context, attrs);
    }

    public NiMoAutoAdjustUtil getAutoAdjustHelper(){
        return mAutoAdjustUtil;
    }

    public float getScaleRate(){
        return mAutoAdjustUtil.getScale();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper must receive the parent's specs before its getters are read; the flag is
        // checked on each pass, so toggling it takes effect at the next measure.
        if (mNeedAutoAdjust) {
            mAutoAdjustUtil.onMeasure(widthMeasureSpec, heightMeasureSpec);
            super.onMeasure(mAutoAdjustUtil.getWidthSpec(), mAutoAdjustUtil.getHeightSpec());
        } else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only width changes notify. The callback gets w, oldw, h, oldh, not the order
        // onSizeChanged uses.
        if (w != oldw && mAdjustSizeChangeListener != null) {
            mAdjustSizeChangeListener.onNiMoAdjustSizeChange(w,oldw,h,oldh);
        }
    }

    public void registerSizeChangeListener(NiMoAdjustSizeChangeListener adjustSizeChangeListener) {
        this.mAdjustSizeChangeListener = adjustSizeChangeListener;
    }

    public void unRegisterSizeChangeListener() {
        this.mAdjustSizeChangeListener = null;
    }

    public interface NiMoAdjustSizeChangeListener {
        void onNiMoAdjustSizeChange(int w, int oldw, int h, int oldh);
    }

    public void setAdjustType(int type) {
        mAutoAdjustUtil.setAdjustType(type);
    }

    public void setAutoAdjust(boolean need) {
        mNeedAutoAdjust = need;
    }

    public void setScaleRate(float scale) {
        mAutoAdjustUtil.setScale(scale);
    }
}
