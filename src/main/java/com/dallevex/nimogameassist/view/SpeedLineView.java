/*
 * Draws a horizontal gauge: a pointer image slides along the bottom edge to a fraction of the view
 * width. addSpeed turns each Mbps value into a 0..1 position through calculateAngle, ignores
 * values that come within 500 ms of the last accepted one, and queues the rest. The handler then
 * takes one position every 500 ms and starts a 500 ms translationX animation from where the
 * previous one ended. clearSpeeds drops pending positions before a new test.
 */
package com.dallevex.nimogameassist.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;

import java.util.LinkedList;
import java.util.Random;

import app.log2.Logger2;

public class SpeedLineView extends FrameLayout {

    private Random random;
    private Paint paint;
    /**
     * Pending positions from 0 to 1, added by addSpeed and taken by message 1002.
     */
    private volatile LinkedList<Float> speedQueue;
    private Drawable pointerDrawable;
    private ImageView pointerView;

    private int pointerOffset;
    private int pointerMargin;
    private int unusedValue = 0;

    /**
     * The position being animated to, as a fraction of the view width.
     */
    private float pointerAngle;

    /**
     * True while a chain of 1002 messages is draining the queue, so that 1001 does not start a
     * second chain.
     */
    private boolean animating = false;

    private volatile float lastAngle;

    /**
     * 1001 asks for draining to start; 1002 takes one queued position and reposts itself while
     * more remain.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:
                    if (!animating) {
                        handler.sendEmptyMessage(1002);
                    }
                    break;
                case 1002:
                    animating = true;
                    if (speedQueue.size() <= 0) {
                        animating = false;
                        return;
                    }
                    pointerAngle = speedQueue.poll();
                    updatePointerAnim();
                    if (speedQueue.size() > 0) {
                        // The 500 ms delay matches the animation length, so each slide ends before
                        // the next one starts.
                        handler.sendEmptyMessageDelayed(1002, 500);
                    } else {
                        animating = false;
                    }
                    break;

            }
        }
    };

    /**
     * Start point of the next animation, so each slide continues from where the last one stopped.
     */
    private float lastTranslation = 0;
    /**
     * Time of the last value addSpeed accepted, used for its 500 ms limit.
     */
    private long lastUpdateTime = 0;

    public SpeedLineView(Context context) {
        super(context);
        random = new Random();
        pointerOffset = 0;
        pointerMargin = DisplayUtil.dpToPx(App.get(), 5.0F);
        pointerAngle = 0f;
        lastAngle = 0;
        init();
    }

    /**
     * The pointer is sized to its drawable and anchored bottom-left, so translationX counts from
     * the left edge. If loading the drawable fails, even with OutOfMemoryError, the error is
     * printed and no pointer is added.
     */
    private void init() {
        setBackgroundResource(R.drawable.speed_line_bg);
        speedQueue = new LinkedList<>();
        paint = new Paint();
        paint.setAntiAlias(true);
        try {
            pointerView = new ImageView(getContext());
            pointerDrawable = getResources().getDrawable(R.drawable.speed_point);
            pointerOffset = pointerDrawable.getIntrinsicWidth() / 2;
            pointerView.setImageDrawable(pointerDrawable);
            float length = getMeasuredWidth() * pointerAngle;
            new StringBuilder().append("tester onDraw mPointerAngle : ").append(pointerAngle)
                    .append("      length : ").append(length).append("      max : ").append(getMeasuredWidth());
            LayoutParams layoutParams = new LayoutParams(pointerDrawable.getIntrinsicWidth(), pointerDrawable.getIntrinsicHeight());
            layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
            pointerView.setLayoutParams(layoutParams);
            addView(pointerView);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }
    }

    private void updatePointerAnim() {
        try {
            if (pointerView != null) {
                if (pointerView.getAnimation() != null && pointerView.getAnimation().hasStarted()) {
                    pointerView.getAnimation().cancel();
                }
                // For example, 0.5 on a 600 px wide view gives 300 px.
                float translationX = pointerAngle * getMeasuredWidth();
                float length = translationX;
                // Keep the pointer inside the view when the gauge is full
                if ( getMeasuredWidth()>0  && length >=  getMeasuredWidth() ) {
                    new StringBuilder().append("tester updatePointAnim length : ").append(length)
                            .append("      this.getMeasuredWidth() : ").append(getMeasuredWidth());
                    int randomOffset = random.nextInt(pointerView.getMeasuredWidth() * 2) + pointerView.getMeasuredWidth();
                    translationX = getMeasuredWidth() - randomOffset;
                    // If the view is narrower than the offset, the pointer is pinned at the full
                    // width.
                    if (translationX < 0)
                        translationX = getMeasuredWidth();
                }
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(pointerView, "translationX", lastTranslation, translationX);
                lastTranslation = translationX;
                objectAnimator.setDuration(500);
                objectAnimator.setInterpolator(new AccelerateInterpolator());
                objectAnimator.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SpeedLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        random = new Random();
        pointerOffset = 0;
        pointerMargin = DisplayUtil.dpToPx(App.get(), 5.0F);
        pointerAngle = 0f;
        lastAngle = 0;
        init();
    }

    public SpeedLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        random = new Random();
        pointerOffset = 0;
        pointerMargin = DisplayUtil.dpToPx(App.get(), 5.0F);
        pointerAngle = 0f;
        lastAngle = 0;
        init();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


    // Maps a speed in Mbps onto the gauge; each resolution band takes a quarter of it
    public float calculateAngle(float speed) {
        float tmpPecent = 0;
        // The bands are 0 to 1.4, 1.4 to 2.4, 2.4 to 6.0 and 6.0 to 10.0 Mbps, each mapped
        // linearly onto its own quarter. For example, 2.0 Mbps gives 0.25 + 600 * 0.25 / 1000 =
        // 0.4.
        if (speed * 1000 <= 1400) {
            tmpPecent = (float) ((speed * 1000) * 0.25 / 1400);
            Logger2.log("tester calculationAngle 360 tmpPecent : " + tmpPecent + "      speed : " + speed);
            return tmpPecent;
        } else if ((speed * 1000 - 1400) <= 1000) {
            tmpPecent = (float) (0.25f + (speed * 1000 - 1400) * 0.25 / 1000);
            Logger2.log("tester calculationAngle 480 tmpPecent : " + tmpPecent + "      speed : " + speed);
            return tmpPecent;
        } else if (((speed * 1000 - 1400 - 1000)) <= 3600) {
            tmpPecent = (float) (0.5f + (speed * 1000 - 1400 - 1000) * 0.25 / 3600);
            Logger2.log("tester calculationAngle 720 tmpPecent : " + tmpPecent + "      speed : " + speed);
            return tmpPecent;
        } else if (((speed * 1000 - 1400 - 1000 - 3600)) <= 4000) {
            tmpPecent = (float) (0.75f + (speed * 1000 - 1400 - 1000 - 3600) * 0.25 / 4000);
        } else {
            // Anything above 10 Mbps fills the gauge.
            tmpPecent = 1f;
        }
        Logger2.log("tester calculationAngle 1080 tmpPecent : " + tmpPecent + "      speed : " + speed);
        return tmpPecent;

    }


    /**
     * Only pending positions and lastAngle are reset; the pointer and lastTranslation stay where
     * they are.
     */
    public void clearSpeeds() {
        speedQueue.clear();
        lastAngle = 0;
    }

    public synchronized void addSpeed(float speed) {
        // Values closer than 500 ms to the last accepted one are dropped. So of the five smoothing
        // steps SpeedContainer posts 200 ms apart, only those at 0 and 600 ms get through if
        // nothing else comes in between.
        if ((System.currentTimeMillis() - lastUpdateTime) < 500) {
            return;
        }
        lastUpdateTime = System.currentTimeMillis();
        try {
            float percent = calculateAngle(speed);
            boolean isPositiveDirection = false;
            if (percent > lastAngle) {
                isPositiveDirection = true;
            }

            // Clamps the position to 0..1 before it is queued.
            if (percent < 0) {
                percent = 0;
            } else if (percent > 1) {
                percent = 1;
            }

            speedQueue.offer(percent);

            lastAngle = percent;
            // Starts draining only if no chain is already running.
            handler.sendEmptyMessage(1001);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
