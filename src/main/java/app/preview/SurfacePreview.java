/*
 * Shows TextureFrame input on an Android Surface through an EGL window surface, placed inside a
 * display rect computed from the draw data's size, the surface size and a scale mode. Unless the
 * draw data holds only a self texture, each frame is first rendered into an offscreen framebuffer
 * texture, which an optional PreviewListener can intercept and receive, and is then copied to the
 * screen over an optional centre-cropped background bitmap. start stores the config and creates
 * the window surface; setSize, updateDrawData and setBackground refresh layout and background;
 * stop releases the GL objects and clears the config.
 */
package app.preview;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.os.SystemClock;
import android.view.Surface;

import app.render.BaseDrawItem;
import app.render.BitmapDrawData;
import app.render.DrawData;
import app.render.DrawDataUtils;
import app.render.SelfTextureDraw;
import app.stats.TrackerDispatcher;
import ai.beauty.HardBeautyDraw;
import ai.beauty.SoftBeautyDraw;
import zenverel.TextureFrame;
import glutil.BufferUtils;
import egl.EglCore2;
import egl.EglWindowSurface;
import gl.render.GlUtils;
import com.dallevex.mint.common.draw.link.LinkHardDraw;
import com.dallevex.mint.common.draw.link.LinkSoftDraw;
import app.log2.Logger2;
import com.dallevex.mint.client.base.video.preview.PreviewListener;
import com.dallevex.mint.common.gles.TextureDrawer;

public class SurfacePreview extends Preview
{

    private final EglCore2 eglCore;
    private final Surface surface;
    private PreviewConfig config;
    private EglWindowSurface drawer;
    private float scale = 1f;
    /**
     * Draws the background bitmap; it exists only while a background bitmap and a non-zero size
     * are both present, and its presence also selects the flipped final draw.
     */
    private BitmapDrawData renderer;
    private Rect fitRect;
    private Rect viewportRect = new Rect();
    /**
     * Copied from drawData.zOrder; 0 selects the fit-rect layout, which requires fitRect to be
     * set.
     */
    private int drawScaleType = 6;
    private int width = 0;
    private int height = 0;
    /**
     * textureId and framebufferId form the offscreen target, and -1 in both means it has not been
     * created; sourceWidth and sourceHeight record the size it was built at.
     */
    private int textureId = -1;
    private int framebufferId = -1;
    private int sourceWidth = 0;
    private int sourceHeight = 0;
    private PreviewListener listener;
    private TextureFrame callbackData;
    private float clearRed;
    private float clearGreen;
    private float clearBlue;
    private float clearAlpha;

    public SurfacePreview(EglCore2 eglCore, Surface surface)
    {
        this.eglCore = eglCore;
        this.surface = surface;
    }

    private void createFramebuffer()
    {
        sourceWidth = config.drawData.width;
        sourceHeight = config.drawData.height;
        textureId = GlUtils.createZeroFilledTexture(GLES20.GL_TEXTURE_2D, sourceWidth, sourceHeight);
        framebufferId = GlUtils.createFramebuffer();
        GlUtils.bindFramebufferTexture(GLES20.GL_FRAMEBUFFER, framebufferId,
                                       GLES20.GL_TEXTURE_2D, textureId);
    }

    private void releaseRenderer()
    {
        if (renderer != null)
        {
            renderer.reset();
            renderer = null;
        }
    }

    private void releaseTargets()
    {
        // The ids take whatever the delete helpers return; ensureTargets creates fresh targets
        // only when both read -1, and otherwise compares sizes.
        textureId = GlUtils.deleteTexture(textureId);
        framebufferId = GlUtils.deleteFramebuffer(framebufferId);
    }

    private void clearBackground()
    {
        GLES20.glClearColor(clearRed, clearGreen, clearBlue, clearAlpha);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }

    private boolean hasRenderer()
    {
        return renderer != null;
    }

    /**
     * Builds the offscreen target lazily and rebuilds it when the draw data's size changes: going
     * from 720x1280 to 1080x1920 deletes the old pair and allocates a new one at 1080x1920.
     */
    private void ensureTargets()
    {
        if (textureId == -1 && framebufferId == -1)
        {
            createFramebuffer();
        }
        else if (sourceWidth != config.drawData.width || sourceHeight != config.drawData.height)
        {
            releaseTargets();
            createFramebuffer();
        }
    }

    /**
     * Binds framebuffer 0, makes the window surface current when start created one, clears, and
     * draws the background bitmap if any. It then sets the viewport to viewportRect so that only
     * the frame draw issued afterwards lands inside it. Returns false only when makeCurrent
     * throws.
     */
    private boolean renderToScreen()
    {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        if (drawer != null)
        {
            try
            {
                drawer.makeCurrent();
            } catch (Exception e)
            {
                // A failed makeCurrent skips the frame.
                Logger2.error(TAG, "switchToSurface, e=%s", e);
                return false;
            }
        }

        clearBackground();

        if (hasRenderer())
        {
            renderer.draw(config.sourceTexture, config.targetTexture, BufferUtils.DEFAULT_MATRIX);
        }

        GLES20.glViewport(viewportRect.left, viewportRect.top, viewportRect.width(), viewportRect.height());
        return true;
    }

    /**
     * With a background bitmap, creates or re-lays-out the renderer over the whole surface using a
     * centre-crop mapping and hands it the bitmap; without one, releases the renderer. Nothing
     * changes while the size is zero.
     */
    private void updateRenderer()
    {
        if (width == 0 || height == 0)
        {
            return;
        }

        Bitmap image = config != null ? config.backgroundBitmap : null;
        if (image != null)
        {
            int imageWidth = image.getWidth();
            int imageHeight = image.getHeight();
            Rect imageBound = new Rect(0, 0, width, height);
            RectF texDrawVertex = GlUtils.centerCropRect(width, height, imageWidth, imageHeight);
            if (renderer == null)
            {
                renderer = new BitmapDrawData(width, height, imageBound, texDrawVertex);
            }
            else
            {
                renderer.setLayout(width, height, imageBound, texDrawVertex);
            }

            renderer.setBitmap(image);
        }
        else
        {
            releaseRenderer();
        }
    }

    private void applySize(int width, int height)
    {
        // The size is recorded even when layout is skipped below; in that case the previous
        // viewportRect stays in effect.
        this.width = width;
        this.height = height;
        if (config == null || config.drawData == null)
        {
            Logger2.warn(TAG, "updateSizeImpl outputSize is null");
            return;
        }
        int srcWidth = config.drawData.width;
        int srcHeight = config.drawData.height;
        // scale type 0 is the FIT_RECT mode, which needs a put rect
        if (drawScaleType == 0 && fitRect == null)
        {
            Logger2.warn(TAG, "mast set putRect in DrawScaleType.FIT_RECT mode");
            return;
        }

        Logger2.verbose(TAG,
                      "updateSizeImpl width %d,height %d,srcWidth %d,srcHeight %d",
                      width,
                      height,
                      srcWidth,
                      srcHeight);
        viewportRect = DrawDataUtils.computeDisplayRect(width, height, srcWidth, srcHeight, drawScaleType, fitRect);
        updateRenderer();
        Logger2
                .info(TAG, "glViewport viewportWidth=%d, viewportHeight=%d, deltaX=%d, deltaY=%d", viewportRect.width(), viewportRect.height(), viewportRect.left, viewportRect.top);
    }

    @Override
    public DrawData getDrawData()
    {
        return config != null? config.drawData:null;
    }

    /**
     * With only a self texture, the offscreen target is released and the draw data draws straight
     * to the screen. Otherwise it draws into the offscreen texture, the listener may skip that
     * draw and is handed the result, and the texture is copied into viewportRect on screen. Both
     * paths swap buffers and record timing stats.
     */
    @Override
    public void drawFrame(TextureFrame textureFrame)
    {
        if (config == null || config.drawData == null)
        {
            Logger2.warn(TAG, "put mConfig or mDrawData is null");
            return;
        }

        // The chosen drawer is used only for the final copy to the screen; without one the frame
        // is dropped.
        TextureDrawer drawer = textureFrame.pickTexture(config.sourceTexture, config.targetTexture);
        if (drawer == null)
        {
            Logger2.warn(TAG, "put drawer == null");
            return;
        }

        long lastTime = SystemClock.uptimeMillis();
        if (config.drawData.isOnlySelfTexture())
        {
            releaseTargets();
            if (!renderToScreen())
            {
                return;
            }

            config.drawData.setSelfTextureSize(textureFrame.textureId, textureFrame.textureTarget);
            config.drawData.draw(config.sourceTexture, config.targetTexture, textureFrame.transformMatrix);
        }
        else
        {
            config.drawData.setCropRegion(textureFrame.textureId,
                                          textureFrame.textureTarget,
                                          textureFrame.width,
                                          textureFrame.height);

            // A true result from onPreviewFrame skips the built-in draw into the offscreen texture
            // below.
            boolean tuInLib = false;
            if (listener != null)
            {
                tuInLib = listener.onPreviewFrame(textureFrame, config.drawData);
            }

            ensureTargets();
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
            clearBackground();

            if (!tuInLib)
            {
                config.drawData.draw(config.sourceTexture, config.targetTexture, textureFrame.transformMatrix);
            }

            if (listener != null)
            {
                // One TextureFrame is reused across frames, so a reference kept by the listener
                // has its fields overwritten on the next frame.
                if (callbackData == null)
                {
                    callbackData = new TextureFrame();
                }

                callbackData.width = textureFrame.width;
                callbackData.height = textureFrame.height;
                callbackData.rotation = textureFrame.rotation;
                callbackData.textureId = textureFrame.textureId;
                callbackData.resultInfo = textureFrame.resultInfo;
                Rect drawRect = null;
                RectF cropRect = null;
                RectF linkRect = null;
                // When several items match a group the last one wins, and a rect stays null if no
                // item of that kind exists.
                for (BaseDrawItem item : config.drawData.drawItems)
                {
                    if (item instanceof SelfTextureDraw || item instanceof HardBeautyDraw || item instanceof SoftBeautyDraw)
                    {
                        drawRect = item.getViewport();
                        cropRect = item.getCropRect();
                    }
                    else if (item instanceof LinkSoftDraw || item instanceof LinkHardDraw) {
                        item.getViewport();
                        linkRect = item.getCropRect();
                    }
                }
                listener.onPreviewDraw(textureId, callbackData, drawRect, cropRect, linkRect);
            }

            if (!renderToScreen())
            {
                return;
            }
            // The offscreen texture is drawn flipped when a background renderer is active and
            // unflipped otherwise, scaled by scale in both cases.
            if (hasRenderer())
            {
                drawer.drawTextureFlipped(textureId, scale);
            }
            else
            {
                drawer.drawTexture(textureId, scale);
            }
        }
        // this.drawer is the EGL window surface, which the local TextureDrawer shadows inside this
        // method.
        if (this.drawer != null)
        {
            this.drawer.swapBuffers();
        }
        long thisTime = SystemClock.uptimeMillis();
        // previewCost spans from before drawing to after the swap in uptime milliseconds;
        // previewDelay subtracts the frame's extraInfo timestamp from the same end time.
        TrackerDispatcher.getInstance().getStatsCollector().recordStat("previewCost", thisTime - lastTime);
        if (textureFrame.extraInfo != null)
        {
            TrackerDispatcher.getInstance().getStatsCollector().recordStat("previewDelay", thisTime - textureFrame.extraInfo.timestamp);
        }
    }

    @Override
    public void setScale(float scale)
    {
        if (config != null)
        {
            config.scale = scale;
            this.scale = scale;
        }
    }

    /**
     * With a bitmap the clear colour is transparent black so the bitmap shows through; otherwise
     * each channel becomes a 0..1 float, e.g. 0x80FF0000 gives red 1.0, green 0, blue 0, alpha
     * 128/255 ≈ 0.502. Ignored while no config is set.
     */
    @Override
    public void setBackground(int color, Bitmap image)
    {
        if (config != null)
        {
            config.backgroundColor = color;
            config.backgroundBitmap = image;
            if (image != null)
            {
                clearRed = 0.0f;
                clearGreen = 0.0f;
                clearBlue = 0.0f;
                clearAlpha = 0.0f;
            }
            else
            {
                clearRed = Color.red(color) * 1.0f / 255;
                clearGreen = Color.green(color) * 1.0f / 255;
                clearBlue = Color.blue(color) * 1.0f / 255;
                clearAlpha = Color.alpha(color) * 1.0f / 255;
            }

            updateRenderer();
        }
    }

    /**
     * Background, scale and layout mode are applied before the window surface is created. An
     * exception at any step is logged and the remaining steps are skipped, and while drawer is
     * null renderToScreen skips makeCurrent.
     */
    @Override
    public void start(PreviewConfig previewConfig)
    {

        try
        {
            config = previewConfig;
            if (config != null)
            {
                setBackground(config.backgroundColor, config.backgroundBitmap);
                setScale(config.scale);
                if (config.drawData != null)
                {
                    drawScaleType = config.drawData.zOrder;
                    fitRect = config.drawData.rect;

                }

                Logger2.info(TAG, "PreviewConfig outPutWidth %d,outPutHeight %d", config.outputWidth, config.outputHeight);
            }
            BufferUtils.logTrace("draw start5");
            drawer = new EglWindowSurface(eglCore, surface, false);
            BufferUtils.logTrace("draw start6");


        } catch (Exception e)
        {
            Logger2.exception(TAG, e);
        }

    }

    /**
     * With config cleared, drawFrame, setScale, setBackground, setSize and updateDrawData do
     * nothing until start runs again.
     */
    @Override
    public void stop()
    {
        Logger2.debug(TAG, "stop");

        listener = null;
        if (drawer != null)
        {
            drawer.release();
            drawer = null;
        }

        releaseTargets();
        releaseRenderer();
        config = null;
    }

    /**
     * Relays out at the current size. A null drawData keeps the previous zOrder and fitRect, and
     * applySize then only records the size.
     */
    @Override
    public void updateDrawData(DrawData drawData)
    {
        Logger2.debug(TAG, "updateDrawData");
        if (config != null)
        {
            config.drawData = drawData;
            if (drawData != null)
            {
                drawScaleType = drawData.zOrder;
                fitRect = drawData.rect;
            }
            applySize(width, height);
        }
    }

    /**
     * While no draw data is set the size is dropped, not stored; updateDrawData later re-applies
     * whatever size was stored before. An unchanged size skips re-layout.
     */
    @Override
    public void setSize(int width, int height)
    {
        if (config == null || config.drawData == null)
        {
            Logger2.warn(TAG, "mDrawData == null");
            return;
        }

        if (this.width != width || this.height != height)
        {
            applySize(width, height);
        }
    }

    public void setListener(PreviewListener listener)
    {
        this.listener = listener;
    }

    private static final String TAG = "SurfacePreview";

}
