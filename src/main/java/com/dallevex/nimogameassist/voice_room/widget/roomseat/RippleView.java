/*
 * Draws a ripple centred in the view: a ring (pulse) fades in, then rings (waves) travel outward
 * and fade with distance, and after a pause the waves drain, the ring fades out and the view hides
 * itself. One int state, shared with the inner classes, drives the sequence: ACT_START during
 * fade-in, WAVE_ACTIVE while waves run, WAVE_FINISHING while they drain, ACT_RESET during the
 * fade-out, and ACT_INVALID when idle. Transitions happen inside drawing, when a FadeTimer expires
 * (advanceState) or drained waves call startFade, while onDraw keeps redrawing every frame delay
 * until idle and stopped. start() schedules pause() after waveInterval ms, and reset() ends
 * everything at once.
 */
package com.dallevex.nimogameassist.voice_room.widget.roomseat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Implementation for Ripple Cycle animation
 */
public class RippleView extends View {
    /**
     * Fallbacks for absent attributes; dimension defaults are raw pixels because
     * getDimensionPixelSize returns the default unchanged, and durations are in ms.
     */
    static int DEFAULT_STROKE_WIDTH = 2;
    static int DEFAULT_DURATION = 100;
    static int DEFAULT_COLOR = Color.BLUE;
    static int DEFAULT_WAVE_DURATION = 300;
    static int DEFAULT_WAVE_INTERVAL = 1800;
    static int DEFAULT_WAVE_SPACING = 10;
    static int DEFAULT_STROKE_MIN = 2;
    /**
     * Delay between redraws, about 31 frames per second.
     */
    static int DEFAULT_FRAME_DELAY = 32;

    int centerX, centerY;
    Paint ripplePaint;
    Paint wavePaint;

    int strokeWidth;
    int duration;
    int baseRadius;
    int rippleColor;
    int waveSpacing;
    int waveDuration;
    int waveInterval;
    int waveStrokeWidth;

    PulseDrawer pulse;
    FadeTimer fade;
    WaveStage wave;

    /**
     * Set in onLayout as the larger half of the view size; waves stop at this radius.
     */
    int maxRadius;
    static int MIN_ALPHA = 0;
    static int MAX_ALPHA = 255;

    /**
     * True before start and after pause or reset; state holds either a ViewAction or a WaveStage
     * value.
     */
    boolean stopped = true;
    int state = ViewAction.ACT_INVALID;
    /**
     * Created on the constructing thread's looper; it runs both the redraw and the scheduled
     * pause.
     */
    Handler handler = new Handler();

    public RippleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
        initPaints();
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RippleView, defStyleAttr, 0);
        // indices into the RippleView styleable
        strokeWidth = attributes.getDimensionPixelSize(2, DEFAULT_STROKE_WIDTH);
        duration = attributes.getInteger(1, DEFAULT_DURATION);
        baseRadius = attributes.getDimensionPixelSize(4, 0);
        rippleColor = attributes.getColor(5, DEFAULT_COLOR);
        waveStrokeWidth = attributes.getDimensionPixelSize(7, DEFAULT_STROKE_MIN);
        waveSpacing = attributes.getDimensionPixelSize(6, DEFAULT_WAVE_SPACING);
        waveDuration = attributes.getInteger(3, DEFAULT_WAVE_DURATION);
        waveInterval = attributes.getInteger(0, DEFAULT_WAVE_INTERVAL);
        attributes.recycle();
    }

    private void drawPulse(Canvas canvas) {
        if (pulse != null) {
            pulse.drawFrame(canvas);
        }
    }

    private void drawWaves(Canvas canvas) {
        if (wave != null) {
            wave.draw(canvas);
        }
    }

    private void initPaints() {
        ripplePaint = new Paint();
        ripplePaint.setStyle(Paint.Style.STROKE);
        ripplePaint.setAntiAlias(true);
        ripplePaint.setStrokeWidth(strokeWidth);
        ripplePaint.setColor(rippleColor);

        wavePaint = new Paint();
        wavePaint.setStyle(Paint.Style.STROKE);
        wavePaint.setAntiAlias(true);
        wavePaint.setStrokeWidth(waveStrokeWidth);
        wavePaint.setColor(rippleColor);

        // Kept as fields so removeCallbacks can cancel the exact instances that were posted.
        invalidateRunnable = this::redraw;
        pulseRunnable =this::pauseIfStopped;
    }

    Runnable invalidateRunnable;
    Runnable pulseRunnable;

    private void redraw() {
        invalidate();
    }

    private void pauseIfStopped() {
        pause();
    }

    /**
     * Called only from PulseDrawer when the current fade expires: after fade-in it either starts
     * waves or, if paused during fade-in, fades out; after fade-out it drops the pulse and goes
     * idle.
     */
    private void advanceState() {
        switch (state) {
            case ViewAction.ACT_START:
                if (stopped) {
                    startFade();
                } else {
                    state = WaveStage.WAVE_ACTIVE;
                    fade = null;
                    wave = new WaveStage(baseRadius + strokeWidth, maxRadius);
                    wave.begin();
                }
                break;
            case ViewAction.ACT_RESET:
                state = ViewAction.ACT_INVALID;
                pulse = null;
                break;
            default:
                break;
        }
    }

    /**
     * Fades the pulse from full to zero alpha; advanceState finishes the reset when this fade
     * expires.
     */
    private void startFade() {
        state = ViewAction.ACT_RESET;
        wave = null;
        this.fade = new FadeTimer(MAX_ALPHA, MIN_ALPHA, duration);
    }

    /**
     * While running, a repeat call only pushes the scheduled pause waveInterval ms later, so with
     * the default 1800 the waves last until 1.8 s after the latest call.
     */
    public void start() {
        if (!stopped) {
            handler.removeCallbacks(pulseRunnable);
            handler.postDelayed(pulseRunnable, waveInterval);
            return;
        }

        setVisibility(VISIBLE);
        handler.postDelayed(pulseRunnable, waveInterval);
        stopped = false;
        state = ViewAction.ACT_START;
        // A stroke is centred on its radius, so adding half the width puts the ring's inner edge
        // at baseRadius; a width of 2 gives baseRadius + 1.
        pulse = new PulseDrawer(baseRadius + (strokeWidth / 2));
        fade = new FadeTimer(MIN_ALPHA, MAX_ALPHA, duration);
        wave = null;
        invalidate();
    }

    /**
     * Pausing during fade-in only sets stopped; advanceState sees it once the fade ends and fades
     * out instead of starting waves.
     */
    public void pause() {
        if (stopped) {
            return;
        }
        handler.removeCallbacks(pulseRunnable);
        stopped = true;
        switch (state) {
            case ViewAction.ACT_INVALID:
                /* not started, do nothing */
                break;
            case ViewAction.ACT_START:
                /* in between start/pause animations - don't pause immediately */
                break;
            case WaveStage.WAVE_ACTIVE:
                if (wave != null) {
                    wave.end();
                }
                state = WaveStage.WAVE_FINISHING;
                break;
            default:
                break;
        }
    }

    /**
     * Unlike pause, clears all drawing objects at once and hides the view; an idle view returns
     * early.
     */
    public void reset() {
        if (stopped && state == ViewAction.ACT_INVALID) {
            return;
        }

        handler.removeCallbacks(pulseRunnable);
        stopped = true;
        state = ViewAction.ACT_INVALID;
        pulse = null;
        wave = null;
        fade = null;
        setVisibility(INVISIBLE);
    }

    /**
     * Each frame reposts itself until both idle and stopped, at which point the loop ends and the
     * view hides.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawPulse(canvas);
        drawWaves(canvas);
        if (state == ViewAction.ACT_INVALID && stopped) {
            handler.removeCallbacks(invalidateRunnable);
            setVisibility(INVISIBLE);
        } else {
            handler.postDelayed(invalidateRunnable, DEFAULT_FRAME_DELAY);
        }
    }

    /**
     * For a 100x80 view the centre is (50, 40) and maxRadius is 50.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        maxRadius = Math.max(centerX, centerY);
    }

    /**
     * Both paints change; the new colour shows on the next frame.
     */
    public void setRippleColor(@ColorInt int color) {
        this.rippleColor = color;
        ripplePaint.setColor(rippleColor);
        wavePaint.setColor(rippleColor);
    }

    @IntDef({ViewAction.ACT_INVALID, ViewAction.ACT_START, ViewAction.ACT_RESET})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewAction {
        // WaveStage uses 2 and 3 in the same state field, so these values must stay distinct from
        // those.
        int ACT_INVALID = 0;
        int ACT_START = 1;
        int ACT_RESET = 4;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimStage {
    }

    private class PulseDrawer {
        int radius;

        PulseDrawer(int radius) {
            this.radius = radius;
        }

        /**
         * Alpha stays full once no fade is running; an expired fade is dropped before advanceState
         * so the next stage can set its own.
         */
        void drawFrame(Canvas canvas) {
            int alpha = MAX_ALPHA;
            if (fade != null) {
                long now = System.currentTimeMillis();
                alpha = fade.alphaAt(now);
                if (fade.isExpired(now)) {
                    fade = null;
                    advanceState();
                }
            }
            ripplePaint.setAlpha(alpha);
            canvas.drawCircle(centerX, centerY, radius, ripplePaint);
        }
    }

    private static class FadeTimer {
        int fade_from;
        int fade_to;
        long startTime;
        long duration;

        /**
         * @param timeFromMs alpha at the start of the fade
         * @param timeToMs   alpha at the end of the fade
         * @param duration   fade duration in ms
         */
        FadeTimer(int timeFromMs, int timeToMs, long duration) {
            this.fade_from = timeFromMs;
            this.fade_to = timeToMs;
            this.duration = duration;
            startTime = System.currentTimeMillis();
        }

        /**
         * True only once strictly more than duration ms have passed.
         */
        boolean isExpired(long time) {
            return startTime + duration < time;
        }

        /**
         * Linear interpolation clamped to the end value; fading 0 to 255 over 100 ms gives
         * (int)(40 * 255 / 100) + 0 = 102 at 40 ms.
         */
        int alphaAt(long time) {
            if (time - startTime > duration) {
                return this.fade_to;
            }
            return ((int) (1f * (time - startTime) * (this.fade_to - this.fade_from) / duration)) + this.fade_from;
        }
    }

    private class WaveStage {
        static final int WAVE_ACTIVE = 2;
        static final int WAVE_FINISHING = 3;

        long startTime;
        long endTime;
        int mode;
        float startRadius;
        float span;

        WaveStage(float startRadius, float endRadius) {
            this.startRadius = startRadius;
            span = endRadius - startRadius;
        }

        /**
         * Draws nothing until begin() has been called.
         */
        void draw(Canvas canvas) {
            if (!isActive()) {
                return;
            }
            long now = System.currentTimeMillis();
            // time elapsed within the current wave cycle
            long timeSinceEvent = (int) ((now - startTime) % waveDuration);
            // number of waves emitted since the start
            int visibleWaves = (int) Math.ceil(1f * (now - startTime) / waveDuration);
            // With waveDuration 300, waveSpacing 10 and 450 ms elapsed: timeSinceEvent 150,
            // visibleWaves 2, offset 5, so rings sit 5 and 15 px past startRadius and each moves
            // 10 px per cycle.
            float startEndOffset = 1f * timeSinceEvent / waveDuration * waveSpacing; // amount of spacing in px
            float radius;
            if (mode == WAVE_ACTIVE) {
                int index = 0;
                while (index < visibleWaves) {
                    radius = radiusAt(index, startEndOffset);
                    if (radius > span) {
                        break;
                    }
                    // Rings fade with distance and sit beyond startRadius plus half the wave
                    // stroke; the loop stops at the first ring beyond span.
                    drawRing(canvas, radius / span, radius + startRadius + waveStrokeWidth / 2);
                    index++;
                }
            } else {
                // Draining: no more rings than fit within span, and the empty centre widens by
                // waveSpacing px every waveDuration ms.
                float fullRadius = span;
                int maxVisibleWaves = (int) Math.min(1f * fullRadius / waveSpacing, visibleWaves);
                // Computed in long arithmetic before conversion, so 450 ms after end with spacing
                // 10 and duration 300 gives 15.
                float endSize = (now - endTime) * waveSpacing / waveDuration;
                if (endSize >= span) { // all waves are off screen - end animation by fading out
                    startFade();
                    return;
                }
                // draw from the end index to 0 index
                for (int index = maxVisibleWaves - 1; index >= 0; --index) {
                    radius = radiusAt(index, startEndOffset);
                    // Walking from the outermost ring inward, the first ring inside the emptied
                    // centre ends the loop, so inner rings vanish first.
                    if (radius < endSize) {
                        break;
                    }
                    drawRing(canvas, radius / span, radius + startRadius + waveStrokeWidth / 2);
                }
            }
        }

        void drawRing(Canvas canvas, float enhancement, float radius) {
            // Fraction 0 gives alpha 255 and fraction 1 gives 0.
            int alpha = (int) (MAX_ALPHA * (1 - enhancement));
            wavePaint.setAlpha(alpha);
            canvas.drawCircle(centerX, centerY, radius, wavePaint);
        }

        float radiusAt(int index, float offset) {
            return index * waveSpacing + offset;
        }

        /**
         * startTime is set only by begin(), so a stage that was never begun counts as inactive.
         */
        boolean isActive() {
            return startTime > 0;
        }

        public void begin() {
            mode = WAVE_ACTIVE;
            startTime = System.currentTimeMillis();
        }

        public void end() {
            mode = WAVE_FINISHING;
            endTime = System.currentTimeMillis();
        }
    }
}
