/*
 * Saves sampled GL textures as PNG or JPEG files while started. Each saveFrame call counts frames
 * and, on every saveInterval-th one, draws the texture into a private framebuffer through
 * mTransform. It reads the pixels back into a Bitmap and writes it to the testFrame directory. The
 * drawer, texture and framebuffer are created on first use and freed by release(), which must run
 * on the GL thread that made them.
 */
package com.dallevex.mint.common.gles;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.Environment;

import com.dallevex.mint.common.gpuImage.util.GlHelper;
import com.dallevex.mint.common.gpuImage.util.TransformUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class GLFrameTest {

    private FullFrameRect mDraw2d;

    private boolean mStart = false;
    private int mIndex = 0;
    private int saveInterval = 5;
    private String mFilePath;
    private boolean mUsePng;

    private static final float mTransform[] = TransformUtil.createYFlipTransform();
    private int mTextureId = -1;
    private int mFrameBufferId = -1;

    /**
     * Defaults to the root of external storage.
     */
    public GLFrameTest(boolean usePng) {
        this(Environment.getExternalStorageDirectory().getAbsolutePath(), usePng);
    }

    public GLFrameTest(String dir, boolean usePng) {
        mFilePath = dir + "/testFrame/";
        mUsePng = usePng;
        File file = new File(mFilePath);
        if (!file.exists()) {
            file.mkdir();
        }
    }

    public void setSaveInterval(int saveInterval) {
        this.saveInterval = saveInterval;
    }

    public void release() {
        destroyTexture();
    }

    public void start() {
        mStart = true;
    }

    public void stop() {
        mStart = false;
    }

    public void saveFrame(int texture, int width, int height) {
        if (!mStart) return;
        // Frames are counted only while started; with interval 5, calls 5, 10, 15 and so on are
        // saved.
        boolean isExec = false;
        mIndex++;
        // an interval of 0 saves every frame
        if (saveInterval == 0) {
            isExec = true;
        } else if (mIndex % saveInterval == 0) {
            isExec = true;
        }
        if (!isExec) return;
        // The offscreen texture keeps the size of the first saved frame, because it is only
        // created while both ids are -1.
        initTexture(width, height);

        // The framebuffer and viewport stay changed after return, so the caller must rebind its
        // own target.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBufferId);
        GLES20.glViewport(0, 0, width, height);
        // glReadPixels returns rows from the bottom up while Bitmap rows start at the top, so the
        // frame is first drawn through mTransform.
        mDraw2d.drawFrame(texture, mTransform, -1);
        // Four bytes per RGBA pixel, matching ARGB_8888; a 1280×720 frame needs 3,686,400 bytes.
        ByteBuffer mFrameBuffer = ByteBuffer.allocateDirect(width * height * 4);
        mFrameBuffer.order(ByteOrder.LITTLE_ENDIAN);
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, mFrameBuffer);
        GlUtil.checkGlError("glReadPixels");
        // Resets the position so copyPixelsFromBuffer starts at byte 0.
        mFrameBuffer.rewind();

        BufferedOutputStream bos = null;
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bmp.copyPixelsFromBuffer(mFrameBuffer);

        try {
            // Files are named by the current millisecond plus the chosen extension; quality 100
            // applies to JPEG.
            bos = new BufferedOutputStream(new FileOutputStream(mFilePath + System.currentTimeMillis() + (mUsePng ? ".png" : ".jpg")));
            bmp.compress(mUsePng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, bos);
            bmp.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bos != null) try {
                bos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initTexture(int width, int height) {
        if (mDraw2d == null) {
            mDraw2d = new FullFrameRect(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D));
        }
        // Texture and framebuffer are made and attached together, so both ids are either -1 or
        // set.
        if (mTextureId == -1 && mFrameBufferId == -1) {
            mTextureId = GlHelper.createTexture(GLES20.GL_TEXTURE_2D, width, height);
            mFrameBufferId = GlHelper.createFrameBuffer();
            GlHelper.bindFrameBufferWidthTexture(GLES20.GL_FRAMEBUFFER, mFrameBufferId, GLES20.GL_TEXTURE_2D, mTextureId);
        }
    }

    private void destroyTexture() {
        if (mDraw2d != null) {
            // Also releases the program.
            mDraw2d.release(true);
            mDraw2d = null;
        }
        if (mTextureId != -1) {
            // The returned values replace the ids, and initTexture only rebuilds when both are -1
            // again.
            mTextureId = GlHelper.deleteTexture(mTextureId);
        }
        if (mFrameBufferId != -1) {
            mFrameBufferId = GlHelper.deleteFrameBuffer(mFrameBufferId);
        }
    }
}
