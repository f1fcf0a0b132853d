/*
 * A text view that sweeps a white highlight band across its glyphs by shifting a gradient shader
 * on its paint. While mPlaying is set, each onDraw moves the gradient by DELTA_X and calls
 * invalidate, which forms a frame loop. Each time the sweep returns to its start position,
 * mPlayTime grows by one, and once it passes 2 the loop stops and the view hides itself.
 * setPlaying starts or stops the loop and shows or hides the view to match. In right-to-left
 * layouts the band runs from right to left.
 */
package com.dallevex.nimo.impl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.commons.views.widget.NiMoTextView;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.DensityUtil;

public class RoyalLightTextView extends NiMoTextView {


    /**
     * These sizes are static, so they are converted to pixels once, at class load, through the
     * application context.
     */
    private static final int GRADIENT_SIZE = DensityUtil.dip2px(NiMoAppApi.getApplication() ,60);
    private static final float LIMIT_X=DensityUtil.dip2px(NiMoAppApi.getApplication() ,35);
    private static final float DELTA_X=DensityUtil.dip2px(NiMoAppApi.getApplication() , 4);
    private LinearGradient mLinearGradient;
    /**
     * Holds the x offset applied to the gradient, which is the position of the band's right edge
     * in pixels.
     */
    private float mTranslate = 0;
    /**
     * Counts how many times a pass has started since the last stop.
     */
    private int mPlayTime = 0;
    private boolean mPlaying =false;
    private Matrix mMatrix = new Matrix();
    /**
     * The layout direction is read once in init and is not refreshed later.
     */
    private boolean rtl=false;


    public RoyalLightTextView(Context context) {
        this(context, null);
    }

    public RoyalLightTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoyalLightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init() {

        //线性渐变
        mLinearGradient = new LinearGradient(-GRADIENT_SIZE, 0,0 , 0,
                new int[]{0x00ffffff, 0xffffffff, 0x00ffffff},
                null, Shader.TileMode.CLAMP);

        if (null!=getPaint()) {
            getPaint().setShader(mLinearGradient);
        }
        rtl= CommonUtil.isLayoutRTL();
    }

    public boolean isPlaying(){
        return mPlaying;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //当前位置在最大坐标 再加上自身的长度，那么归零
        if (rtl){
            // A pass in right-to-left mode starts at the right edge and ends once the offset
            // reaches 0 or less.
            if (mTranslate <=0){
                //从右向左
                mTranslate = getWidth();
            }
            // This compares a float with the int width. It matches only on the frame where the
            // offset was just reset to the width.
            if (mTranslate ==getWidth()){
                mPlayTime+=1;
                //让他闪3次,超过是次数后，就关闭，直到播放了再打开
                if (mPlayTime> 2){
                    mPlaying =false;
                    mPlayTime =0;
                    setVisibility(View.GONE);
                }else {
                    setVisibility(View.VISIBLE);
                }

            }

            if (mLinearGradient!=null){

                // Calling invalidate inside onDraw schedules the next frame, and this is what
                // keeps the animation running.
                if (mPlaying){
                    mMatrix.setTranslate(mTranslate, 0);
                    mLinearGradient.setLocalMatrix(mMatrix);
                    mTranslate -= DELTA_X;
                    invalidate();
                }else {
                    // When idle, the band is parked at -2·GRADIENT_SIZE..-GRADIENT_SIZE, which is
                    // fully left of the view.
                    mMatrix.setTranslate(-GRADIENT_SIZE, 0);
                    mLinearGradient.setLocalMatrix(mMatrix);
                }


            }


        }else {
            // Example: at density 1, a width of 200 px and DELTA_X of 4 px give a limit of 235.
            // The offset passes it at 236 after 59 frames and then wraps to 0.
            if (mTranslate > getWidth()+LIMIT_X) {
                mTranslate =0;
            }

            if (mTranslate==0.f){

                mPlayTime+=1;
                //让他闪3次,超过是次数后，就关闭，直到播放了再打开
                if (mPlayTime> 2){
                    mPlaying =false;
                    mPlayTime =0;
                    setVisibility(View.GONE);
                }else {
                    setVisibility(View.VISIBLE);
                }

            }




            if (mLinearGradient!=null){

                if (mPlaying){
                    mMatrix.setTranslate(mTranslate, 0);
                    mLinearGradient.setLocalMatrix(mMatrix);
                    mTranslate += DELTA_X;
                    invalidate();
                }else {
                    // When idle, the band is parked at the position where a pass ends.
                    mMatrix.setTranslate(getWidth()+LIMIT_X, 0);
                    mLinearGradient.setLocalMatrix(mMatrix);
                }


            }
        }





    }

    /**
     * Every call invalidates once so that onDraw can start or park the band right away.
     */
    public void setPlaying(boolean playing){
        mPlaying = playing;
        invalidate();
        if(!mPlaying){
            setVisibility(View.GONE);
        }else {
            setVisibility(View.VISIBLE);
        }

    }

}
