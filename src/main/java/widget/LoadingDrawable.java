/*
 * Spinner drawable: twelve capsule-shaped spokes around the center, fading from dim to full alpha,
 * turned in 30-degree steps by an endlessly repeating animator. start attaches this as update
 * listener and starts the animator; each update snaps the angle to a multiple of 30 and
 * invalidates, and draw rebuilds the spoke path only when the bounds size changes.
 */
package widget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

public class LoadingDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    protected int width = 0;
    protected int height = 0;
    protected int angle = 0;
    protected Path path = new Path();
    protected ValueAnimator animator;

    public LoadingDrawable() {
        // 30 to 3600 over 10 s is ten full turns; with the snapping below the angle moves one
        // 30-degree step about every 84 ms.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        final Rect bounds = getBounds();
        final int width = bounds.width();
        final int height = bounds.height();
        // Spoke radius is a twentieth of the width, at least 1; for width 200, w is 10.
        final int w = Math.max(1, width / 20);

        // The path is cached and rebuilt only when the size differs from the last draw.
        if (this.width != width || this.height != height) {
            path.reset();
            // Spoke: a circle at the right edge, a bar 4w long to its left and a circle capping
            // its far end, all centered vertically; for width 200 the bar runs from x 150 to 190.
            path.addCircle(width - w, height / 2, w, Path.Direction.CW);
            path.addRect(width - w * 5, height / 2 - w, width - w, height / 2 + w, Path.Direction.CW);
            path.addCircle(width - w * 5, height / 2, w, Path.Direction.CW);
            this.width = width;
            this.height = height;
        }

        canvas.save();
        canvas.rotate(angle, width / 2, height / 2);
        for (int i = 0; i < 12; i++) {
            // Alpha is (i+5)*17: i=0 gives 85 and i=11 gives 272, clamped to 255, so the last
            // spoke drawn is the brightest.
            paint.setAlpha(Math.min(255, (i + 5) * 17));
            // Rotating before each draw places the first spoke at angle+30 and turns the canvas a
            // full 360 degrees over the twelve spokes.
            canvas.rotate(30, width / 2, height / 2);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // angle
        angle = (Integer) animation.getAnimatedValue() / 30 * 30;

        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            // The listener is added only on start, and stop removes every listener, so each
            // restart attaches it again.
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // This also removes any listeners added from outside this class.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

}
