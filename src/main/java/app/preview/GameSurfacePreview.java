/*
 * Draws a composite onto an Android Surface through its own EGL window surface: an optional
 * full-screen texture, then each SmartAssistantDrawData item into its own sub-viewport. start must
 * run first, since it creates the window surface and stores the config whose targetTexture does
 * all the drawing, and setSize must give a non-zero size, or frames are dropped. The texture id
 * and item list arrive through their setters and are read afresh on every frame; the TextureFrame
 * passed to drawFrame is not used.
 */
package app.preview;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.util.Log;
import android.view.Surface;

import app.render.DrawData;
import zenverel.TextureFrame;
import glutil.BufferUtils;
import egl.EglCore2;
import egl.EglWindowSurface;
import app.log2.Logger2;
import com.dallevex.mint.filter.api.beatuty.bean.SmartAssistantDrawData;

import java.util.List;

public class GameSurfacePreview extends Preview
{
    private final EglCore2 eglCore;
    private final Surface surface;
    private EglWindowSurface eglWindowSurface;
    private List<SmartAssistantDrawData> drawDataList;
    private int width = 0;
    private int height = 0;
    /**
     * -1 means no full-screen texture; any other value is drawn across the whole surface before
     * the items.
     */
    private int textureId = -1;
    private PreviewConfig config;

    public GameSurfacePreview(EglCore2 eglCore, Surface surface)
    {
        this.eglCore = eglCore;
        this.surface = surface;
    }

    @Override
    public DrawData getDrawData()
    {
        return null;
    }

    @Override
    public void drawFrame(TextureFrame textureFrame)
    {
        // Both a window surface (created by start) and a non-zero size (given by setSize) are
        // needed; otherwise the frame is dropped with only a debug log.
        if (eglWindowSurface != null && width != 0 && height != 0)
        {
            try
            {
                // A failure here is logged and the frame is skipped.
                eglWindowSurface.makeCurrent();
            } catch (Exception e)
            {
                Logger2.error(TAG, "switchToSurface ", Log.getStackTraceString(e));
                return;
            }
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glClearColor(0,0,0,0);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

            // full-screen texture goes beneath the per-item draws
            if (textureId != -1){
                GLES20.glViewport(0, 0, width, height);
                config.targetTexture.drawTextureFlippedMatrix(textureId, BufferUtils.DEFAULT_MATRIX, -1);
            }

            if (drawDataList != null && drawDataList.size() > 0)
            {
                for (SmartAssistantDrawData drawData : drawDataList) {
                    if (drawData != null) {
                        // preViewPutRect takes priority and putRect is the fallback; both are read
                        // as fractions of the surface size.
                        RectF rectF = drawData.preViewPutRect;
                        if (rectF == null) {
                            rectF = drawData.putRect;
                        }
                        // GL viewports start at the bottom-left, so y is taken from the rect's
                        // bottom edge: on a 1000x2000 surface a rect of left 0.1, top 0.2, right
                        // 0.5, bottom 0.6 gives x 100, y 2000 - 1200 = 800, width 400, height 800.
                        GLES20.glViewport((int) (width * rectF.left), (int) (height - height * rectF.bottom),
                                (int) (width * rectF.width()), (int) (height * rectF.height()));
                        config.targetTexture.drawTextureFlippedBuffer(drawData.resultTextureId, drawData.clipTextureBuffer);
                    }
                }
            }
            if (eglWindowSurface != null)
            {
                eglWindowSurface.swapBuffers();
            }
        } else {
            Logger2.debug(TAG, "no set surface");
        }
    }

    @Override
    public void updateDrawData(DrawData drawData)
    {

    }

    @Override
    public void start(PreviewConfig previewConfig)
    {
        try
        {
            config = previewConfig;
            BufferUtils.logTrace("startPreview");
            // If this throws, the exception is logged and eglWindowSurface keeps its previous
            // value, so while it is null drawFrame keeps dropping frames.
            eglWindowSurface = new EglWindowSurface(eglCore, surface, false);
            BufferUtils.logTrace("startPreview end");

        } catch (Exception e)
        {
            Logger2.exception(TAG, e);
        }
    }

    @Override
    public void stop()
    {
        if (eglWindowSurface != null) {
            eglWindowSurface.release();
            eglWindowSurface = null;
        }
    }

    @Override
    public void setSize(int width, int height)
    {
        if (this.width != width || this.height != height)
        {
            this.width = width;
            this.height = height;
        }
    }

    @Override
    public void setScale(float scale)
    {

    }

    public int getHeight()
    {
        return height;
    }

    public int getWidth()
    {
        return width;
    }

    @Override
    public void setBackground(int backgroundColor, Bitmap backgroundImageBitmap)
    {

    }

    public void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    public void setDrawDataList(List<SmartAssistantDrawData> drawDataList)
    {
        this.drawDataList = drawDataList;
    }

    private static final String TAG = "GameSurfacePreview";
}
