/*
 * Shows a game overlay on a window surface without using the incoming frame. Each put clears the
 * window to transparent and draws the optional full-surface UI texture with blending. It then
 * draws each item's result texture into its own sub-rectangle of the surface and swaps buffers.
 * start must run first to create the window surface, and updateSize must give a non-zero size, or
 * put draws nothing. The item list and UI texture id are set from outside and read on every frame.
 */
package com.dallevex.mint.client.base.video.preview;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.opengl.GLES20;
import android.util.Log;
import android.view.Surface;

import com.dallevex.mint.common.data.FrameData;
import com.dallevex.mint.common.draw.DrawData;
import com.dallevex.mint.common.gles.EglCore;
import com.dallevex.mint.common.gles.GlUtil;
import com.dallevex.mint.common.gles.WindowSurface;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.filter.api.beatuty.bean.SmartAssistantDrawData;

import java.nio.FloatBuffer;
import java.util.List;

/**
 * 游戏Surface的预览，取最终结果的材质，直接显示，不做其他处理
 */
public class GameSurfacePreview extends IPreview {
    private final static String TAG = "GameSurfacePreview";

    private PreviewConfig mConfig;
    private final EglCore mEglCore;
    private final Surface mSurface;
    private WindowSurface mWindowSurface;
    private int mSurfaceWidth = 0;
    private int mSurfaceHeight = 0;

    /**
     * The list reference is kept as given and iterated on each put, so later changes the caller
     * makes to it show up on the next frame.
     */
    private List<SmartAssistantDrawData> mItemDataList;

    /**
     * -1 means no UI texture, and the full-surface draw is skipped.
     */
    private int mBeautyUITextureId = -1;

    private FloatBuffer mClipTextureBuffer;

    public GameSurfacePreview(EglCore eglCore, Surface surface){
        mEglCore = eglCore;
        mSurface = surface;
    }

    @Override
    public void setRenderBg(int bgColor, Bitmap bitmap) {

    }

    @Override
    public void setRenderAlpha(float alpha) {

    }

    @Override
    public void start(PreviewConfig config) {
        try {
            mConfig = config;
            GlUtil.checkGlError("startPreview");
            // If this throws, the exception is only logged and mWindowSurface stays null, so every
            // later put returns early.
            mWindowSurface = new WindowSurface(mEglCore, mSurface, false);
            GlUtil.checkGlError("startPreview end");
        }catch (Exception e){
            MintLog.error(TAG, e);
        }
    }

    public void updateDrawItem(List<SmartAssistantDrawData> itemDataList) {
        mItemDataList = itemDataList;
    }

    public void updateBeautyUITextureId(int textureId) {
        mBeautyUITextureId = textureId;
    }

    @Override
    public void stop() {
        // After release the field is nulled so put stops drawing; calling start again creates a
        // new window surface.
        if(mWindowSurface != null) {
            mWindowSurface.release();
            mWindowSurface = null;
        }
    }

    @Override
    public void updateDrawData(DrawData drawData) {

    }

    @Override
    public void put(FrameData frameData) {
        // The frameData argument is never read; all content comes from the UI texture id and the
        // item list.
        if(mWindowSurface == null || mSurfaceWidth == 0 || mSurfaceHeight == 0) {
            MintLog.info(TAG, "no set surface");
            return;
        }
        // A makeCurrent failure is logged and the frame is skipped.
        try{
            mWindowSurface.makeCurrent();
        } catch (Exception e) {
            MintLog.error(TAG, "switchToSurface ", Log.getStackTraceString(e));
            return;
        }
        // Binds the default framebuffer so drawing targets the window, then clears to fully
        // transparent black.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // The UI layer is drawn first across the whole surface, so the items below are blended on
        // top of it.
        if (mBeautyUITextureId != -1) {
            GLES20.glViewport(0,0, mSurfaceWidth, mSurfaceHeight);
            mConfig.draw2d.drawFrameWithBlend(mBeautyUITextureId, GlUtil.IDENTITY_MATRIX, -1);
        }

        if(mItemDataList != null && mItemDataList.size() > 0) {
            for(SmartAssistantDrawData temp : mItemDataList) {
                if(temp == null) {
                    continue;
                }
                RectF putRect;
                // preViewPutRect, when set, replaces the item's putRect for this preview only.
                if (temp.preViewPutRect != null) {
                    putRect = temp.preViewPutRect;
                } else {
                    putRect = temp.putRect;
                }

                // The rect is treated as fractions of the surface with a top-left origin, and y is
                // flipped for GL's bottom-left origin. For a 1080x1920 surface and rect (0.1, 0.2,
                // 0.5, 0.4), this gives x=108, y=1920-768=1152, w=432, h=384; the int casts
                // truncate.
                GLES20.glViewport((int)(putRect.left * mSurfaceWidth), (int)(mSurfaceHeight - putRect.bottom * mSurfaceHeight),
                        (int)(putRect.width() * mSurfaceWidth), (int)(putRect.height() * mSurfaceHeight));
                mConfig.draw2d.drawFrameWithBlendSrcAlpha(temp.resultTextureId, temp.clipTextureBuffer);
            }
        }
        if(mWindowSurface != null) {
            mWindowSurface.swapBuffers();
        }

    }

    @Override
    public void updateSize(int width, int height) {
        if(mSurfaceWidth != width || mSurfaceHeight != height) {
            mSurfaceWidth = width;
            mSurfaceHeight = height;
        }

    }

    public int getSurfaceWidth() {
        return mSurfaceWidth;
    }

    public int getSurfaceHeight() {
        return mSurfaceHeight;
    }

    @Override
    public DrawData drawData() {
        return null;
    }
}
