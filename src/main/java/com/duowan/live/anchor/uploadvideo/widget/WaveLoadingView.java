/*
 * Draws a circle filled with two moving cosine waves and a centred "percent%" label. The waves are
 * painted into an offscreen square bitmap, and that bitmap reaches the screen only through the
 * BitmapShader on the circle paint. Each onDraw advances the wave offsets, repaints the bitmap,
 * then draws the circle and the text. onSizeChanged must run before the first draw, because it
 * creates the bitmap and sets the padding, amplitude, water level and gradient. While loop is
 * true, every draw schedules the next one postDelay ms later.
 */
package com.duowan.live.anchor.uploadvideo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.dallevex.live.videoedit.core.R;

public class WaveLoadingView extends View {

    // view限定宽与高
    private int viewWidth;
    private int viewHeight;
    private int centerX;
    private int centerY;

    // 波纹在x方向每次移动的距离大小
    private int waveStep = 4;
    /**
     * True gives moving cosine surfaces and a self-repeating redraw; false gives a flat surface
     * and no further frames.
     */
    private boolean loop = true;
    private int postDelay = 40;

    // 百分比(0-100):代表的是水位线的高度
    private int percent;

    // 后波纹的颜色
    private int bgColor = Color.parseColor("#70FFC11B");
    // 水的颜色
    private int waveColor = Color.parseColor("#FFFFA900");
    // 文字颜色
    private int textColor = Color.parseColor("#FFFFFFFF");
    /**
     * Default only; initAttributes replaces it with the proTextSize attribute, or with 40 when
     * that attribute is absent.
     */
    private float textSize = 40;
    /**
     * Gradient colours for the front wave; while null, createGradient returns null and the front
     * paint keeps its plain waveColor.
     */
    private int[] bgColors;
    /**
     * Stop positions handed to LinearGradient alongside bgColors; may stay null.
     */
    private float[] bgColorsPercent;
    /**
     * Only multiples of 45 produce a gradient; any other value gives null in createGradient.
     */
    private int bgAngle;

    // 模拟水位线（数值越大，水位线越低）
    private int waterLevel;

    // 左，上，右，下的padding
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    // 波纹单位，振幅为其一半
    private int waveUnit;
    /**
     * Wave phase in pixels; updatePaths wraps it back to 0 once it reaches bufferSize.
     */
    private float frontOffset;
    private float backOffset;

    // 前波纹
    private Paint frontPaint;
    // 后波纹
    private Paint backPaint;
    // 文字
    private Paint textPaint;
    private Path frontPath;
    private Path backPath;

    // 画圆
    private Paint circlePaint;
    /**
     * Square bitmap whose side is the usable width; the waves are drawn here, and circlePaint
     * reads it through bufferShader.
     */
    private Bitmap buffer;
    private Canvas bufferCanvas;
    private BitmapShader bufferShader;
    private LinearGradient gradient;

    /**
     * Usable width plus 2; used both as the wave loop bound and as the cosine period.
     */
    private int bufferSize;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);

        frontPaint = new Paint();
        frontPaint.setStrokeWidth(1);
        frontPaint.setAntiAlias(true);
        frontPaint.setColor(waveColor);

        backPaint = new Paint();
        backPaint.setStrokeWidth(1);
        backPaint.setAntiAlias(true);
        backPaint.setColor(bgColor);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        frontPath = new Path();
        backPath = new Path();
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
    }

    /**
     * Maps bgAngle to a start and end point, measured counter-clockwise from pointing right: 0
     * runs left to right from (0,0) to (w,0), 90 runs bottom to top from (0,h) to (0,0), and 45
     * runs from bottom-left to top-right.
     */
    private LinearGradient createGradient() {
        // Wraps, for example, 405 down to 45.
        bgAngle = bgAngle % 360;
        if (bgAngle % 45 != 0 || bgColors == null)
            return null;
        float x0, y0, x1, y1; //start & end coordinates
        x0 = x1 = y0 = y1 = 0f;
        // A length mismatch is only logged here; both arrays are still passed to the
        // LinearGradient constructor below.
        if (bgColorsPercent != null && bgColors.length != bgColorsPercent.length)
            Log.e(WaveLoadingView.class.getSimpleName(), "color and colorPercent arrays must be of equal length");
        switch (bgAngle) {
            case 0:
                x1 = viewWidth;
                break;
            case 45:
                x1 = viewWidth;
                y0 = viewHeight;
                break;
            case 90:
                y0 = viewHeight;
                break;
            case 135:
                x0 = viewWidth;
                y0 = viewHeight;
                break;
            case 180:
                x0 = viewWidth;
                break;
            case 225:
                x0 = viewWidth;
                y1 = viewHeight;
                break;
            case 270:
                y1 = viewHeight;
                break;
            case 315:
                x1 = viewWidth;
                y1 = viewHeight;
                break;
        }
        return new LinearGradient(x0, y0, x1, y1, bgColors, bgColorsPercent, Shader.TileMode.CLAMP);
    }

    /**
     * 加载文件中的布局参数
     *
     * @param context
     * @param attrs
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Values not set in XML keep the field defaults given above.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.VeWaterLoadingView, defStyleAttr, 0);
        bgColor = attributes.getColor(R.styleable.VeWaterLoadingView_bgColor, bgColor);
        waveColor = attributes.getColor(R.styleable.VeWaterLoadingView_foceColor, waveColor);
        textColor = attributes.getColor(R.styleable.VeWaterLoadingView_proTextColor, textColor);
        textSize = attributes.getDimension(R.styleable.VeWaterLoadingView_proTextSize, 40);
        postDelay = attributes.getInt(R.styleable.VeWaterLoadingView_postDelayed, 40);
        // bgAngle changes only when the attribute is present, so it otherwise stays 0.
        if (attributes.hasValue(R.styleable.VeWaterLoadingView_bgColorAngle)) {
            bgAngle = attributes.getInt(R.styleable.VeWaterLoadingView_bgColorAngle, 0);
        }
        // TypedArray instances must be recycled after use.
        attributes.recycle();
    }

    private void updatePaths() {
        frontPath.reset();
        backPath.reset();

        // 更新波纹起始位置
        frontOffset += 2 * waveStep;
        // The back wave moves at 0.7 of the front speed (5.6 px against 8 px per frame), so the
        // two surfaces keep drifting against each other.
        backOffset += 2 * waveStep * 0.7;
        // The cosine period equals bufferSize, so resetting to 0 keeps the phase almost
        // continuous; it jumps only by the amount that overshot.
        if (frontOffset >= bufferSize) {
            frontOffset = 0;
        }
        if (backOffset >= bufferSize) {
            backOffset = 0;
        }

        // 移动到右下端起点
        frontPath.moveTo(viewWidth - paddingRight, viewHeight - paddingBottom);
        backPath.moveTo(viewWidth - paddingRight, viewHeight - paddingBottom);

        if (loop) {
            // 余弦波形: Y = A * cos(wx + b)
            int x = paddingLeft;
            while (x < bufferSize) {
                // x runs from paddingLeft to bufferSize - 1 but is plotted at bufferSize - x, so
                // points go right to left. The amplitude is waveUnit / 2 in integer division: with
                // waveUnit 20 and waterLevel 100, y swings from 90 to 110. The back wave uses
                // -cos, so it is the mirror image of the front.
                frontPath.lineTo(bufferSize - x, (float) (waterLevel + waveUnit / 2 * Math.cos((x + frontOffset) / bufferSize * Math.PI * 2)));
                backPath.lineTo(bufferSize - x, (float) (waterLevel - waveUnit / 2 * Math.cos((x + backOffset) / bufferSize * Math.PI * 2)));
                x++;
            }
        } else {
            // Flat surface: both shapes become the same rectangle at the water level.
            frontPath.lineTo(viewWidth - paddingRight, waterLevel);
            backPath.lineTo(viewWidth - paddingRight, waterLevel);
        }

        // 闭合
        frontPath.lineTo(paddingLeft, waterLevel);
        frontPath.lineTo(paddingLeft, viewHeight - paddingBottom);
        frontPath.close();

        backPath.lineTo(paddingLeft, waterLevel);
        backPath.lineTo(paddingLeft, viewHeight - paddingBottom);
        backPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        updatePaths();
        // Clears the previous frame to transparent before repainting; the back wave is drawn first
        // so the front wave covers it.
        buffer.eraseColor(0);
        bufferCanvas.drawPath(backPath, backPaint);
        bufferCanvas.drawPath(frontPath, frontPaint);
        // The radius is centerX, and the shader places the bitmap at the view origin; with CLAMP,
        // anything outside the bitmap repeats its edge pixels.
        canvas.drawCircle(centerX, centerY, centerX, circlePaint);
        String percentText = percent + "%";
        float v = textPaint.measureText(percentText);
        // The text is centred horizontally by its measured width; the baseline is fixed 20 px
        // below centre.
        canvas.drawText(percentText, centerX - v / 2, centerY + 20, textPaint);
        if (loop) {
            // Schedules the next frame, which keeps the animation going without a timer.
            postInvalidateDelayed(postDelay);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Only EXACTLY specs update the size; with wrap_content, the earlier values (0 at first)
        // are kept and reported.
        if (widthMode == MeasureSpec.EXACTLY) {
            //match_parent , accurate
            viewWidth = widthSize;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            //match_parent , accurate
            viewHeight = heightSize;
        }

        centerX = viewWidth / 2;
        centerY = viewHeight / 2;
        // 把计算完成的值设定(保存)
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 获取四个padding值
        paddingLeft = getPaddingLeft();
        paddingTop = getPaddingTop();
        paddingRight = getPaddingRight();
        paddingBottom = getPaddingBottom();

        // Usable width inside the horizontal padding; it sets the bitmap side.
        int size = viewWidth - paddingLeft - paddingRight;
        // 波纹单位 = 减去padding后的可用高度 / 10
        waveUnit = (viewHeight - paddingTop - paddingBottom) / 10;
        // 当前模拟水位线的高度， 数值越大，水位线越低
        waterLevel = (int) ((1 - percent / 100f) * viewHeight);
        // A zero usable width skips creation, since a bitmap needs a positive size.
        if (size != 0 && (size != bufferSize || buffer == null)) {
            buffer = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bufferCanvas = new Canvas(buffer);
            bufferShader = new BitmapShader(buffer, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            circlePaint.setShader(bufferShader);
        }
        // The gradient coordinates depend on the view size, so it is rebuilt here; colours set
        // after layout show up only at the next size change.
        gradient = createGradient();
        frontPaint.setShader(gradient);
        // Stored after the check above, so that check compares against the value from the previous
        // size change.
        bufferSize = size + 2;
    }

    /**
     * 设置波纹颜色
     *
     * @param colors 颜色数组
     */
    public void setBgColors(int... colors) {
        // Copies the array, so later changes to the caller's array have no effect.
        bgColors = new int[colors.length];
        System.arraycopy(colors, 0, bgColors, 0, colors.length);
    }

    /**
     * 设置波纹颜色
     *
     * @param colorsPercent 颜色比例的数组（要求从按从小到大排列）
     */
    public void setBgColorsPercent(float... colorsPercent) {
        // Positions should rise from 0 to 1 and match bgColors one to one.
        bgColorsPercent = new float[colorsPercent.length];
        System.arraycopy(colorsPercent, 0, bgColorsPercent, 0, colorsPercent.length);
    }

    /**
     * 控制是否循环
     *
     * @param loop 循环
     */
    public void setLoop(boolean loop) {
        this.loop = loop;
        // Forces a draw, which also restarts the frame chain when loop is switched back on.
        postInvalidate();
    }

    /**
     * 设置水位百分比
     *
     * @param percent 百分比
     */
    public void setPercent(int percent) {
        this.percent = percent;
        // 进度百分比除以100，得到真正的百分比值, viewHeight是最大值
        waterLevel = (int) ((1 - percent / 100f) * viewHeight);
    }

    /**
     * 设置postDelay
     *
     * @param postDelay 时长
     */
    public void setPostDelayed(int postDelay) {
        // Applies from the next scheduled frame.
        this.postDelay = postDelay;
    }

    /**
     * 设置文字大小
     *
     * @param size 文字大小
     */
    public void setTextSize(float size) {
        // Updates only the paint; the textSize field keeps its old value.
        textPaint.setTextSize(size);
    }
}
