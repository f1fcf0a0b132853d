/*
 * Scrolls one line of styled text sideways like a marquee, but only when the measured text is
 * wider than the view. Two TextViews holding the same text sit in a RelativeLayout. A
 * ValueAnimator drives firstOffset, and secondOffset follows it at scrollDistance (text width plus
 * spacing) to the right. onDraw applies both offsets as X positions, so the second copy slides in
 * where the first began. setText, onSizeChanged and the setters rebuild or stop the animator.
 */
package com.dallevex.nimogameassist.view.usertitle;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.live.utils.DensityUtil;
import com.dallevex.nimogameassist.R;

public class SpeedMarqueeView extends HorizontalScrollView {

    private int textColor = Color.BLACK;
    /**
     * X of the first label in pixels: 0 at rest, falling to -scrollDistance while scrolling.
     */
    private int firstOffset = 0;
    /**
     * X of the second label, kept scrollDistance to the right of the first by updateListener and
     * resetOffsets.
     */
    private int secondOffset = 0;
    private int spacing = 100;
    private int repeatCount = 0;//设置重复次数，INFINITE(-1)表示无限重复
    private TextView firstLabel;
    private TextView secondLabel;
    /**
     * Width of one text copy plus the gap; each label moves this far in one cycle.
     */
    private int scrollDistance;

    /**
     * Measured width from onMeasure; text scrolls only when textWidth exceeds it.
     */
    private int viewWidth;
    private int textWidth;
    private ValueAnimator animator;
    private int animDuration = 3000;
    private SpannableString text;
    /**
     * Used in sp by TextView.setTextSize; the attribute is read in px and converted with px2sp.
     */
    private int textSize = 10;

    public SpeedMarqueeView(Context context) {
        this(context, null);
    }

    public SpeedMarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedMarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read before setupLayout because createTextView copies textColor and
        // textSize into each label once. Here textWidth and viewWidth are still 0, so
        // configureAnimator builds an animator without starting it, which also gives stop() an
        // animator to cancel.
        readAttributes(context, attrs);
        setupLayout();
        configureAnimator();
    }

    /**
     * 读取属性
     *
     * @param context 上下文
     * @param attrs   自定义属性列表
     */
    @SuppressLint("Recycle")
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpeedMarqueeView);
        textColor = typedArray.getColor(
                3,
                textColor
        );
        if (typedArray.hasValue(R.styleable.SpeedMarqueeView_text_size)) {
            textSize = (int) typedArray.getDimension(
                    4,
                    textSize
            );
            textSize = DensityUtil.px2sp(context, textSize);
        }
        if (typedArray.hasValue(R.styleable.SpeedMarqueeView_spacing)) {
            spacing = (int) typedArray.getDimension(
                    2,
                    spacing
            );
        }
        if (typedArray.hasValue(R.styleable.SpeedMarqueeView_animDuration)) {
            animDuration = typedArray.getInteger(
                    0,
                    3000
            );
        }
        if (typedArray.hasValue(R.styleable.SpeedMarqueeView_loop_count)) {
            repeatCount = typedArray.getInteger(
                    1,
                    0
            );
        }
        typedArray.recycle();
    }

    /**
     * 布局
     */
    private void setupLayout() {
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        FrameLayout.LayoutParams rlParms = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        rlParms.gravity = 15;
        relativeLayout.setLayoutParams(rlParms);
        this.addView(relativeLayout);

        firstLabel = createTextView();
        secondLabel = createTextView();
        relativeLayout.addView(firstLabel);
        relativeLayout.addView(secondLabel);

    }

    /**
     * 创建一个textview
     */
    private TextView createTextView() {
        TextView textView = new TextView(getContext());
        textView.setPadding(0, 0, 0, 0);
        textView.setSingleLine();
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        textView.setIncludeFontPadding(false);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = 4;
        textView.setLayoutParams(lp);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return textView;
    }

    /**
     * 配置动画
     */
    private void configureAnimator() {
        // Recomputed here so a new spacing takes effect.
        scrollDistance = textWidth + spacing;
        // The old animator loses its listeners before cancel, so it cannot push offsets after
        // being replaced.
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
        }
        // The end value is twice scrollDistance, but updateListener clamps at -scrollDistance. The
        // labels therefore move during the first half of the duration and hold still for the
        // second half. For example, 300 px text with spacing 100 gives scrollDistance 400 and
        // values from 0 to -800 over 3000 ms. At 750 ms the labels sit at -200 and 200, and from
        // 1500 ms they hold at -400 and 0. RESTART then puts them back at 0 and 400, which looks
        // the same.
        animator = ValueAnimator.ofFloat(0f, -(scrollDistance + scrollDistance));
        animator.addUpdateListener(updateListener);
        animator.addListener(animatorListener);
        animator.setRepeatCount(repeatCount);//设置重复次数，INFINITE(-1)表示无限重复
        animator.setRepeatMode(ValueAnimator.RESTART);//设置结束后，是否逆序再次执行动画。RESTART下不会逆序
        animator.setDuration(animDuration);
        // Text that fits never animates; the animator still exists so later calls can cancel it.
        if (textWidth > viewWidth) {
            animator.start();
        }
    }

    /**
     * 滚动监听
     */
    ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The animated Float is unboxed and truncated to whole pixels.
            firstOffset = (int) ((float) (Float) animation.getAnimatedValue());
            if (firstOffset < -scrollDistance) {
                firstOffset = -scrollDistance;
            }
            secondOffset = scrollDistance + firstOffset;
            // Positions are applied in onDraw, so this only requests a redraw.
            invalidate();
        }
    };

    /**
     * 动画监听
     */
    Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(@NonNull Animator animation) {

        }

        @Override
        public void onAnimationEnd(@NonNull Animator animation) {

        }

        @Override
        public void onAnimationCancel(@NonNull Animator animation) {

        }

        @Override
        public void onAnimationRepeat(@NonNull Animator animation) {

        }
    };

    /**
     * Consumes every touch without calling super, so the events stop at this view and the scroll
     * view's own touch handling in onTouchEvent never runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;//设置textview真正可点击而不会冒泡到下层
    }

    /**
     * Takes effect by rebuilding the animator, which restarts from offset 0 if the text overflows.
     */
    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
        configureAnimator();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change decides again whether the text overflows, then either restarts scrolling
        // or parks the labels.
        if (textWidth > viewWidth) {
            configureAnimator();
        } else {
            stop();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (firstLabel != null && secondLabel != null) {
            // Labels are moved with setX on each draw instead of by scrolling the
            // HorizontalScrollView itself.
            firstLabel.setX(firstOffset);
            secondLabel.setX(secondOffset);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With its listeners stripped, the animator sends no updates to a detached view. Scrolling
        // stays off until setText, a setter or a size change builds a new animator.
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    public void setText(SpannableString text) {
        this.text = text;
        firstLabel.setText(text);
        secondLabel.setText(text);
        // Width of a single copy of the text, taken from the first label's paint; both labels were
        // created with the same color and size.
        textWidth = (int) firstLabel.getPaint().measureText(text, 0, text.length());
        scrollDistance = textWidth + spacing;
        // Labels return to rest first, so new text never starts from an old offset.
        resetOffsets();
        if (textWidth > viewWidth) {
            configureAnimator();
        } else {
            stop();
        }
    }

    private void resetOffsets() {
        firstOffset = 0;
        // At rest the second copy waits one text width plus spacing to the right, off-screen
        // whenever that exceeds the view width.
        secondOffset = scrollDistance;
        invalidate();
    }

    public void stop() {
        // Cancel leaves the last offsets in place, so they are reset right after.
        animator.cancel();
        resetOffsets();
    }

    public void setSpacing(int spacing) {
        // configureAnimator folds the new spacing into scrollDistance; the offsets are not reset
        // here.
        this.spacing = spacing;
        configureAnimator();
    }
}
