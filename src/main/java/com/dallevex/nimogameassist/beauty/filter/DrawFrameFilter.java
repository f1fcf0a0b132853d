/*
 * Uses the same framebuffer scheme as BaseFrameFilter, but with two textures. fTexture[0] is the
 * render target attached to the framebuffer. fTexture[1] is the texture that bindTextrureId hands
 * to CommonFilter.onBindTexture for sampling, and DrawBitmapFilter fills it with bitmaps.
 * onSizeChanged must precede draw so that all the objects exist at the right size; draw binds the
 * framebuffer, draws, and unbinds it again. getFTextureId exposes the render target.
 */
package com.dallevex.nimogameassist.beauty.filter;

import android.content.res.Resources;
import android.opengl.GLES20;

public class DrawFrameFilter extends CommonFilter {

    /**
     * Must equal the length of fTexture (2).
     */
    private int fTextureSize = 2;

    private int[] fFrame = new int[1]; // fBuffer array
    private int[] fRender = new int[1]; // fRender buffer created
    private int[] fTexture = new int[2]; // fTexture rendered to by fBuffer object
    private boolean isCreateFrameBuffer;
    private boolean isInit;

    public DrawFrameFilter(Resources resources) {
        super(resources);
        isInit = false;
        isCreateFrameBuffer = false;
    }

    @Override
    public void draw() {
        // With no input texture set, the id falls back to the render target fTexture[0].
        if (getTextureId() <= 0) {
            setTextureId(fTexture[0]);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fFrame[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, fTexture[0], 0);
        GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT,
                GLES20.GL_RENDERBUFFER, fRender[0]);
        super.draw();
        unBindFrame();
    }

    @Override
    protected int bindTextrureId() {
        return fTexture[1];
    }

    protected int getFTextureId() {
        return fTexture[0];
    }

    private void genTextures() {
        // Both names are generated once, and each resize reallocates both textures at the new
        // size.
        if (!isInit) {
            GLES20.glGenTextures(fTextureSize, fTexture, 0);
            isInit = true;
        }

        for (int i = 0; i < fTextureSize; i++) {
            // Bind each texture and allocate its storage
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, fTexture[i]);

            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA,
                    width, height,
                    0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);

            // Clamp to edge wrapping
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                    GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);

            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                    GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

            // Linear filtering
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                    GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);

            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                    GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        }
    }

    private boolean createFrameBuffer() {
        // The previous framebuffer and renderbuffer are deleted before new ones are generated; the
        // textures are kept.
        destroyFrameBuffers();

        // Generate a frame buffer to render to
        GLES20.glGenFramebuffers(1, fFrame, 0);

        // Generate a depth object to be associated with the frame buffer
        GLES20.glGenRenderbuffers(1, fRender, 0);

        genTextures();

        // Bind the frame buffer
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fFrame[0]);

        // Bind the render buffer and allocate storage for it.
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, fRender[0]);
        // The depth storage is sized like the two color textures.
        GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER,
                GLES20.GL_DEPTH_COMPONENT16, width, height);

        // Associate fTexture with the frame buffer
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER,
                GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D,
                fTexture[0], 0);

        // Associate the render buffer with the frame buffer
        GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER,
                GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_RENDERBUFFER,
                fRender[0]);

        unBindFrame();
        isCreateFrameBuffer = true;
        return false;
    }

    private void unBindFrame() {
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public void destroyFrameBuffers() {
        // Only the framebuffer and renderbuffer are freed here; the textures are freed in
        // onDestory.
        if (!isCreateFrameBuffer) return;
        if (fFrame != null) {
            GLES20.glDeleteFramebuffers(1, fFrame, 0);
            GLES20.glDeleteRenderbuffers(1, fRender, 0);
        }
    }
    @Override
    protected void onDestory() {
        super.onDestory();
        destroyFrameBuffers();
        if (isInit) {
            GLES20.glDeleteTextures(fTextureSize, fTexture, 0);
            isInit = false;
        }
    }


    @Override
    public void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);
        // Every size change rebuilds the framebuffer objects and reallocates both textures.
        createFrameBuffer();
    }
}
