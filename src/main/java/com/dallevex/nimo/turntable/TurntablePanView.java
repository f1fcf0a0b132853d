/*
 * Draws a square wheel of colored, labeled sectors under a ring image, and spins it by animating
 * the view's own rotation. setConfigs supplies colors, text and timing, and setContent supplies
 * the labels. show then loads the ring image, works out the sector angle and resets rotation, so
 * all three must run before the first draw with labels. onMeasure fixes the size, center and
 * radius that onDraw, the cached rectangles and the text path reuse. startRotate brings the chosen
 * sector to the top and reports progress and the result to the RotateListener.
 */
package com.dallevex.nimo.turntable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimo.component.buss_views.R;

import java.util.List;

public class TurntablePanView extends View {

    /**
     * In dp; onMeasure converts it to pixels and subtracts it from half the width to get the
     * sector radius.
     */
    private float mRingWidth = 23;

    /**
     * 转盘旋转圈数
     */
    private int mRotateCount = 3;

    /**
     * 扇形数
     */
    private int mSectorNum = 0;
    /**
     * 每个扇形所占角度
     */
    private float mAngle;

    /**
     * 开始旋转的角度
     */
    private float mFirstRotateAngle;

    /**
     * 记录上一次的位置(中奖的那一块)
     */
    private int mLastPosition;

    /**
     * 旋转时间
     */
    private int mRotateTime = 75;


    private Rect mRingRect;

    private int mCenterXY;

    /**
     * 扇形半径
     */
    private int mRadius;

    /**
     * 文字大小
     */
    private float mTextSize = 14;

    /**
     * 文字的颜色
     */
    private int mTextColor = Color.BLACK;

    private TextPaint mTextMeasurePaint;

    private boolean isRotating = false;

    private TurntableView.Configs mConfigs;

    private Paint mPaint;
    private Paint mTextPaint;

    private Bitmap mRingBitMap;
    private int mWidth;
    private Path mTextPath;
    private Context mContext;
    /**
     * Target angle of the last spin, minus its extra full turns once that spin ends; the next
     * animation starts from this value.
     */
    private float mCurrAngle = 0;

    private ObjectAnimator mAnimator;
    private List<String> mContentList;
    private RectF mSectorRectF;
    private RotateListener mRotateListener;

    public TurntablePanView(Context context) {
        super(context);
        init(context, null);
    }

    public TurntablePanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TurntablePanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TurntableView);

            try {
                // Both values read here are overwritten when setConfigs runs.
                mRotateTime = typedArray.getInteger(R.styleable.TurntableView_turn_rotateTime, 0);
                //旋转圈数
                mRotateCount = typedArray.getInteger(R.styleable.TurntableView_turn_rotateCount, 3);
            } finally {
                typedArray.recycle();
            }
        }
        mContext = context;
        setBackgroundColor(0);
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
    }

    /**
     * Cancelling the animator also fires onAnimationEnd, so rotateEnd is still reported and the
     * rotating flag is cleared.
     */
    public void destroy() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    /**
     * Built only once, from the width of the measure pass before the first draw; the ring bitmap
     * is stretched into this square.
     */
    public Rect getRingRect() {
        if (mRingRect == null) {
            mRingRect = new Rect(0, 0, mWidth, mWidth);
        }
        return mRingRect;
    }

    public RectF getSectorRectF() {
        if (mSectorRectF == null) {
            mSectorRectF = new RectF(mCenterXY - mRadius, mCenterXY - mRadius, mCenterXY + mRadius, mCenterXY + mRadius);
        }
        return mSectorRectF;
    }

    /**
     * The copy is made only once, so ellipsizing keeps the text size the paint had at the first
     * draw.
     */
    public TextPaint getTextMeasurePaint(Paint paint) {
        if (mTextMeasurePaint == null) {
            mTextMeasurePaint = new TextPaint(paint);
        }
        return mTextMeasurePaint;
    }

    public boolean isRotating() {
        return isRotating;
    }

    /**
     * 绘制文字
     *
     * @param start   开始位置
     * @param content 绘制的文字内容
     * @param paint   画笔
     * @param canvas  画布
     */
    private void drawText(float start, String content, Paint paint, Canvas canvas) {

        //1.文本测量
        content = TextUtils.ellipsize(content, getTextMeasurePaint(paint), mRadius * 0.5f,
                TextUtils.TruncateAt.END).toString();

        //2.绘制文本

        if (mTextPath == null) {
            // The path runs from the center straight up. The canvas rotation below turns it onto
            // the middle radius of each sector, so labels read outward from the center.
            mTextPath = new Path();
            //路径起点从圆心开始
            mTextPath.moveTo(mCenterXY, mCenterXY);
            //最高点
            mTextPath.lineTo(mCenterXY, mCenterXY - mRadius);
            //关闭子路径
            mTextPath.close();

        }


        //图层保存-1
        canvas.save();
        //图层旋转角度
        canvas.rotate(start - mFirstRotateAngle, mCenterXY, mCenterXY);
        float textWidth = paint.measureText(content);
        // The canvas was rotated by start - mFirstRotateAngle, which is i * mAngle for sector i.
        // The horizontal offset centers the already ellipsized label 0.6 of the radius out: with
        // radius 254 and a 60 px label it starts at 127 - 30 + 25.4 = 122.4 px. The vertical
        // offset moves it off the line by a third of the text size, taken as dp.
        canvas.drawTextOnPath(content, mTextPath, mRadius / 2 - textWidth / 2 + mRadius * 0.1f, TurntableView.dip2px(mContext, mTextSize / 3f), paint);
        //恢复到Save-1
        canvas.restore();
    }


    /**
     * With an odd sector count, sector 0 takes the single color, so with two alternating colors it
     * differs from the last sector beside it: 5 sectors give single, c1, c0, c1, c0. The color
     * array must not be empty, which Configs.build ensures.
     */
    private int getSectorColor(int pos) {

        if (mSectorNum % 2 != 0) {
            if (pos == 0) {
                return mConfigs.getSingleNumColor();
            } else {
                return mConfigs.getColors()[pos % mConfigs.getColors().length];
            }
        } else {
            return mConfigs.getColors()[pos % mConfigs.getColors().length];
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mSectorNum <= 0) {

        } else {


            //计算整个圆的绘制范围
            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight();
            int paddingTop = getPaddingTop();
            int paddingBottom = getPaddingBottom();

            int width = getWidth() - paddingLeft - paddingRight;
            int height = getHeight() - paddingTop - paddingBottom;

            // 第一个扇形起始位置
            float start = -mAngle / 2 - 90;
            // Sector 0 is centered on the top (-90 degrees on the canvas); for 6 sectors it spans
            // -120 to -60. The value is stored before the loop because drawText subtracts it.
            mFirstRotateAngle = start;
            for (int i = 0; i < mSectorNum; i++) {

                mPaint.setColor(getSectorColor(i));
                canvas.drawArc(getSectorRectF(), start, mAngle, true, mPaint);

                mTextPaint.setColor(mTextColor);
                drawText(start, mContentList.get(i), mTextPaint, canvas);

                start += mAngle;
            }
            // Drawn after the sectors so the ring covers their outer edges; this needs the bitmap
            // decoded in show.
            canvas.drawBitmap(mRingBitMap, null, getRingRect(), mPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width spec is read, and the height copies the width. EXACTLY takes the spec
        // size, AT_MOST caps the 500 px default at the spec size, and UNSPECIFIED keeps 500.
        int widthS = MeasureSpec.getMode(widthMeasureSpec);
        int widthV = MeasureSpec.getSize(widthMeasureSpec);
        int width = 500;
        int height = 0;
        switch (widthS) {
            case MeasureSpec.UNSPECIFIED:
                break;
            case MeasureSpec.EXACTLY:
                width = widthV;
                break;
            case MeasureSpec.AT_MOST:
                width = Math.min(width, widthV);
                break;
            default:
                break;
        }
        mWidth = width;
        height = width;
        mCenterXY = width / 2;
        // Example: a width of 600 at density 2 gives a 46 px ring and a radius of 254.
        mRadius = width / 2 - TurntableView.dip2px(mContext, mRingWidth);
        setMeasuredDimension(width, height);
    }


    /**
     * Replaces the rotate count and time read from XML; the configs object is kept for the colors
     * and the ring image.
     */
    public void setConfigs(TurntableView.Configs configs) {
        mRotateCount = configs.getRotateCount();
        mTextColor = configs.getTextColor();
        mTextSize = configs.getTextSize();
        mRotateTime = configs.getRotateTime();
        mRingWidth = configs.getRingWidth();
        this.mConfigs = configs;
    }

    public void setContent(TurntableItems items) {
        mSectorNum = items.getItemCount();
        mContentList = items.getContentList();
    }


    public void setRotateListener(RotateListener rotateListener) {
        this.mRotateListener = rotateListener;
    }

    public void setRotating(boolean rotating) {
        this.isRotating = rotating;
    }

    /**
     * 默认显示界面
     */
    public void show() {
        mRingBitMap = BitmapFactory.decodeResource(mContext.getResources(), mConfigs.getRingImgRes());
        if (mSectorNum != 0) {
            // Example: 6 sectors give 60 degrees each. With no sectors, mAngle is left as it was
            // and onDraw draws nothing.
            mAngle = (float) (360.0 / mSectorNum);
        }
        setRotation(0);
        mCurrAngle = 0;
        mLastPosition = 0;
        mTextPaint.setColor(mTextColor);
        // The configured size is treated as sp, because getScale returns the pixel size of 1 sp.
        mTextPaint.setTextSize(mTextSize * getScale());

        invalidate();
    }

    private float getScale() {
        TextView tv = new TextView(mContext);
        tv.setTextSize(1f);
        return tv.getTextSize();
    }

    public void startRotate(final int pos) {

        if (isRotating) {
            return;
        }
        setRotating(true);

        int ROTATE_COUNT = mRotateCount * 360;
        // mCurrAngle already holds -mLastPosition * mAngle, so the last term cancels it and the
        // target becomes the full turns minus pos * mAngle, which puts sector pos at the top. With
        // 6 sectors and 3 turns, a spin to 2 runs from 0 to 960 and leaves mCurrAngle at -120. A
        // following spin to 5 then runs to 1080 - 300 - 120 + 120 = 780, which is 60 mod 360.
        float calculateAngle = ROTATE_COUNT - pos * mAngle + mCurrAngle + (mLastPosition == 0 ? 0 : (mLastPosition * mAngle));
        mAnimator = ObjectAnimator.ofFloat(this, "rotation", mCurrAngle, calculateAngle);
        mCurrAngle = calculateAngle;
        mLastPosition = pos;
        mAnimator.setDuration(mRotateTime);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (mRotateListener != null) {
                    mRotateListener.rotating(valueAnimator);
                }
            }
        });

        final float[] fraction = {0};
        mAnimator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float v) {
                // Cosine ease in and out: v = 0, 0.5 and 1 give 0, 0.5 and 1, so motion is slow at
                // both ends.
                fraction[0] = (float) (Math.cos((v + 1) * Math.PI) / 2.0f) + 0.5f;
                return fraction[0];
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mRotateListener != null) {
                    // pos is reduced modulo the sector count only for the label lookup; the
                    // listener receives pos as it was passed.
                    mRotateListener.rotateEnd(pos, mContentList.get(pos % mSectorNum));
                }
                setRotating(false);
                // The view stays at the larger angle, but the two values differ by whole turns, so
                // the next spin starts where the wheel is shown.
                mCurrAngle -= mRotateCount * 360;
            }
        });
        mAnimator.start();
    }
}
