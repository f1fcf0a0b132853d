/*
 * Lays out a StickerEntity's multi-line text, places it on the timeline by gravity, and paints it
 * onto a Canvas. Layout is lazy: the constructor, setPadding() and updateStickEntity() set
 * markNeedRefresh under the object's monitor. The size getters, transform methods and draw() call
 * refresh() first, so width, height, lineWidths and the matrix match the current entity. draw()
 * reconfigures the TimelineManager paints on each call and paints every line centered, with an
 * optional shadow pass beneath. The FrameCacheSource methods do nothing or return 0.
 */
package com.dallevex.svkit.edit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.entity.Gravity;
import com.dallevex.svkit.basic.entity.StickerEntity;
import com.dallevex.svkit.cache.FrameCacheSource;
import com.dallevex.svkit.edit.text.Justification;
import com.dallevex.svkit.timeline.RenderTarget;
import com.dallevex.svkit.timeline.TimelineManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Keep
@Deprecated
public class SvTimelineCaption extends SvMoveableFx implements FrameCacheSource {

    public long mStartTimeMs;
    public long mEndTimeMs;
    public long mDurationMs;
    /**
     * Stays -1 until setLevel, which the constructor calls with the entity's level.
     */
    public int level = -1;

    /**
     * Size of the text box in pixels, including padding on both sides; set by refresh().
     */
    public float height, width;

    /**
     * Null means placement is recomputed on the next refresh; setPadding() clears it for that
     * reason.
     */
    public Gravity gravity;
    public boolean markNeedRefresh;
    public StickerEntity stickerEntity;
    public int textPadding = 0;
    /**
     * Measured width of each line, in the same order as getTextLines(), each including twice the
     * padding.
     */
    public ArrayList<Float> lineWidths = new ArrayList<>();

    public EngineContext playerContext;
    public TimelineManager captionManager;

    public SvTimelineCaption(EngineContext playerContext,
                             RenderTarget svTimeline,
                             StickerEntity stickerEntity,
                             TimelineManager captionManager) {
        super(playerContext, svTimeline);
        this.playerContext = playerContext;
        this.stickerEntity = stickerEntity;
        this.captionManager = captionManager;

        setLevel(stickerEntity.getLevel());

        synchronized (this) {
            markNeedRefresh = true;
        }

        refresh();
    }

    /**
     * Cache for getTextLines: the last content and its split result.
     */
    public String temp = null;
    public List<String> tempRes = null;

    /**
     * Normalizes CRLF and LF to CR, then splits; "a\r\nb\nc" becomes [a, b, c]. Java's split drops
     * trailing empty lines. A repeat of the same content returns the cached list unless force is
     * set.
     */
    private List<String> getTextLines(final String content, boolean force) {
        if (content.equals(temp) && !force) {
            return tempRes;
        }

        temp = content;
        String[] lines = content.replaceAll("\r\n", "\r").replaceAll("\n", "\r").split("\r");
        return tempRes = Arrays.asList(lines);
    }

    /**
     * Shifts the canvas inside the box width; with width 200 and a 120-wide line, right alignment
     * shifts 80 and center shifts 40. Any other value leaves the line at the left.
     */
    private void applyJustification(Justification justification,
                                    Canvas canvas,
                                    float lineWidth) {
        switch (justification) {
            case RIGHT_ALIGN:
                canvas.translate(width - lineWidth, 0);
                break;
            case CENTER:
                canvas.translate((width - lineWidth) / 2f, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Recomputes size and placement only when flagged.
     */
    private void refresh() {
        synchronized (this) {
            if (!markNeedRefresh) {
                return;
            }

            // The flag is cleared first, so later refresh() calls return at once.
            markNeedRefresh = false;
            setTimeMs(stickerEntity.getStartTime(), stickerEntity.getStartTime() + stickerEntity.getDurationTime());

            TextPaint textPaint = captionManager.getTextPaint();

            // A shadow is applied only when both the radius is positive and the color is nonzero.
            if (stickerEntity.getShadowRadius() > 0 && stickerEntity.getShadowColor() != 0) {
                textPaint.setShadowLayer(stickerEntity.getShadowRadius(),
                        stickerEntity.getShadowDx(),
                        stickerEntity.getShadowDy(),
                        stickerEntity.getShadowColor());
            }

            textPaint.setTypeface(captionManager.loadTypeface(stickerEntity.getTextFont()));
            textPaint.setTextSize(stickerEntity.getTextSize());
            textPaint.setColor(stickerEntity.getTextColor());

            Paint.FontMetrics fm = textPaint.getFontMetrics();

            String text = stickerEntity.getText();

            // Empty text returns here, keeping the previous width, height and placement, and
            // skipping initPosition().
            if (TextUtils.isEmpty(text)) {
                return;
            } else {
                float maxWidth = 0;

                lineWidths.clear();

                List<String> lines = getTextLines(text, true);

                for (String line : lines) {
                    float lineWidth = textPaint.measureText(line) + textPadding * 2;
                    maxWidth = Math.max(maxWidth, lineWidth);
                    lineWidths.add(lineWidth);
                }

                // One font-metric line height per line plus top and bottom padding; top -30,
                // bottom 8, three lines and padding 5 give 38*3+10 = 124.
                height = (fm.bottom - fm.top) * lines.size() + textPadding * 2;
                width = maxWidth;
            }

            // Placement runs only when gravity is null: on the first layout and after setPadding.
            if (gravity == null) {
                Gravity gravity = stickerEntity.getGravity();

                if (gravity == null) {
                    gravity = Gravity.CENTER_BOTTOM;
                }

                this.gravity = gravity;

                // setTranslate replaces the whole matrix, so any earlier move, scale or rotation
                // is dropped; LEFT_TOP leaves the matrix unchanged. Example for CENTER_BOTTOM: a
                // 1080x1920 timeline and a 200x124 box translate by (440, 1796).
                switch (this.gravity) {
                    case LEFT_TOP:
                        break;
                    case CENTER_TOP:
                        matrix.setTranslate((svTimeline.getWidth() - width) / 2, 0);
                        break;
                    case RIGHT_TOP:
                        matrix.setTranslate((svTimeline.getWidth() - width), 0);
                        break;
                    case LEFT_CENTER:
                        matrix.setTranslate(0, (svTimeline.getHeight() - height) / 2);
                        break;
                    case CENTER_CENTER:
                        matrix.setTranslate((svTimeline.getWidth() - width) / 2, (svTimeline.getHeight() - height) / 2);
                        break;
                    case RIGHT_CENTER:
                        matrix
                                .setTranslate((svTimeline.getWidth() - width), (svTimeline.getHeight() - height) / 2);
                        break;
                    case LEFT_BOTTOM:
                        matrix.setTranslate(0, svTimeline.getHeight() - height);
                        break;
                    case RIGHT_BOTTOM:
                        matrix.setTranslate((svTimeline.getWidth() - width), svTimeline.getHeight() - height);
                        break;
                    case CENTER_BOTTOM:
                    default:
                        matrix.setTranslate((svTimeline.getWidth() - width) / 2, svTimeline.getHeight() - height);
                        break;
                }

                float[] value = new float[9];
                matrix.getValues(value);
            }

            initPosition();
        }
    }

    //获取当前百分比
    public float getProcess(long timeMs) {
        return (float) (timeMs - mStartTimeMs) / mDurationMs;
    }

    @Override
    public void prepareCache(long timeMs) {

    }

    /**
     * Refreshes first so a pending entity change is reflected in the size.
     */
    @Override
    public float getWidth() {
        refresh();
        return width;
    }

    @Override
    public float getHeight() {
        refresh();
        return height;
    }

    @Override
    public long getStartTimeMs() {
        return mStartTimeMs;
    }

    @Override
    public long getEndTimeMs() {
        return mEndTimeMs;
    }

    @Override
    public long getCacheFrame(long timeMs) {
        return 0;
    }

    @Override
    public int getPrepareStatus() {
        return 0;
    }

    @Override
    public void releaseCache() {

    }

    public void init() {

    }

    @Override
    public void seekTo(long timeMs) {

    }

    public void destroy() {

    }

    /**
     * Refreshing before the parent transform ensures the gravity placement exists before the
     * rotation is applied to it.
     */
    public void rotate(float degress) {
        refresh();
        super.rotate(degress);
    }

    public void translate(float tx, float ty) {
        refresh();
        super.translate(tx, ty);
    }

    public void scale(float scale, PointF center) {
        refresh();
        super.scale(scale, center);
    }

    public void scale(float scale) {
        refresh();
        super.scale(scale);
    }

    /**
     * Inclusive at both the start and the end time.
     */
    public boolean hasDraw(long timeMs) {
        return mStartTimeMs <= timeMs && timeMs <= mEndTimeMs;
    }

    @Override
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * translate() refreshes again, but the flag is already cleared by then, so no work is
     * repeated.
     */
    public void translateCaption(float tx, float ty) {
        refresh();
        translate(tx, ty);
    }

    @Deprecated
    public void scaleCaption(float scale) {
        refresh();
        scale(scale);
    }

    @Deprecated
    public void rotateCaption(float degress) {
        refresh();
        rotate(degress);
    }

    @Deprecated
    public void scaleCaption(float scale, PointF center) {
        refresh();
        scale(scale, center);
    }

    /**
     * Refreshes outside the lock, then draws under it so the entity and layout cannot change
     * mid-draw.
     */
    public void draw(long timeMs, Canvas canvas) {
        refresh();

        synchronized (this) {
            TextPaint textPaint = captionManager.getTextPaint();
            TextPaint textPaintShadow = null;


            // The paints come from captionManager and are set up again on each draw, overwriting
            // whatever state they carried.
            textPaint.setTypeface(captionManager.loadTypeface(stickerEntity.getTextFont()));
            textPaint.setTextSize(stickerEntity.getTextSize());
            textPaint.setColor(stickerEntity.getTextColor());

            if (stickerEntity.getShadowRadius() > 0 && stickerEntity.getShadowColor() != 0) {
                textPaint.setShadowLayer(stickerEntity.getShadowRadius(),
                        stickerEntity.getShadowDx(),
                        stickerEntity.getShadowDy(),
                        stickerEntity.getShadowColor());

                // Second pass: the glyphs are filled and stroked in the shadow color, widened by
                // the radius, and drawn before the main text so they sit beneath it.
                textPaintShadow = captionManager.getMeasurePaint();
                textPaintShadow.setTextSize(textPaint.getTextSize());
                textPaintShadow.setTypeface(textPaint.getTypeface());
                textPaintShadow.setFlags(textPaint.getFlags());
                textPaintShadow.setAlpha(textPaint.getAlpha());
                textPaintShadow.setStrokeWidth(stickerEntity.getShadowRadius());
                textPaintShadow.setStyle(Paint.Style.FILL_AND_STROKE);
                textPaintShadow.setColor(stickerEntity.getShadowColor());

            } else {
                textPaint.clearShadowLayer();
            }

            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float top = fm.top;
            float bottom = fm.bottom;

            String text = stickerEntity.getText();

            List<String> lines = getTextLines(text, false);

            // Gives up when there are no lines, or fewer measured widths than lines, e.g. after a
            // layout skipped for empty text.
            if (lines.size() <= 0 || lineWidths.size() < lines.size()) {
                return;
            }

            canvas.setMatrix(matrix);

            if (stickerEntity.getBackgroundColor() != 0) {
                Paint backgroundPaint = captionManager.getBitmapPaint();
                backgroundPaint.setColor(stickerEntity.getBackgroundColor());
                canvas.drawRect(0, 0, width, height, backgroundPaint);
            }

            // Each line gets an equal, truncated share of the box height.
            int lineHeight = (int) (height * 1F / lines.size());

            for (int i = 0; i < lines.size(); i++) {
                float lineWidth = lineWidths.get(i);

                // The matrix is reset per line because applyJustification translates relative to
                // the current matrix.
                canvas.setMatrix(matrix);

                applyJustification(Justification.CENTER, canvas, lineWidth);

                String line = lines.get(i);

                // Centers the glyph box in line slot i; with lineHeight 41, i = 1, top -30 and
                // bottom 8 this gives 20.5+41+15-4 = 72.5, truncated to 72.
                int lineBaseLine = (int) ((lineHeight * 1F) / 2f + lineHeight * i - top / 2f - bottom / 2f);

                if (textPaintShadow != null) {
                    canvas.drawText(line, textPadding, lineBaseLine, textPaintShadow);
                }

                canvas.drawText(line, textPadding, lineBaseLine, textPaint);
            }

            // Restores an identity matrix so later drawing on this canvas is not transformed.
            canvas.setMatrix(null);
        }
    }

    public float getFontSize() {
        return stickerEntity.getTextSize();
    }

    /**
     * Clearing gravity forces placement to be recomputed for the new box size.
     */
    public void setPadding(int padding) {
        synchronized (this) {
            this.textPadding = padding;
            this.gravity = null;
            markNeedRefresh = true;
        }

        refresh();
    }

    /**
     * The duration is derived, so getProcess stays consistent with these two bounds.
     */
    public void setTimeMs(long startTimeMs, long endTimeMs) {
        this.mStartTimeMs = startTimeMs;
        this.mEndTimeMs = endTimeMs;
        this.mDurationMs = endTimeMs - startTimeMs;
    }

    public StickerEntity getStickEntity() {
        return stickerEntity;
    }

    /**
     * Playback is stopped before the swap. Layout is redone lazily on the next refresh, and the
     * existing gravity and position are kept.
     */
    public void updateStickEntity(StickerEntity model) {
        playerContext.stop();
        synchronized (this) {
            stickerEntity = model;
            markNeedRefresh = true;
        }
    }
}
