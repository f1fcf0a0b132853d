/*
 * Draws a moving diagonal light sweep over a rounded rectangle. A linear gradient is rebuilt on
 * each animation frame at a new x offset and painted through a clip path. Colors, stops, play
 * mode, repeat count, duration, radius, slope and band width can come from XML attributes. A
 * changed layout starts the animation. A zero size or a detach while running sets needsRestart, so
 * a later layout or attach starts it again.
 */
package com.dallevex.nimogameassist.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.dallevex.nimogameassist.base.ui.R;

public class LightingAnimationView extends View {

    private final Paint paint = new Paint();
    private final Path fillPath = new Path();
    private ValueAnimator animator = null;
    private Animator.AnimatorListener animatorListener = null;
    /**
     * Corner radius in pixels. When negative, it becomes half the height at the first draw and is
     * then kept. For example, 40 px high gives 20, so the ends are fully round.
     */
    private int radius = -1;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    // 渐变色数组：默认格式，alpha(8bit) red(8bit) green(8bit) blue(8bit)
    private int[] colors = new int[] {0x00ffffff, 0xaaffffff, 0xaaffffff, 0x00ffffff};
    // 渐变色位置数组
    private float[] positions = new float[] {0.0f, 0.4f, 0.5f, 1.0f};

    // 动画模式。0: 不做动画 1: 连续动画
    private int playMode = 1;
    // 动画时长
    private int duration = 1600;
    // 循环播放次数。-1: 无限循环
    private int repeat = -1;
    // 渐变倾斜系数
    private float slope = 0.45f; // k
    /**
     * Band width in pixels. When negative, it is set to a third of the width at the first start
     * and then kept. For example, 300 px wide gives 100.
     */
    private int gradientWidth = -1; // gradient width

    /**
     * 控件尺寸为0时未能开启动画，下次布局时重启动画
     */
    private boolean needsRestart = false;

    public LightingAnimationView(Context context) {
        this(context, null);
    }

    /**
     * 更新渐变色的动画
     *
     * @param k  倾斜角度系数
     * @param w  渐变宽度
     * @param animation 渐变动画实例
     */
    private void updateGradient(float k, float w, ValueAnimator animation) {
        // The gradient runs from (x, x*k) to (x+w, (x+w)*k), so slope k tilts the band. For
        // example, k 0.45, w 100 and x 50 give (50, 22.5) to (150, 67.5). CLAMP extends the end
        // colors, which default to transparent, outside the band.
        float animValue = (Float) animation.getAnimatedValue();
        LinearGradient gll = new LinearGradient(animValue,
                animValue * k, animValue + w, (animValue + w) * k,
                colors, positions, Shader.TileMode.CLAMP);
        paint.setShader(gll);
        invalidate();
    }

    /**
     * 开启动画
     *
     * @param viewWidth  控件宽度
     * @param viewHeight 控件高度
     * @param repeat     循环次数 (-1: 无限循环)
     * @param duration   动画时长
     */
    private void startAnimation(int viewWidth, int viewHeight, int repeat, long duration) {
        // A zero dimension leaves nothing to sweep, so the start waits for the next layout or
        // attach.
        if (0 == viewWidth || 0 == viewHeight) {
            needsRestart = true;
            return;
        }

        // The fill path covers the whole view; only the shader moves across it.
        fillPath.reset();

        fillPath.moveTo(0, 0);
        fillPath.lineTo(viewWidth, 0);
        fillPath.lineTo(viewWidth, viewHeight);
        fillPath.lineTo(0, viewHeight);
        fillPath.close();

        final float k = this.slope; // k
        if (gradientWidth < 0) {
            gradientWidth = viewWidth / 3;
        }
        final float w = gradientWidth; // gradient width
        // Listeners are removed before cancel, so the old animator does not send cancel or end
        // callbacks to the shared animatorListener.
        if (null != animator) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
        }
        // x runs from -2w to width+2w, so the band starts and ends fully outside the view. For
        // example, width 300 and w 100 run from -200 to 500.
        animator = ValueAnimator.ofFloat(0 - 2 * w, viewWidth + 2 * w);
        animator.setRepeatCount(repeat); // 设置循环次数
        animator.setInterpolator(new LinearInterpolator()); // 设置时间插值为匀速
        animator.setDuration(duration); // 设置动画时长
        // k and w are captured here, so later setMk or setMw calls apply only at the next start.
        animator.addUpdateListener(valueAnimator -> updateGradient(k, w, valueAnimator));
        if (null != animatorListener) {
            animator.addListener(animatorListener);
        }
        animator.start();
    }

    public float getMk() {
        return slope;
    }

    public int getMw() {
        return gradientWidth;
    }

    public int getRadius() {
        return radius;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A started animation is cancelled and flagged for the next attach. The animator is
        // dropped in every case.
        if (null != animator) {
            if (animator.isStarted()) {
                needsRestart = true;
            }
            animator.cancel();
        }
        animator = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (needsRestart) {
            needsRestart = false;
            startAnimation(getWidth(), getHeight(), repeat, duration);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        clipPath.reset();
        // The radius is resolved at draw time because the height is known only after layout.
        if (radius < 0) {
            radius = getHeight() / 2;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        canvas.drawPath(fillPath, paint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // 如果是持续动画模式或需要重启动画则开启动画
        if (changed && (1 == playMode || needsRestart)) {
            startAnimation(right - left, bottom - top, repeat, duration);
            needsRestart = false;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public void setAnimatorListener(Animator.AnimatorListener animatorListener) {
        this.animatorListener = animatorListener;
    }

    public void setMk(float slope) {
        this.slope = slope;
    }

    public void setMw(int gradientWidth) {
        this.gradientWidth = gradientWidth;
    }

    /**
     * Applies at the next draw. A negative value falls back to half the height.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public LightingAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LightingAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Without attributes, the field defaults above stay in effect.
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.br_LightingAnimationView);

            String colorsStr = typedArray.getString(R.styleable.br_LightingAnimationView_br_la_colors);
            String positionsStr = typedArray.getString(R.styleable.br_LightingAnimationView_br_la_positions);
            // Custom colors apply only when both lists are present and have the same count.
            // Color.parseColor and Float.parseFloat throw on text they cannot parse.
            if (null != colorsStr && null != positionsStr) {
                String[] colorsStrArr = colorsStr.split(",");
                String[] positionsStrArr = positionsStr.split(",");
                if (colorsStrArr.length == positionsStrArr.length) {
                    colors = new int[colorsStrArr.length];
                    positions = new float[colors.length];
                    for (int i = 0; i < colors.length; i++) {
                        colors[i] = Color.parseColor(colorsStrArr[i]);
                        positions[i] = Float.parseFloat(positionsStrArr[i]);
                    }
                }
            }

            playMode = typedArray.getInt(R.styleable.br_LightingAnimationView_br_la_play_mode, playMode);
            repeat = typedArray.getInt(R.styleable.br_LightingAnimationView_br_la_repeat, repeat);
            // Negative counts other than -1 become -1, which ValueAnimator treats as infinite
            // repetition.
            if (repeat < 0 && repeat != -1) {
                repeat = -1;
            }
            duration = typedArray.getInt(R.styleable.br_LightingAnimationView_br_la_duration, duration);

            radius = typedArray.getDimensionPixelSize(R.styleable.br_LightingAnimationView_br_la_radius, radius);

            slope = typedArray.getFloat(R.styleable.br_LightingAnimationView_br_la_k, slope);
            gradientWidth = typedArray.getDimensionPixelSize(R.styleable.br_LightingAnimationView_br_la_w, gradientWidth);

            typedArray.recycle();
        }
    }
}
