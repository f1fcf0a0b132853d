/*
 * Draws a timed, multi-line text caption onto a canvas. It supports per-character or whole-caption
 * animations, karaoke-style progressive recolouring, stacked stroke styles and an optional image
 * box. Setters only store values and raise markNeedRefresh and needRecreateBitmapCache. refresh()
 * then re-measures every line character by character into lineWidths and wordsWidth, and derives
 * width, height, stroke margin and, once, the placement matrix. draw() refreshes, picks the active
 * animation, computes karaoke progress and rebuilds the per-line bitmap caches when needed. It
 * then either blits each cached line or draws characters one by one for split animations. Shared
 * mutable state is guarded by locking on the instance, and frame-cache readiness is tracked in
 * mIsPrepare.
 */
package com.dallevex.svkit.edit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.entity.Gravity;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.basic.utils.FileUtils;
import com.dallevex.svkit.cache.FrameCacheSource;
import com.dallevex.svkit.edit.text.Justification;
import com.dallevex.svkit.edit.text.PaintParam;
import com.dallevex.svkit.edit.text.TextAnimation;
import com.dallevex.svkit.timeline.CaptionImageBox;
import com.dallevex.svkit.timeline.RenderTarget;
import com.dallevex.svkit.timeline.TimelineManager;
import com.dallevex.svkit.text.TextModel;
import com.dallevex.svkit.text.TextStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@Keep
public class SvTimelineDynamicCaption extends SvTimelineText implements FrameCacheSource {


    public static final boolean DEBUG = true;
    public static final int SHADOW_HOLDER_SIZE = 5;
    /**
     * setPadding stores the given value plus 5 and getPadding subtracts 5, so this default of 5
     * corresponds to a caller-visible padding of 0.
     */
    public float textPadding = 5f;                  // 文字画布和边框的空隙
    /**
     * Holds the caption text, the paint parameters (size, colour, font, letter spacing, stroke and
     * effect layers), the three animation slots and the background colour kept in item.order.
     */
    public TextModel textParam = new TextModel();
    /**
     * Reassigned on every resetPaint to whatever captionManager.getTextPaint returns, so its
     * settings hold only until the next resetPaint call.
     */
    public TextPaint paint;

    public TimelineManager captionManager;                          //字幕管理器
    /**
     * Cleared by refresh once the measurements are recomputed; every writer in this class except
     * setMultiStyle sets it while holding the instance lock.
     */
    public boolean markNeedRefresh;                            //为true时重新计算
    /**
     * Set by refresh: width is the widest line including padding and stroke margin; height is
     * twice textPadding plus one font height per line plus twice outStokeWidth.
     */
    public float width, height;                             //气泡大小
    /**
     * The gravity placement is applied only in the first refresh; later refreshes leave the matrix
     * as moved by translate, scale or rotate.
     */
    public boolean initGravity;
    public Gravity gravity;

    /**
     * Static, so it is shared by every caption. When true, genBitmapCache records lines into
     * Picture objects and converts them to bitmaps; otherwise it draws into ARGB_8888 bitmaps.
     * Each constructor sets it to false at the end.
     */
    public static boolean USE_HW_BITMAP = true;
    public long mStartTimeMs;
    public long mEndTimeMs;
    /**
     * Always end minus start as set by setTimeMs; getProcess divides by it.
     */
    public long mDurationMs;
    /**
     * Reset to 255 at the start of each draw, overwritten by applyAnimation when an alpha value is
     * produced, and applied to the paints used for direct glyph drawing.
     */
    public int mCurrentAlpha = 255;

    /**
     * Full pixel width of each line: glyph widths plus twice textPadding, twice outStokeWidth and
     * letter spacing between characters. It sizes the per-line cache bitmaps and drives karaoke
     * progress.
     */
    public ArrayList<Float> lineWidths = new ArrayList<>();
    /**
     * Per line, the measured advance of each character in order; glyph x positions are accumulated
     * from these plus letterSpacing.
     */
    public ArrayList<ArrayList<Float>> wordsWidth = new ArrayList<>();
    /**
     * Half the stroke width of the first effect layer, reserved on every side so the outward half
     * of the stroke is not cut off.
     */
    public float outStokeWidth = 0;

    public boolean mKtvAnimation = false;
    /**
     * Fraction of the caption lifetime elapsed, from getProcess; currentKtvLine and
     * ktvCurrentLineProgress below are derived from it on every draw.
     */
    public float progressForOK = 0;
    public int currentKtvLine = 0;
    public float ktvCurrentLineProgress = 0f;

    /**
     * One bitmap per line holding the highlighted karaoke colours; filled only while mKtvAnimation
     * is true. bitmapBackCache holds the normal colours and is always filled when a cache is
     * built.
     */
    public ArrayList<Bitmap> bitmapKtvFontCache = new ArrayList<>();
    public ArrayList<Bitmap> bitmapBackCache = new ArrayList<>();
    /**
     * Power-of-two factor the cache bitmaps are rendered at relative to caption units, adjusted
     * one step at a time by changeTextScale to follow the view scale.
     */
    public float currentBitmapCacheScale = 1;
    public boolean needRecreateBitmapCache = true;

    /**
     * Optional image box drawn beneath the text; transforms applied to the caption are forwarded
     * to it so both stay aligned.
     */
    public CaptionImageBox captionBox;

    public int level = -1;

    /**
     * Single-entry memo for getTextLines: the last text seen and its split result.
     */
    public String temp = null;
    public List<String> tempRes = null;


    /**
     * Stores the text style and timing, marks the caption dirty and runs refresh immediately, so
     * width, height and placement are valid as soon as the object exists. Bitmap caches are not
     * built here; draw builds them.
     */
    public SvTimelineDynamicCaption(EngineContext playerContext, RenderTarget svTimeline, String text, float fontSize, Gravity gravity, @ColorInt int color, long mStartTimeMs, long mEndTimeMs, int level, TimelineManager captionManager) {
        super(playerContext, svTimeline);
        this.captionManager = captionManager;
        this.textParam.item.text = text;
        this.textParam.item.paintParam.textSize = fontSize;
        this.textParam.item.paintParam.color = color;
        this.gravity = gravity;
        initGravity = false;
        // A negative start is clamped to 0 and a non-positive end becomes 4000, e.g. (-100, 0)
        // gives a 0 to 4000 window with duration 4000.
        setTimeMs(mStartTimeMs < 0 ? 0 : mStartTimeMs, mEndTimeMs <= 0 ? 4000 : mEndTimeMs);
        synchronized (SvTimelineDynamicCaption.this) {
            markNeedRefresh = true;
        }
        // Bitmap.createBitmap(Picture) is only available from API 28, so the Picture path is
        // enabled only on P and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            USE_HW_BITMAP = true;
        } else {
            USE_HW_BITMAP = false;
        }
        this.level = level;
        refresh();
        // The static flag is left false after construction, so later cache builds for every
        // caption take the software bitmap path.
        USE_HW_BITMAP = false;
    }

    /**
     * No ordering check is made; if end equals start, mDurationMs is 0 and getProcess's float
     * division yields an infinite or NaN progress.
     */
    public void setTimeMs(long mStartTimeMs, long mEndTimeMs) {
        this.mStartTimeMs = mStartTimeMs;
        this.mEndTimeMs = mEndTimeMs;
        this.mDurationMs = mEndTimeMs - mStartTimeMs;
    }

    @Override
    public void setInOutPoint(long inMs, long outMs) {
        setTimeMs(inMs, outMs);
    }

    /**
     * Shifts the canvas right so a line of lineWidth sits inside the caption width. With width 200
     * and a 120 line, CENTER shifts by 40 and RIGHT_ALIGN by 80; any other value leaves the canvas
     * unshifted.
     */
    private void applyJustification(Justification justification, Canvas canvas, float lineWidth) {
        switch (justification) {
            case CENTER:
                canvas.translate((width - lineWidth) / 2f, 0);
                break;

            case RIGHT_ALIGN:
                canvas.translate(width - lineWidth, 0);
                break;
        }
    }

    /**
     * Rebuilds the per-line cache bitmaps when the view scale crossed a power-of-two threshold or
     * a setter requested it. Each line is rendered into a canvas pre-scaled by
     * currentBitmapCacheScale, so drawing code works in caption units while the bitmap holds more
     * pixels when zoomed in.
     */
    private void genBitmapCache() {
        // changeTextScale is evaluated first on every call, so the scale is updated even when a
        // rebuild was already requested.
        if (!changeTextScale(getScale()) && !needRecreateBitmapCache) {
            //不需要重新改变
        } else {
            //改变了缩放比例或者需要重新生成缓存
            needRecreateBitmapCache = false;
            // Old bitmaps are recycled before new ones are made; the lists are appended to below
            // in line order, so index i always matches line i.
            clearBitmapCache();
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Cache cells are taller than a font line by the stroke margin above and below.
            float lineHeight = fontMetrics.bottom - fontMetrics.top + outStokeWidth * 2;
            // lines and lineWidths come from the same text because draw always calls refresh
            // before reaching here.
            List<String> lines = getTextLines(textParam.item.text);

            Picture[] picturesKtv = null;
            Picture[] picturesBack = null;
            Bitmap[] ktvFontBitmaps = null;
            Bitmap[] backBitmaps = null;
            Canvas[] mBitmapKtvFontCanvas = null;
            Canvas[] mBitmapBackCanvas = null;

            // Baseline that centres the font box vertically in the cell. For top -40, bottom 10
            // and stroke 3: lineHeight 56, lineBottom 28+20-5 = 43, so glyphs span 3 to 53 and
            // leave 3 pixels for the stroke on each side.
            int lineBottom = (int) (lineHeight / 2f - fontMetrics.top / 2f - fontMetrics.bottom / 2f);
            //初始化绘制缓存
            if (USE_HW_BITMAP) {
                // Each recording canvas is sized to the scaled line and scaled by the same factor,
                // so later drawing uses unscaled coordinates.
                if (mKtvAnimation) {
                    picturesKtv = new Picture[lineWidths.size()];
                    mBitmapKtvFontCanvas = new Canvas[lineWidths.size()];
                }
                picturesBack = new Picture[lineWidths.size()];
                mBitmapBackCanvas = new Canvas[lineWidths.size()];
                for (int i = 0; i < lineWidths.size(); ++i) {
                    if (mKtvAnimation) {
                        picturesKtv[i] = new Picture();
                        mBitmapKtvFontCanvas[i] = picturesKtv[i].beginRecording((int) (lineWidths.get(i) * currentBitmapCacheScale), (int) (lineHeight * currentBitmapCacheScale));
                        mBitmapKtvFontCanvas[i].scale(currentBitmapCacheScale, currentBitmapCacheScale);
                    }
                    picturesBack[i] = new Picture();
                    mBitmapBackCanvas[i] = picturesBack[i].beginRecording((int) (lineWidths.get(i) * currentBitmapCacheScale), (int) (lineHeight * currentBitmapCacheScale));
                    mBitmapBackCanvas[i].scale(currentBitmapCacheScale, currentBitmapCacheScale);
                }

            } else {
                if (mKtvAnimation) {
                    ktvFontBitmaps = new Bitmap[lineWidths.size()];
                    mBitmapKtvFontCanvas = new Canvas[lineWidths.size()];
                }
                backBitmaps = new Bitmap[lineWidths.size()];
                mBitmapBackCanvas = new Canvas[lineWidths.size()];

                for (int i = 0; i < lineWidths.size(); ++i) {
                    if (mKtvAnimation) {
                        ktvFontBitmaps[i] = Bitmap.createBitmap((int) (lineWidths.get(i) * currentBitmapCacheScale), (int) (lineHeight * currentBitmapCacheScale), Bitmap.Config.ARGB_8888);
                        mBitmapKtvFontCanvas[i] = new Canvas(ktvFontBitmaps[i]);
                        mBitmapKtvFontCanvas[i].scale(currentBitmapCacheScale, currentBitmapCacheScale);
                    }
                    backBitmaps[i] = Bitmap.createBitmap((int) (lineWidths.get(i) * currentBitmapCacheScale), (int) (lineHeight * currentBitmapCacheScale), Bitmap.Config.ARGB_8888);
                    mBitmapBackCanvas[i] = new Canvas(backBitmaps[i]);
                    mBitmapBackCanvas[i].scale(currentBitmapCacheScale, currentBitmapCacheScale);
                }
            }

            //开始绘制
            if (textParam.item.paintParam.effects != null && textParam.item.paintParam.effects.size() > 0) {
                List<TextStyle> effects = textParam.item.paintParam.effects;
                for (int j = 0; j < effects.size(); j++) {
                    TextStyle effect = effects.get(j);
                    TextPaint itemPaint = captionManager.prepareMeasurePaint(paint);
                    itemPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    itemPaint.setStrokeWidth(effect.width);
                    itemPaint.setStrokeJoin(effect.join);
                    itemPaint.setAlpha(255);
                    if (effect.shader != null) {
                        effect.shader.applyGradient(itemPaint, width, height);
                        effect.shader.applyImage(itemPaint);
                    }
                    // Only the first layer gets a shadow, taken from the effect's own shadow if
                    // visible, else from the border; other layers get the shadow cleared so it is
                    // not repeated.
                    if (j == 0) {
                        if (effect.shadow != null && effect.shadow.color != Color.TRANSPARENT) {
                            itemPaint.setShadowLayer(effect.shadow.radius, effect.shadow.offsetX, effect.shadow.offsetY, effect.shadow.color);
                        } else if (textParam.item.paintParam.border != null && textParam.item.paintParam.border.color != Color.TRANSPARENT) {
                            itemPaint.setShadowLayer(textParam.item.paintParam.border.radius, textParam.item.paintParam.border.offsetX, textParam.item.paintParam.border.offsetY, textParam.item.paintParam.border.color);
                        } else {
                            itemPaint.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
                        }
                    } else {
                        itemPaint.setShadowLayer(0, 0, 0, Color.TRANSPARENT);
                    }
                    // A missing karaoke colour defaults to the complement of the layer colour and
                    // is written back onto the effect, so the default persists.
                    if (effect.ktvColor == 0) {
                        effect.ktvColor = TextStyle.complementColor(effect.color);
                    }

                    for (int i = 0; i < lines.size(); i++) {
                        String text = lines.get(i);
                        if (mKtvAnimation) {
                            itemPaint.setColor(effect.ktvColor);
                            drawOneTextLayer(mBitmapKtvFontCanvas[i], text, i, itemPaint, lineBottom, effect);
                        }
                        itemPaint.setColor(effect.color);
                        drawOneTextLayer(mBitmapBackCanvas[i], text, i, itemPaint, lineBottom, effect);
                    }
                    // Removes any shader the effect put on the paint so it does not stay on it
                    // after this layer.
                    itemPaint.setShader(null);
                }
            } else if (textParam.item.paintParam.effect != null) {
                TextStyle effect = textParam.item.paintParam.effect;
                TextPaint itemPaint = captionManager.prepareMeasurePaint(paint);
                itemPaint.setColor(effect.ktvColor);
                itemPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                itemPaint.setStrokeWidth(effect.width);
                itemPaint.setStrokeJoin(effect.join);
                itemPaint.setAlpha(255);
                if (textParam.item.paintParam.border != null && textParam.item.paintParam.border.color != Color.TRANSPARENT) {
                    itemPaint.setShadowLayer(textParam.item.paintParam.border.radius, textParam.item.paintParam.border.offsetX, textParam.item.paintParam.border.offsetY, textParam.item.paintParam.border.color);
                }
                for (int i = 0; i < lines.size(); i++) {
                    String text = lines.get(i);
                    if (mKtvAnimation) {
                        if (effect.ktvColor == 0) {
                            effect.ktvColor = TextStyle.complementColor(effect.color);
                        }
                        itemPaint.setColor(effect.ktvColor);
                        drawOneTextLayer(mBitmapKtvFontCanvas[i], text, i, itemPaint, lineBottom, effect);
                    }
                    itemPaint.setColor(effect.color);
                    drawOneTextLayer(mBitmapBackCanvas[i], text, i, itemPaint, lineBottom, effect);
                }
                paint.setAlpha(255);
                // strokeColor doubles as the karaoke fill colour; it defaults to the complement of
                // the text colour and is stored back.
                if (textParam.item.paintParam.strokeColor == 0) {
                    textParam.item.paintParam.strokeColor = TextStyle.complementColor(textParam.item.paintParam.color);
                }
                for (int i = 0; i < lines.size(); i++) {
                    String text = lines.get(i);
                    //ktv字体
                    if (mKtvAnimation) {
                        paint.setColor(textParam.item.paintParam.strokeColor);
                        drawOneTextLayer(mBitmapKtvFontCanvas[i], text, i, paint, lineBottom, null);
                    }
                    paint.setColor(textParam.item.paintParam.color);
                    drawOneTextLayer(mBitmapBackCanvas[i], text, i, paint, lineBottom, null);
                }
            } else {
                paint.setAlpha(255);
                if (textParam.item.paintParam.strokeColor == 0) {
                    textParam.item.paintParam.strokeColor = TextStyle.complementColor(textParam.item.paintParam.color);
                }
                for (int i = 0; i < lines.size(); i++) {
                    String text = lines.get(i);
                    //ktv字体
                    if (mKtvAnimation) {
                        paint.setColor(textParam.item.paintParam.strokeColor);
                        drawOneTextLayer(mBitmapKtvFontCanvas[i], text, i, paint, lineBottom, null);
                    }
                    paint.setColor(textParam.item.paintParam.color);
                    drawOneTextLayer(mBitmapBackCanvas[i], text, i, paint, lineBottom, null);
                }
            }
            //生成bitmap
            if (USE_HW_BITMAP) {
                for (int i = 0; i < lineWidths.size(); ++i) {
                    if (mKtvAnimation) {
                        picturesKtv[i].endRecording();
                        bitmapKtvFontCache.add(Bitmap.createBitmap(picturesKtv[i]));
                    }
                    picturesBack[i].endRecording();
                    bitmapBackCache.add(Bitmap.createBitmap(picturesBack[i]));
                }
            } else {
                for (int i = 0; i < lineWidths.size(); ++i) {
                    if (mKtvAnimation) {
                        bitmapKtvFontCache.add(ktvFontBitmaps[i]);
                    }
                    bitmapBackCache.add(backBitmaps[i]);
                }

            }
        }
    }

    /**
     * Returns the animation stored by setInAnimation(TextAnimation), which keeps it in the
     * loopAnimation slot.
     */
    private TextAnimation getInAnimation() {
        return textParam.item.loopAnimation;
    }

    private void test() {
    }

    /**
     * Registers with the timeline's resource preparer; destroy unregisters.
     */
    public void init() {
        this.svTimeline.getResourcePrepare().regist(this);
    }

    /**
     * Renders one frame. It draws the box, refreshes measurements and takes the instance lock for
     * the rest. It then chooses the animation and its progress, computes karaoke progress and
     * ensures caches. Finally it draws each line in caption space, with the canvas matrix replaced
     * per line.
     */
    public void draw(long presentationTimeUs, Canvas parentCanvas) {
        if (captionBox != null) {
            captionBox.draw(presentationTimeUs, parentCanvas);
        }
        // refresh takes the same lock itself, so calling it before the block is allowed.
        refresh();
        synchronized (SvTimelineDynamicCaption.this) {
            // Alpha is reset each frame so a value produced by the previous frame's animation does
            // not carry over.
            mCurrentAlpha = 255;
            resetPaint();

            //初始化信息
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            List<String> lines = getTextLines(textParam.item.text);
            // Unlike genBitmapCache, this height excludes the stroke margin; the destination
            // rectangles below add outStokeWidth back so the cached cell keeps its size.
            float lineHeight = fontMetrics.bottom - fontMetrics.top;

            //判断使用的动画
            Pair<Float, TextAnimation> textAnim = chooseAnimation(presentationTimeUs);
            TextAnimation anim = textAnim.second;
            float process = textAnim.first;
            this.currentKtvLine = 0;
            this.ktvCurrentLineProgress = 0;
            if (mKtvAnimation) {
                progressForOK = getProcess(presentationTimeUs);
                float accmulateWidth = 0;

                for (int i = 0; i < lineWidths.size(); i++) {
                    accmulateWidth += lineWidths.get(i);
                }
                float targetWidth = accmulateWidth * progressForOK;
                float onceResult = 0;
                this.ktvCurrentLineProgress = 1f;
                for (int i = 0; i < lineWidths.size(); i++) {
                    this.currentKtvLine = i;
                    onceResult += lineWidths.get(i);
                    //找到progress所在的文本行，以及具体的文本位置
                    if (onceResult > targetWidth) {
                        float leftLineWidth = onceResult - targetWidth;
                        this.ktvCurrentLineProgress = 1f - leftLineWidth / lineWidths.get(i);
                        break;
                    }
                }

            }

            // Sets the caption matrix before the background so the rectangle covers the caption's
            // own 0..width by 0..height area.
            setCaptionCanvas(parentCanvas);
            //绘制背景
            if (textParam.item.order != 0) {
                final Paint paint_ = captionManager.getBitmapPaint();
                paint_.setColor(textParam.item.order);
                parentCanvas.drawRect(0, 0, width, height, paint_);
            }

            //生成缓存
            if (mKtvAnimation) {
                genBitmapCache();
            } else if (anim != null) {
                if (anim.type == TextAnimation.Type.WHOLE) {
                    genBitmapCache();
                }
            } else {
                genBitmapCache();
            }


            // Running character index across lines, so each glyph in a split animation gets a
            // caption-wide index; it only advances in the split branch.
            int j = 0;
            for (int i = 0; i < lines.size(); i++) {
                String text = lines.get(i);
                //绘制每一行的缓存图片
                float top = i * lineHeight;
                // Baseline in caption space for direct glyph drawing: the cell-centred baseline
                // offset by the line's top and by textPadding.
                int lineBottom = (int) (top + lineHeight / 2f - fontMetrics.top / 2f - fontMetrics.bottom / 2f + textPadding);
                float curWidth = lineWidths.get(i);

                if (mKtvAnimation) {
                    // The matrix is reset on every line so the centring translation of the
                    // previous line does not accumulate.
                    setCaptionCanvas(parentCanvas);
                    applyJustification(Justification.CENTER, parentCanvas, curWidth);

                    // Lines before the current one show fully highlighted, the current one is
                    // split at the progress point, and later lines show the normal colours.
                    if (i < currentKtvLine) {
                        //当前行已经渲染结束,全局的动画效果，此处一次性运用
                        parentCanvas.drawBitmap(bitmapKtvFontCache.get(i), new Rect(0, 0, bitmapKtvFontCache.get(i).getWidth(), bitmapKtvFontCache.get(i).getHeight()),
                                new RectF(0, top - outStokeWidth + textPadding, curWidth, top + lineHeight + outStokeWidth + textPadding), paint);
                    } else if (i == currentKtvLine) {
                        //当前正在渲染的行
                        parentCanvas.save();
                        // The clip spans the whole caption height plus 30 pixels above and below,
                        // so only the horizontal split limits what is drawn.
                        parentCanvas.clipRect(0, -30f, ktvCurrentLineProgress * curWidth, height + 30f);
                        // The destination rectangle is lineHeight plus twice the stroke margin
                        // tall, matching the cell the cache was rendered at, so the scaled bitmap
                        // maps back to caption units.
                        parentCanvas.drawBitmap(bitmapKtvFontCache.get(i), new Rect(0, 0, bitmapKtvFontCache.get(i).getWidth(), bitmapKtvFontCache.get(i).getHeight()),
                                new RectF(0, top - outStokeWidth + textPadding, curWidth, top + lineHeight + outStokeWidth + textPadding), paint);
                        parentCanvas.restore();
                        parentCanvas.save();
                        parentCanvas.clipRect(ktvCurrentLineProgress * curWidth, -30f, curWidth, height + 30f);
                        parentCanvas.drawBitmap(bitmapBackCache.get(i), new Rect(0, 0, bitmapBackCache.get(i).getWidth(), bitmapBackCache.get(i).getHeight()),
                                new RectF(0, top - outStokeWidth + textPadding, curWidth, top + lineHeight + outStokeWidth + textPadding), paint);
                        parentCanvas.restore();
                    } else {
                        parentCanvas.drawBitmap(bitmapBackCache.get(i), new Rect(0, 0, bitmapBackCache.get(i).getWidth(), bitmapBackCache.get(i).getHeight()),
                                new RectF(0, top - outStokeWidth + textPadding, curWidth, top + lineHeight + outStokeWidth + textPadding), paint);
                    }
                } else if (anim == null) {
                    //无动画,直接绘制

                    setCaptionCanvas(parentCanvas);
                    applyJustification(Justification.CENTER, parentCanvas, curWidth);

                    // Same destination height as the other branches, but the rectangle starts at
                    // top + textPadding instead of outStokeWidth above it.
                    parentCanvas.drawBitmap(bitmapBackCache.get(i), new Rect(0, 0, bitmapBackCache.get(i).getWidth(), bitmapBackCache.get(i).getHeight()),
                            new RectF(0, top + textPadding, curWidth, top + lineHeight + 2 * outStokeWidth + textPadding), paint);
                } else {
                    if (anim.type == TextAnimation.Type.WHOLE) {
                        //整体动画，从缓存中获取
                        setCaptionCanvas(parentCanvas);
                        applyJustification(Justification.CENTER, parentCanvas, curWidth);
                        // The whole line is transformed as one box the size of the caption; j is
                        // still 0 here because only the split branch advances it.
                        applyAnimation(anim, parentCanvas, process, j, text.length(), width, height, 0, 0);
                        // The alpha produced by applyAnimation is applied when blitting the cached
                        // line.
                        paint.setAlpha(mCurrentAlpha);
                        parentCanvas.drawBitmap(bitmapBackCache.get(i), new Rect(0, 0, bitmapBackCache.get(i).getWidth(), bitmapBackCache.get(i).getHeight()),
                                new RectF(0, top - outStokeWidth + textPadding, curWidth, top + lineHeight + outStokeWidth + textPadding), paint);
                    } else {
                        //拆字动画
                        drawTextLineForSingleAnimation(i, anim, parentCanvas, process, text, curWidth, lineBottom, lineHeight, j);
                        j += text.length();
                    }
                }
            }

            // A null matrix resets the canvas to identity so the caption transform does not affect
            // the caller's later drawing.
            parentCanvas.setMatrix(null);
        }
    }

    /**
     * Recycles every cached bitmap not yet recycled and empties both lists; synchronized because
     * draw and the setters use these lists under the same lock.
     */
    private synchronized void clearBitmapCache() {
        for (Bitmap temp : bitmapKtvFontCache) {
            if (!temp.isRecycled()) {
                temp.recycle();
            }
        }
        bitmapKtvFontCache.clear();
        for (Bitmap temp : bitmapBackCache) {
            if (!temp.isRecycled()) {
                temp.recycle();
            }
        }
        bitmapBackCache.clear();
    }

    /**
     * Keeps the cache scale within a factor of two of the view scale, one doubling or halving per
     * call. From 1 at view scale 2.5 it doubles to 2, provided twice the scaled caption width and
     * height both stay under 1280. At view scale 0.4 it halves to 0.5. Returns true only when the
     * scale changed.
     */
    private boolean changeTextScale(float scale) {
        if (scale / 2f > currentBitmapCacheScale) {
            if (currentBitmapCacheScale * width * 2f < 1280f && currentBitmapCacheScale * height * 2f < 1280) {
                currentBitmapCacheScale = currentBitmapCacheScale * 2f;
                return true;
            } else {
                return false;
            }
        } else if (scale < currentBitmapCacheScale / 2) {
            currentBitmapCacheScale = currentBitmapCacheScale / 2f;
            return true;
        } else {
            return false;
        }
    }

    /**
     * ktv效果
     *
     * @param canvas
     * @param text
     * @param lineIndex
     * @param lineWidth
     * @param lineBottom
     */
    private void drawTexWholeLineForKtv(Canvas canvas, String text, int lineIndex, float lineWidth, int lineBottom) {
        canvas.save();
        canvas.clipRect(0, -30f, ktvCurrentLineProgress * lineWidth, height + 30f);
        drawTexWholeLineForKtvFont(canvas, text, lineIndex, lineBottom);
        canvas.restore();
        canvas.save();
        canvas.clipRect(ktvCurrentLineProgress * lineWidth, -30f, lineWidth, height + 30f);
        drawTexWholeLineForKtvBack(canvas, text, lineIndex, lineBottom);
        canvas.restore();
    }

    private void drawTexWholeLineForKtvFont(Canvas canvas, String text, int lineIndex, int bottom) {
        // Glyphs start after the padding and stroke margin, matching the width formula in refresh.
        // With widths [10, 12], spacing 2 and start 5, the characters are drawn at 5 and 17.
        float x = textPadding + outStokeWidth;

        for (int i = 0; i < text.length(); i++) {
            float ddx = i == 0 ? 0 : textParam.item.paintParam.letterSpacing;
            x += ddx;
            ArrayList<Float> textSize = wordsWidth.get(lineIndex);
            float textWidth = textSize.get(i);
            drawTextWithoutKernForKTV(canvas, text, i, i + 1, x, bottom);
            x += textWidth;
        }
    }

    private void drawTexWholeLineForKtvBack(Canvas canvas, String text, int lineIndex, int bottom) {
        float x = textPadding + outStokeWidth;

        for (int i = 0; i < text.length(); i++) {
            float ddx = i == 0 ? 0 : textParam.item.paintParam.letterSpacing;
            x += ddx;
            ArrayList<Float> textSize = wordsWidth.get(lineIndex);
            float textWidth = textSize.get(i);
            drawTextWithoutKern(canvas, text, i, i + 1, x, bottom);
            x += textWidth;
        }
    }

    /**
     * Draws characters start to end in karaoke colours: effect layers use their ktvColor, and the
     * top fill uses strokeColor. All of them use the current animated alpha.
     */
    private void drawTextWithoutKernForKTV(Canvas c, String text, int start, int end, float x, int bottom) {
        if (textParam.item.paintParam.effects != null && textParam.item.paintParam.effects.size() > 0) {

            List<TextStyle> effects = textParam.item.paintParam.effects;
            for (int j = 0; j < effects.size(); j++) {
                TextStyle effect = effects.get(j);
                TextPaint itemPaint = captionManager.prepareMeasurePaint(paint);
                if (effect.ktvColor == 0) {
                    effect.ktvColor = TextStyle.complementColor(effect.color);
                }
                itemPaint.setColor(effect.ktvColor);
                itemPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                itemPaint.setStrokeWidth(effect.width);
                itemPaint.setStrokeJoin(effect.join);
                itemPaint.setAlpha(mCurrentAlpha);
                if (effect.shader != null) {
                    effect.shader.applyGradient(itemPaint, width, height);
                    effect.shader.applyImage(itemPaint);
                }
                // Only the first layer carries the border shadow, so the shadow is not stacked
                // once per layer.
                if (j == 0) {
                    if (textParam.item.paintParam.border != null && textParam.item.paintParam.border.color != Color.TRANSPARENT) {
                        itemPaint.setShadowLayer(textParam.item.paintParam.border.radius, textParam.item.paintParam.border.offsetX, textParam.item.paintParam.border.offsetY, textParam.item.paintParam.border.color);
                    }
                }
                c.drawText(text, start, end, x + effect.translateX, bottom + effect.translateY, itemPaint);
            }
        } else if (textParam.item.paintParam.effect != null) {
            TextStyle effect = textParam.item.paintParam.effect;
            TextPaint itemPaint = captionManager.prepareMeasurePaint(paint);
            if (effect.ktvColor == 0) {
                effect.ktvColor = TextStyle.complementColor(effect.color);
            }
            itemPaint.setColor(effect.ktvColor);
            itemPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            itemPaint.setStrokeWidth(effect.width);
            itemPaint.setStrokeJoin(effect.join);
            itemPaint.setAlpha(mCurrentAlpha);
            if (textParam.item.paintParam.border != null && textParam.item.paintParam.border.color != Color.TRANSPARENT) {
                itemPaint.setShadowLayer(textParam.item.paintParam.border.radius, textParam.item.paintParam.border.offsetX, textParam.item.paintParam.border.offsetY, textParam.item.paintParam.border.color);
            }
            c.drawText(text, start, end, x + effect.translateX, bottom + effect.translateY, itemPaint);

            // With a single effect, the stroke layer is drawn first and the highlighted fill is
            // drawn on top at the unshifted position.
            paint.setAlpha(mCurrentAlpha);
            paint.setColor(textParam.item.paintParam.strokeColor);
            c.drawText(text, start, end, x, bottom, paint);
        } else {
            paint.setAlpha(mCurrentAlpha);
            paint.setColor(textParam.item.paintParam.strokeColor);
            c.drawText(text, start, end, x, bottom, paint);
        }
    }

    /**
     * 普通无特殊动画效果绘制
     *
     * @param canvas
     * @param text
     * @param lineIndex
     * @param bottom
     */
    private void drawTextLineForWhole(Canvas canvas, String text, int lineIndex, int bottom) {
        float x = textPadding + outStokeWidth;

        for (int i = 0; i < text.length(); i++) {
            canvas.save();
            float ddx = i == 0 ? 0 : textParam.item.paintParam.letterSpacing;
            x += ddx;
            ArrayList<Float> textSize = wordsWidth.get(lineIndex);
            float textWidth = textSize.get(i);
            drawTextWithoutKern(canvas, text, i, i + 1, x, bottom);
            x += textWidth;
            canvas.restore();
        }
    }

    /**
     * Draws one style layer of a line into a cache canvas, one character at a time, shifting every
     * glyph by the layer's translate offsets when an effect is given.
     */
    private void drawOneTextLayer(Canvas c, String text, int lineIndex, TextPaint itemPaint, int bottom, TextStyle effect) {
        float x = textPadding + outStokeWidth;
        for (int i = 0; i < text.length(); i++) {
            float ddx = i == 0 ? 0 : textParam.item.paintParam.letterSpacing;
            x += ddx;
            ArrayList<Float> textSize = wordsWidth.get(lineIndex);
            float textWidth = textSize.get(i);
            if (effect != null) {
                c.drawText(text, i, i + 1, x + effect.translateX, bottom + effect.translateY, itemPaint);
            } else {
                c.drawText(text, i, i + 1, x, bottom, itemPaint);
            }
            x += textWidth;
        }
    }

    /**
     * Normal-colour counterpart of drawTextWithoutKernForKTV: effect layers use their color and
     * the single-effect fill uses the text colour. It is used for per-character drawing with the
     * current animated alpha.
     */
    private void drawTextWithoutKern(Canvas c, String text, int start, int end, float x, int bottom) {
        if (textParam.item.paintParam.effects != null && textParam.item.paintParam.effects.size() > 0) {

            List<TextStyle> effects = textParam.item.paintParam.effects;
            for (int j = 0; j < effects.size(); j++) {
                TextStyle effect = effects.get(j);
                TextPaint itemPaint = captionManager.prepareMeasurePaint(paint);
                itemPaint.setColor(effect.color);
                itemPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                itemPaint.setStrokeWidth(effect.width);
                itemPaint.setStrokeJoin(effect.join);
                itemPaint.setAlpha(mCurrentAlpha);
                if (effect.shader != null) {
                    effect.shader.applyGradient(itemPaint, width, height);
                    effect.shader.applyImage(itemPaint);
                }
                if (j == 0) {
                    if (textParam.item.paintParam.border != null && textParam.item.paintParam.border.color != Color.TRANSPARENT) {
                        itemPaint.setShadowLayer(textParam.item.paintParam.border.radius, textParam.item.paintParam.border.offsetX, textParam.item.paintParam.border.offsetY, textParam.item.paintParam.border.color);
                    }
                }
                c.drawText(text, start, end, x + effect.translateX, bottom + effect.translateY, itemPaint);
            }
        } else if (textParam.item.paintParam.effect != null) {
            TextStyle effect = textParam.item.paintParam.effect;
            TextPaint itemPaint = captionManager.prepareMeasurePaint(paint);
            itemPaint.setColor(effect.color);
            itemPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            itemPaint.setStrokeWidth(effect.width);
            itemPaint.setStrokeJoin(effect.join);
            itemPaint.setAlpha(mCurrentAlpha);
            if (textParam.item.paintParam.border != null && textParam.item.paintParam.border.color != Color.TRANSPARENT) {
                itemPaint.setShadowLayer(textParam.item.paintParam.border.radius, textParam.item.paintParam.border.offsetX, textParam.item.paintParam.border.offsetY, textParam.item.paintParam.border.color);
            }
            c.drawText(text, start, end, x + effect.translateX, bottom + effect.translateY, itemPaint);

            paint.setColor(textParam.item.paintParam.color);
            paint.setAlpha(mCurrentAlpha);
            c.drawText(text, start, end, x, bottom, paint);
        } else {
            paint.setAlpha(mCurrentAlpha);
            paint.setColor(textParam.item.paintParam.color);
            c.drawText(text, start, end, x, bottom, paint);
        }
    }

    /**
     * Unregisters from the resource preparer and frees the bitmaps; the flag makes a later draw
     * rebuild them.
     */
    public void destroy() {
        this.svTimeline.getResourcePrepare().unRegist(this);
        clearBitmapCache();
        needRecreateBitmapCache = true;
    }

    /**
     * Each character gets its own transform: the canvas matrix is reset and centred per glyph, so
     * one glyph's animation never leaks into the next. The glyph's box is textWidth by lineHeight
     * at (x, lineIndex × lineHeight), and its index is start, the caption-wide character count.
     */
    private void drawTextLineForSingleAnimation(int lineIndex, TextAnimation anim, Canvas c, float process, String text, float lineWidth, int bottom, float lineHeight, int start) {
        float x = textPadding + outStokeWidth;
        for (int i = 0; i < text.length(); i++) {
            float ddx = i == 0 ? 0 : textParam.item.paintParam.letterSpacing;
            x += ddx;
            ArrayList<Float> textSize = wordsWidth.get(lineIndex);
            float textWidth = textSize.get(i);
            setCaptionCanvas(c);
            applyJustification(Justification.CENTER, c, lineWidth);
            applyAnimation(anim, c, process, start, text.length(), textWidth, lineHeight, x, lineIndex * lineHeight);
            drawTextWithoutKern(c, text, i, i + 1, x, bottom);
            x += textWidth;
            start++;
        }
    }

    /**
     * Evaluates the animation for one box and applies it to the canvas. A bulk parameter map from
     * values is read first, then each individual property track present overrides its entry. The
     * width and height parameters shadow the caption fields; this.width and this.height are passed
     * separately.
     */
    private void applyAnimation(TextAnimation anim, Canvas c, float process, int index, int length, float width,
                                float height, float x, float y) {
        if (anim != null) {
            long s = System.nanoTime();
            float scaleX = 1;
            float scaleY = 1;
            float offsetX = 0;
            float offsetY = 0;
            float angle = 0;
            if (anim.values != null) {
                // The animation receives progress, the glyph index and count, and the box size and
                // position offset by currentCenterPoint. It also gets the timeline size, the
                // caption size and currentCenterPoint.
                HashMap<String, Float> params = anim.values.collectParams(process, index, length, width, height, x + currentCenterPoint[0], y + currentCenterPoint[1],
                        svTimeline.getWidth(), svTimeline.getHeight(), this.width, this.height, currentCenterPoint[0], currentCenterPoint[1]);
                if (params != null) {
                    Float offx, offy, sx, sy, rotz, alp;
                    offx = params.get("offsetX");
                    offy = params.get("offsetY");
                    sx = params.get("scaleX");
                    sy = params.get("scaleY");
                    rotz = params.get("rotateZ");
                    alp = params.get("alpha");

                    // A key missing from the map keeps its neutral value: offsets 0, scales 1,
                    // angle 0.
                    offsetX = offx == null ? 0 : offx;
                    offsetY = offy == null ? 0 : offy;
                    scaleX = sx == null ? 1 : sx;
                    scaleY = sy == null ? 1 : sy;
                    angle = rotz == null ? 0 : rotz;
                    if (alp != null) {
                        // Alpha is a 0 to 1 fraction converted by truncation, e.g. 0.5 gives 127.
                        mCurrentAlpha = (int) (alp * 255);
                    }
                }
            }
            if (anim.alpha != null) {
                mCurrentAlpha = (int) (anim.alpha.evaluate(process, index, length, width, height, x + currentCenterPoint[0], y + currentCenterPoint[1],
                        svTimeline.getWidth(), svTimeline.getHeight(),
                        this.width, this.height, currentCenterPoint[0], currentCenterPoint[1]) * 255);
            }
            if (anim.offsetX != null) {
                offsetX = anim.offsetX.evaluate(process, index, length, width, height, x + currentCenterPoint[0], y + currentCenterPoint[1],
                        svTimeline.getWidth(), svTimeline.getHeight(),
                        this.width, this.height, currentCenterPoint[0], currentCenterPoint[1]);
            }
            if (anim.offsetY != null) {
                offsetY = anim.offsetY.evaluate(process, index, length, width, height, x + currentCenterPoint[0], y + currentCenterPoint[1],
                        svTimeline.getWidth(), svTimeline.getHeight(),
                        this.width, this.height, currentCenterPoint[0], currentCenterPoint[1]);
            }
            if (anim.scaleX != null) {
                scaleX = anim.scaleX.evaluate(process, index, length, width, height, x + currentCenterPoint[0], y + currentCenterPoint[1],
                        svTimeline.getWidth(), svTimeline.getHeight(),
                        this.width, this.height, currentCenterPoint[0], currentCenterPoint[1]);
            }
            if (anim.scaleY != null) {
                scaleY = anim.scaleY.evaluate(process, index, length, width, height, x + currentCenterPoint[0], y + currentCenterPoint[1],
                        svTimeline.getWidth(), svTimeline.getHeight(),
                        this.width, this.height, currentCenterPoint[0], currentCenterPoint[1]);
            }
            if (anim.rotateZ != null) {
                angle = anim.rotateZ.evaluate(process, index, length, width, height, x + currentCenterPoint[0], y + currentCenterPoint[1],
                        svTimeline.getWidth(), svTimeline.getHeight(),
                        this.width, this.height, currentCenterPoint[0], currentCenterPoint[1]);
            }
            // Canvas operations pre-concatenate, so a glyph is first scaled about the box centre,
            // then rotated about the same centre, then translated.
            c.translate(offsetX, offsetY);
            c.rotate(angle, x + width / 2f, y + height / 2f);
            c.scale(scaleX, scaleY, x + width / 2f, y + height / 2f);
            long e = System.nanoTime();
            ALog.i_detail("SvTimelineCaption", "applyAnimation time:" + (e - s));
        }
    }

    /**
     * Returns the active animation and its 0 to 1 progress, or null with progress 1. Without an
     * inAnimation, loopAnimation plays while elapsed time is within its duration, else
     * outAnimation plays within the last duration before the end. An inAnimation repeats for the
     * caption's whole life.
     */
    private Pair<Float, TextAnimation> chooseAnimation(long presentationTimeUs) {

        float process = 1;
        TextAnimation anim = null;
        if (textParam.item.inAnimation == null) {
            if (textParam.item.loopAnimation != null && textParam.item.loopAnimation.duration >= presentationTimeUs - mStartTimeMs) {
                anim = textParam.item.loopAnimation;
                // E.g. duration 500 and elapsed 200 gives 0.4; at exactly 500 elapsed the modulo
                // gives 0.
                process = ((presentationTimeUs - mStartTimeMs) % (1f * anim.duration)) / (1f * anim.duration);
            } else {
                anim = textParam.item.outAnimation;
                if (anim != null && anim.duration >= mEndTimeMs - presentationTimeUs) {
                    // Progress rises to 1 at the end time: duration 500 with 100 remaining gives
                    // 0.8.
                    process = ((anim.duration - (mEndTimeMs - presentationTimeUs)) * 1f) / (1f * anim.duration);
                } else {
                    anim = null;
                }
            }
        } else {
            anim = textParam.item.inAnimation;
            // Any loop type other than RESTART ping-pongs: even cycles run forward, odd cycles
            // backward, so with duration 500 and elapsed 700 progress is 1 - 200/500 = 0.6.
            if (anim.loopType != TextAnimation.LoopType.RESTART) {
                if ((presentationTimeUs - mStartTimeMs) / anim.duration % 2 == 0) {
                    process = ((presentationTimeUs - mStartTimeMs) % anim.duration) / (1f * anim.duration);
                } else {
                    process = 1f - ((presentationTimeUs - mStartTimeMs) % anim.duration) / (1f * anim.duration);
                }
            } else {
                process = ((presentationTimeUs - mStartTimeMs) % (1f * anim.duration)) / (1f * anim.duration);
            }
        }
        return new Pair<>(process, anim);
    }

    /**
     * Replaces the canvas matrix outright rather than concatenating, so whatever transform the
     * caller set is discarded. The caption matrix is used as-is, or as refitted by the box when
     * one is attached.
     */
    private void setCaptionCanvas(Canvas c) {
        if (captionBox != null) {
            c.setMatrix(captionBox.computeFitMatrix(matrix));
        } else {
            c.setMatrix(matrix);
        }
    }

    /**
     * Recomputes measurements only when marked dirty. It rebuilds the stroke margin, per-character
     * and per-line widths and the caption size, and on the first run places the caption by
     * gravity.
     */
    private void refresh() {
        synchronized (SvTimelineDynamicCaption.this) {
            if (!markNeedRefresh) {
                return;
            }
            markNeedRefresh = false;

            resetPaint();

            List<TextStyle> effects = null;

            // A non-empty effects list wins over the single effect, the same precedence the
            // drawing code uses.
            if (textParam.item.paintParam.effects != null && textParam.item.paintParam.effects.size() > 0) {
                effects = textParam.item.paintParam.effects;
            } else if (textParam.item.paintParam.effect != null) {
                effects = new ArrayList<>();
                effects.add(textParam.item.paintParam.effect);
            }

            if (effects != null && effects.size() > 0) {
                // A stroke is centred on the glyph outline, so half its width falls outside the
                // glyph.
                outStokeWidth = effects.get(0).width / 2f;
            } else {
                outStokeWidth = 0f;
            }
            //初始化信息
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            List<String> text = getTextLines(textParam.item.text);

            lineWidths.clear();
            //复杂字幕计算
            wordsWidth.clear();
            float maxWidth = 0;
            for (String line : text) {
                float widths = 0;
                ArrayList<Float> widthArr = new ArrayList<>(line.length());
                for (int i = 0; i < line.length(); i++) {
                    float textWidth = paint.measureText(line, i, i + 1);
                    widthArr.add(textWidth);
                    widths += textWidth;
                }
                wordsWidth.add(widthArr);
                // E.g. line "ab" with glyphs 10 each, padding 5, stroke margin 2 and spacing 3
                // gives 20 + 10 + 4 + 3 = 37. An empty line still gets twice the padding and
                // stroke margin.
                widths = textPadding * 2 + widths + outStokeWidth * 2 + (line.length() > 0 ? (line.length() - 1) * textParam.item.paintParam.letterSpacing : 0f);
                //更新lineWidths的值，为确定bitmap宽度
                lineWidths.add(widths);
                maxWidth = Math.max(maxWidth, widths);
            }


            width = maxWidth;
            height = textPadding * 2 + (fontMetrics.bottom - fontMetrics.top) * text.size() + outStokeWidth * 2;

            if (!initGravity) {
                initGravity = true;
                // A null gravity falls back to CENTER_BOTTOM, so the switch never receives null.
                if (gravity == null) {
                    gravity = Gravity.CENTER_BOTTOM;
                }
                // setTranslate replaces the whole matrix. For a 1080 by 1920 timeline and a 400 by
                // 100 caption, CENTER_BOTTOM gives (340, 1820); LEFT_TOP leaves the matrix
                // unchanged.
                switch (gravity) {
                    case LEFT_TOP:
                        break;
                    case LEFT_CENTER:
                        matrix.setTranslate(0, (svTimeline.getHeight() - height) / 2f);
                        break;
                    case LEFT_BOTTOM:
                        matrix.setTranslate(0, svTimeline.getHeight() - height);
                        break;
                    case CENTER_BOTTOM:
                    default:
                        matrix.setTranslate((svTimeline.getWidth() - maxWidth) / 2f, svTimeline.getHeight() - height);
                        break;
                    case CENTER_TOP:
                        matrix.setTranslate((svTimeline.getWidth() - maxWidth) / 2f, 0);
                        break;
                    case CENTER_CENTER:
                        matrix.setTranslate((svTimeline.getWidth() - maxWidth) / 2f, (svTimeline.getHeight() - height) / 2f);
                        break;
                    case RIGHT_BOTTOM:
                        matrix.setTranslate(svTimeline.getWidth() - maxWidth, svTimeline.getHeight() - height);
                        break;
                    case RIGHT_TOP:
                        matrix.setTranslate(svTimeline.getWidth() - maxWidth, 0);
                        break;
                    case RIGHT_CENTER:
                        matrix.setTranslate(svTimeline.getWidth() - maxWidth, (svTimeline.getHeight() - height) / 2f);
                        break;
                }
            }
            initPosition();
        }
    }

    /**
     * Splits on CRLF, LF or CR after normalising all of them to CR; "a\r\nb\nc" gives [a, b, c].
     * String.split drops trailing empty strings, so "a\n" yields one line, while an empty text
     * yields one empty line. The text must not be null.
     */
    private List<String> getTextLines(String text) {
        if (text.equals(temp)) {
            // The same list instance is returned for unchanged text; it comes from Arrays.asList
            // and cannot change size.
            return tempRes;
        } else {
            temp = text;
            text = text.replaceAll("\r\n", "\r");
            text = text.replaceAll("\n", "\r");
            tempRes = Arrays.asList(text.split("\r"));

            return tempRes;
        }
    }


    /**
     * 重置paint
     */
    private void resetPaint() {
        paint = captionManager.getTextPaint();
        this.paint.setAntiAlias(true);
        this.paint.setTypeface(captionManager.loadTypeface(textParam.item.paintParam.text));
        this.paint.setTextSize(textParam.item.paintParam.textSize);
        this.paint.setColor(textParam.item.paintParam.color);
        this.paint.setShader(null);
    }

    /**
     * Fraction of the caption lifetime reached, e.g. start 1000, end 5000 and a time of 3000 give
     * 0.5; it goes below 0 before the start and above 1 after the end.
     */
    public float getProcess(long presentationTimeUs) {
        float process;
        process = (presentationTimeUs - mStartTimeMs) * 1f / mDurationMs;
        return process;
    }


    @Override
    public float getWidth() {
        // Refreshing first makes the size reflect setters called since the last measurement.
        refresh();
        return width;
    }

    @Override
    public float getHeight() {
        refresh();
        return height;
    }

    @Override
    public float getFontSize() {
        return textParam.item.paintParam.textSize;
    }

    public float getTextSize() {
        return textParam.item.paintParam.textSize;
    }

    @Override
    public String getFont() {
        return textParam.item.paintParam.text;
    }

    @Override
    public int getTextColor() {
        return textParam.item.paintParam.color;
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
    public float getKern() {
        return textParam.item.paintParam.letterSpacing;
    }

    /**
     * Undoes the +5 that setPadding adds.
     */
    @Override
    public float getPadding() {
        return textPadding - 5;
    }

    @Override
    public String getText() {
        return textParam.item.text;
    }

    @Override
    public int getLevel() {
        return this.level;
    }

    @Override
    public long getInPoint() {
        return mStartTimeMs;
    }

    @Override
    public long getOutPoint() {
        return mEndTimeMs;
    }

    /**
     * Loads layered styles from config.json inside the given directory. An empty path clears the
     * layers and returns true; a missing file clears them and returns false. Each case forces
     * re-measurement and a cache rebuild.
     */
    public boolean setMultiStyle(String configPath) {
        if (TextUtils.isEmpty(configPath)) {
            textParam.item.paintParam.effects.clear();
            markNeedRefresh = true;
            needRecreateBitmapCache = true;
            return true;
        }
        File configFile = new File(configPath, "config.json");
        if (configFile.exists()) {
            String json = FileUtils.readTextFromFile(configFile);
            ArrayList<TextStyle> list = TextStyle.parseStyles(configPath, json);
            this.textParam.item.paintParam.effects = list;
            markNeedRefresh = true;
            needRecreateBitmapCache = true;
            return true;
        } else {
            this.textParam.item.paintParam.effects.clear();
            markNeedRefresh = true;
            needRecreateBitmapCache = true;
            return false;
        }
    }


    /**
     * Both ends of the window are inclusive.
     */
    @Override
    public boolean hasDraw(long presentationTimeUs) {
        return mStartTimeMs <= presentationTimeUs && presentationTimeUs <= mEndTimeMs;
    }

    @Override
    public boolean inDrawTime(long presentationTimeUs) {
        return hasDraw(presentationTimeUs);
    }

    /**
     * 旋转字幕
     *
     * @param degree 角度
     */
    @Deprecated
    public void rotateCaption(float degree) {
        // Measurements are refreshed before the transform, and the same rotation is forwarded to
        // the box so it stays aligned with the text.
        refresh();
        super.rotate(degree);
        if (captionBox != null) {
            captionBox.rotate(degree);
        }
    }

    @Override
    public void rotate(float degree) {
        refresh();
        super.rotate(degree);
        if (captionBox != null) {
            captionBox.rotate(degree);
        }
    }

    /**
     * 缩放字幕
     *
     * @param scale 值
     */
    @Deprecated
    public void scaleCaption(float scale) {
        refresh();
        super.scale(scale);
        if (captionBox != null) {
            captionBox.scale(scale);
        }
    }

    @Override
    public void scale(float scale) {
        // Refreshes first, then applies the same scale to the text and to the box.
        refresh();
        super.scale(scale);
        if (captionBox != null) {
            captionBox.scale(scale);
        }
    }

    @Override
    public void setScale(float scale) {
        // Unlike scale, the absolute setters do not refresh first; they only mirror the value to
        // the box.
        super.setScale(scale);
        if (captionBox != null) {
            captionBox.setScale(scale);
        }
    }

    @Override
    public void setRotatoinZ(float angle) {
        super.setRotatoinZ(angle);
        if (captionBox != null) {
            captionBox.setRotatoinZ(angle);
        }
    }

    @Override
    public void setTransition(PointF pointf) {
        super.setTransition(pointf);
        if (captionBox != null) {
            captionBox.setTransition(pointf);
        }
    }

    /**
     * 拖动字幕
     *
     * @param dx
     * @param dy
     */
    @Deprecated
    public void translateCaption(float dx, float dy) {
        refresh();
        super.translate(dx, dy);
        if (captionBox != null) {
            captionBox.translate(dx, dy);
        }
    }

    @Override
    public void translate(float dx, float dy) {
        refresh();
        super.translate(dx, dy);
        if (captionBox != null) {
            captionBox.translate(dx, dy);
        }
    }

    /**
     * 缩放字幕及头像
     *
     * @param scale 值
     * @param ftv   中心
     */
    @Deprecated
    public void scaleCaption(float scale, PointF ftv) {
        // Here the box is scaled before the caption, the reverse of the pivot-less scale methods.
        refresh();
        if (captionBox != null) {
            captionBox.scale(scale, ftv);
        }
        super.scale(scale, ftv);
    }

    @Override
    public void scale(float scale, PointF ftv) {
        refresh();
        if (captionBox != null) {
            captionBox.scale(scale, ftv);
        }
        super.scale(scale, ftv);
    }

    @Override
    public void seekTo(long presentationTimeUs) {
    }

    public void setFontStyle(PaintParam.FontStyle style) {
        this.textParam.item.paintParam.fontStyle = style;
        synchronized (SvTimelineDynamicCaption.this) {
            markNeedRefresh = true;
            needRecreateBitmapCache = true;
        }
    }

    /**
     * 关闭头像
     */
    @Override
    public void removeCaptionBox() {
        captionBox = null;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Both setters write strokeColor, the karaoke fill colour; neither raises a flag, so cached
     * bitmaps show it only after the next cache rebuild.
     */
    public void setktvColor(@ColorInt int color) {
        this.textParam.item.paintParam.strokeColor = color;
    }

    public void setTextKtvColor(@ColorInt int color) {
        this.textParam.item.paintParam.strokeColor = color;
    }

    @Override
    public void setCaptionBox(String path, PointF mBoxProcessLeftTopPt, RectF mBoxProcessBoxParams) {
        // Replaces any existing box with one bound to this caption and the given layout values.
        captionBox = new CaptionImageBox(playerContext, svTimeline, this, path, mBoxProcessLeftTopPt, mBoxProcessBoxParams);
    }

    @Override
    public void setCaptionBoxConfig(String config) {
    }

    /**
     * Parses the JSON and installs it through the private setter; returns null and changes nothing
     * when parsing fails.
     */
    public TextAnimation setInAnimation(String json) {
        TextAnimation anim = TextAnimation.createAnimationFromJson(json);
        if (anim != null) {
            setInAnimation(anim);
            return anim;
        }
        return null;
    }

    public TextAnimation setOutAnimation(String json) {
        TextAnimation anim = TextAnimation.createAnimationFromJson(json);
        if (anim != null) {
            setOutAnimation(anim);
            return anim;
        }
        return null;
    }

    public TextAnimation setLoopAnimation(String json) {
        TextAnimation anim = TextAnimation.createAnimationFromJson(json);
        if (anim != null) {
            setLoopAnimation(anim);
            return anim;
        }
        return null;
    }

    @Override
    public void setKern(float kern) {
        // Spacing changes line widths, so both re-measurement and a cache rebuild are requested.
        this.textParam.item.paintParam.letterSpacing = kern;
        synchronized (SvTimelineDynamicCaption.this) {
            markNeedRefresh = true;
            needRecreateBitmapCache = true;
        }
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        // Read directly by draw on every frame, so no flag is needed.
        textParam.item.order = color;
    }

    @Override
    public void setPadding(float padding) {
        synchronized (SvTimelineDynamicCaption.this) {
            // Stored with the +5 base margin and applied at once through refresh.
            this.textPadding = padding + 5;
            markNeedRefresh = true;
            needRecreateBitmapCache = true;
        }
        refresh();
    }

    @Override
    public void setText(String text) {
        this.textParam.item.text = text;
        synchronized (SvTimelineDynamicCaption.this) {
            markNeedRefresh = true;
            needRecreateBitmapCache = true;
        }
    }

    @Override
    public void setTextColor(@ColorInt int color) {
        this.textParam.item.paintParam.color = color;
        synchronized (SvTimelineDynamicCaption.this) {
            // Colour does not affect measurements, so only the cache is rebuilt.
            needRecreateBitmapCache = true;
        }
    }

    @Override
    public void setStrokeColor(@ColorInt int color) {
        // The stroke color is stored on the single effect, which is created on first use. The
        // stroke width stays the effect's own.
        if (this.textParam.item.paintParam.effect == null) {
            this.textParam.item.paintParam.effect = new TextStyle();
        }
        textParam.item.paintParam.effect.color = color;
        synchronized (SvTimelineDynamicCaption.this) {
            // Re-measurement is needed because outStokeWidth comes from the effect's width in
            // refresh.
            markNeedRefresh = true;
            needRecreateBitmapCache = true;
        }
    }


    @Override
    public void setFont(String fontName) {
        this.textParam.item.paintParam.text = fontName;
        synchronized (SvTimelineDynamicCaption.this) {
            markNeedRefresh = true;
            needRecreateBitmapCache = true;
        }
    }

    /**
     * Stored in the loopAnimation slot with inAnimation cleared, so chooseAnimation plays it once
     * from the start for its duration. A split animation clears the caches at once because those
     * glyphs are drawn directly.
     */
    private void setInAnimation(TextAnimation anim) {
        this.textParam.item.loopAnimation = anim;
        this.textParam.item.inAnimation = null;
        synchronized (SvTimelineDynamicCaption.this) {
            markNeedRefresh = true;
            if (anim.type == TextAnimation.Type.SINGLE_WORD) {
                clearBitmapCache();
                needRecreateBitmapCache = true;
            }
        }
    }

    /**
     * Keeps any loopAnimation but clears inAnimation, which would otherwise take precedence in
     * chooseAnimation.
     */
    private void setOutAnimation(TextAnimation anim) {
        this.textParam.item.outAnimation = anim;
        this.textParam.item.inAnimation = null;
        synchronized (SvTimelineDynamicCaption.this) {
            markNeedRefresh = true;
            if (anim.type == TextAnimation.Type.SINGLE_WORD) {
                clearBitmapCache();
                needRecreateBitmapCache = true;
            }
        }
    }

    /**
     * Stored in the inAnimation slot and the other two cleared, so chooseAnimation repeats it for
     * the caption's whole lifetime.
     */
    private void setLoopAnimation(TextAnimation anim) {

        this.textParam.item.inAnimation = anim;
        this.textParam.item.loopAnimation = null;
        this.textParam.item.outAnimation = null;
        synchronized (SvTimelineDynamicCaption.this) {
            markNeedRefresh = true;
            if (anim.type == TextAnimation.Type.SINGLE_WORD) {
                clearBitmapCache();
                needRecreateBitmapCache = true;
            }
        }
    }

    /**
     * Enabling karaoke removes every text animation and forces a cache rebuild including the
     * highlighted layer; disabling only changes the flag.
     */
    public void setKtvAnimation(boolean kk) {
        if (this.mKtvAnimation != kk) {
            this.mKtvAnimation = kk;
            if (kk) {
                this.textParam.item.inAnimation = null;
                this.textParam.item.loopAnimation = null;
                this.textParam.item.outAnimation = null;
                synchronized (SvTimelineDynamicCaption.this) {
                    markNeedRefresh = true;
                    needRecreateBitmapCache = true;
                    clearBitmapCache();
                }
            }
        }
    }

    @Override
    public void update() {
        refresh();
    }

    /**
     * When a box is attached its outline is reported instead of the text's.
     */
    @Override
    public List<PointF> getBoundingRectangleVertices() {
        if (captionBox != null) {
            return captionBox.getBoundingRectangleVertices();
        }
        return super.getBoundingRectangleVertices();
    }

    @Override
    public void prepareCache(long firstSampleTime) {
        // Moves from released (-3) to prepared (-1); any other state is left unchanged.
        mIsPrepare.compareAndSet(-3, -1);
        if (captionBox != null) {
            captionBox.prepareCache(firstSampleTime);
        }
    }

    @Override
    public long getCacheFrame(long firstSampleTime) {
        // A frame is available only when this caption is prepared and, if a box exists, the box is
        // prepared too; otherwise -1 is returned.
        if (mIsPrepare.get() == -1) {
            if (captionBox != null) {
                //需要判断头像处理好了没有才返回真正时间戳
                if (captionBox.prepareState.get() == -1) {
                    return firstSampleTime;
                } else {
                    return -1;
                }
            } else {
                return firstSampleTime;
            }
        } else {
            return -1;
        }
    }

    @Override
    public int getPrepareStatus() {
        if (captionBox != null) {
            // Prepared is -1 and released is -3, so the minimum reports the less prepared of the
            // two.
            return Math.min(mIsPrepare.get(), captionBox.getPrepareStatus());
        }
        return mIsPrepare.get();
    }

    @Override
    public void releaseCache() {
        // Only a prepared caption is released, so repeated calls free the bitmaps and the box
        // cache only once.
        if (mIsPrepare.compareAndSet(-1, -3)) {
            clearBitmapCache();
            if (captionBox != null) {
                captionBox.releaseCache();
            }
            needRecreateBitmapCache = true;
        }
    }

    /**
     * Frame-cache state: starts at -3 (released) and becomes -1 once prepared.
     */
    public AtomicInteger mIsPrepare = new AtomicInteger(-3);

}
