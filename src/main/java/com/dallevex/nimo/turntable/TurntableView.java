/*
 * Stacks the wheel view and a centered start button in a square RelativeLayout, and passes
 * configuration, labels, spin requests and the listener on to the wheel. A click on the button
 * only calls rotateBefore; spinning starts only through startRotate. setConfig has to run before
 * updateView, because show reads the ring image from the configs. On the first measure the button
 * is sized to a fifth of the layout width, unless setConfig gave explicit button sizes before
 * that.
 */
package com.dallevex.nimo.turntable;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dallevex.nimo.component.buss_views.R;

import java.util.List;

public class TurntableView extends RelativeLayout {

    private TurntablePanView mTurntablePanView;

    private ImageView mImgStart;

    /**
     * Stays true until the first onMeasure, or until a setConfig call with both button sizes;
     * while it is true, the next measure installs the one-time auto-sizing listener.
     */
    private boolean isFirstMeasure = true;

    /**
     * Image id from the turn_goImg attribute; 0 means no image was set.
     */
    private int mGoImgRes = 0;
    private RotateListener mRotateListener;
    private Context mContext;

    public TurntableView(Context context) {
        super(context);
        init(context, null);
    }

    public TurntableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    public TurntableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 按钮点击的回调
     */
    public void setRotateListener(RotateListener mRotateListener) {
        this.mRotateListener = mRotateListener;
        // Sharing one listener means the object that gets button clicks also gets the rotating and
        // rotateEnd callbacks from the wheel.
        mTurntablePanView.setRotateListener(mRotateListener);
    }

    private void init(Context context, AttributeSet attrs) {

        mContext = context;
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TurntableView);

            try {
                // 开始按钮图片
                mGoImgRes = typedArray.getResourceId(R.styleable.TurntableView_turn_goImg, 0);
            } finally {
                typedArray.recycle();
            }
        }

        //画布平面
        mTurntablePanView = new TurntablePanView(mContext, attrs);
        // The wheel receives the same attributes, so it reads rotate time and count from them. It
        // is added first, so the start button added after it draws on top.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        mTurntablePanView.setLayoutParams(layoutParams);
        addView(mTurntablePanView);

        //开始按钮
        mImgStart = new ImageView(mContext);
        // With id 0 the button stays empty until setConfig sets an image.
        if (mGoImgRes != 0) {
            mImgStart.setImageResource(mGoImgRes);
        }
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams1.addRule(CENTER_IN_PARENT);
        mImgStart.setLayoutParams(layoutParams1);
        addView(mImgStart);
        mImgStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mRotateListener != null) {
                    // Clicks are reported even during a spin; the listener can check isRotating.
                    mRotateListener.rotateBefore((ImageView) view);
                }
            }
        });
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec size for EXACTLY and AT_MOST, and 0 for UNSPECIFIED.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        // This exact width is later passed for both dimensions, which makes the layout square.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,
                MeasureSpec.EXACTLY);

        if (isFirstMeasure) {

            isFirstMeasure = false;
            mImgStart.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @TargetApi(Build.VERSION_CODES.KITKAT)
                @Override
                public void onGlobalLayout() {

                    // The listener removes itself on its first call, so the resize happens once
                    // and not on every layout pass.
                    mImgStart.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                    float startWidth = mImgStart.getMeasuredWidth();
                    float startHeight = mImgStart.getMeasuredHeight();

                    ViewGroup.LayoutParams layoutParams = mImgStart.getLayoutParams();
                    // The width is 20% of the layout width captured at the first measure, and the
                    // height keeps the image's aspect ratio: a 1000 px layout and a 100 x 120
                    // image give a 200 x 240 button.
                    layoutParams.width = (int) (childWidthSize * 0.2);
                    layoutParams.height = (int) (childWidthSize * 0.2 * startHeight / startWidth);

                    mImgStart.setLayoutParams(layoutParams);
                }
            });
        }

        // Both arguments are the exact width spec, so the children measure against a square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }


    public void updateView(List<String> content) {
        // Missing or empty labels become spaces here. show then resets rotation to zero and
        // redraws, so a new list always starts from sector 0.
        TurntableItems adapter = new TurntableItems(content);
        mTurntablePanView.setContent(adapter);
        mTurntablePanView.show();
    }

    /**
     * 设置配置项
     */
    public void setConfig(Configs configs) {
        mImgStart.setImageResource(configs.mGoImgRes);
        // Explicit sizes apply only when both are non-zero. Clearing isFirstMeasure then stops
        // onMeasure from installing the 20% auto-sizing, as long as this runs before the first
        // measure.
        if (configs.getGoWidth() != 0 && configs.getGoHeight() != 0) {
            LayoutParams layoutParams = (LayoutParams) mImgStart.getLayoutParams();
            layoutParams.width = configs.getGoWidth();
            layoutParams.height = configs.getGoHeight();
            mImgStart.setLayoutParams(layoutParams);
            isFirstMeasure = false;
        }
        // Passing the configs on overrides the rotate count and time the wheel read from XML.
        mTurntablePanView.setConfigs(configs);
    }

    /**
     * A call made while the wheel is spinning is ignored by the wheel itself.
     */
    public void startRotate(int pos) {
        if (mTurntablePanView != null) {
            mTurntablePanView.startRotate(pos);
        }
    }

    public boolean isRotating() {
        return mTurntablePanView.isRotating();
    }

    public void destroy() {
        if (mTurntablePanView != null) {
            mTurntablePanView.destroy();
        }

    }

    /**
     * Converts dp to whole pixels, rounding to the nearest: 23 dp at density 1.5 is 34.5 + 0.5 =
     * 35. Without a context the dp value is returned, truncated.
     */
    public static int dip2px(Context context, float dpValue) {
        if (context == null) {
            return (int) dpValue;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Settings holder in builder style; each setter returns the same instance. build must be
     * called before use so the color array is not empty, because the wheel indexes it modulo its
     * length.
     */
    public static final class Configs {

        /**
         * 转盘圈数
         */
        private int mRotateCount = 10;

        /**
         * 转盘旋转时间
         */
        private int mRotateTime = 5000;

        /**
         * 奇数扇形图下的第一个扇形
         */
        private int mSingleNumColor = Color.parseColor("#edeeff");
        /**
         * 扇形颜色
         */
        private Integer[] mColors;

        /**
         * 文字大小
         */
        private float mTextSize = 14;

        /**
         * 文字颜色
         */
        private int mTextColor = Color.parseColor("#5764bf");

        /**
         * 中间开始按钮图片
         */
        private int mGoImgRes = 0;

        /**
         * 外环图片
         */
        private int mRingImgRes = 0;

        /**
         * 外环宽度
         */
        private float mRingWidth = 23;

        /**
         * 开始按钮宽度
         */
        private int mGoWidth = 0;

        /**
         * 开始按钮高度
         */
        private int mGoHeight = 0;


        /**
         * Only the two image ids are required. Everything else keeps its default (10 turns, 5000
         * ms, 23 dp ring) unless a setter changes it.
         */
        public Configs(int mGoImgRes, int mRingImgRes) {
            this.mGoImgRes = mGoImgRes;
            this.mRingImgRes = mRingImgRes;
        }

        public final Configs build() {
            // When no colors were set, or an empty array was set, two default colors alternate
            // across the sectors.
            if (mColors == null || mColors.length == 0) {
                this.mColors = new Integer[]{Color.parseColor("#dbddff"), Color.parseColor("#fefdff")};
            }
            return this;
        }

        public final Configs setTextColor(int textColor) {
            mTextColor = textColor;
            return this;
        }

        public final Configs setTextSize(float textSize) {
            mTextSize = textSize;
            return this;
        }

        public final Configs setRotateCount(int rotateCount) {
            mRotateCount = rotateCount;
            return this;
        }

        public final Configs setRotateTime(int rotateTime) {
            mRotateTime = rotateTime;
            return this;
        }

        public Configs setSingleNumColor(int singleNumColor) {
            mSingleNumColor = singleNumColor;
            return this;
        }

        public final Configs setColors(Integer[] colors) {
            mColors = colors;
            return this;
        }

        public int getSingleNumColor() {
            return mSingleNumColor;
        }

        public Integer[] getColors() {
            return mColors;
        }

        public int getTextColor() {
            return mTextColor;
        }

        public float getTextSize() {
            return mTextSize;
        }

        public Integer getGoImgRes() {
            return mGoImgRes;
        }

        public Integer getRingImgRes() {
            return mRingImgRes;
        }

        public int getRotateCount() {
            return mRotateCount;
        }

        public int getRotateTime() {
            return mRotateTime;
        }


        public float getRingWidth() {
            return mRingWidth;
        }

        public int getGoWidth() {
            return mGoWidth;
        }

        /**
         * Size in pixels; setConfig uses it only when the height is also non-zero.
         */
        public Configs setGoWidth(int mGoWidth) {
            this.mGoWidth = mGoWidth;
            return this;
        }

        public int getGoHeight() {
            return mGoHeight;
        }

        public Configs setGoHeight(int mGoHeight) {
            this.mGoHeight = mGoHeight;
            return this;
        }

        /**
         * Width in dp; the wheel converts it to pixels and subtracts it from half its width to get
         * the sector radius.
         */
        public Configs setRingWidth(float width) {
            this.mRingWidth = width;
            return this;
        }
    }
}
