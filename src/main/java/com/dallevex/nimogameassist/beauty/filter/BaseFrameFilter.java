/*
 * Renders CommonFilter's quad into an offscreen framebuffer that has one RGBA color texture and a
 * 16-bit depth renderbuffer. onSizeChanged builds or rebuilds these objects at the new size, and
 * it must run before draw because draw binds the fFrame, fRender and fTexture names created there.
 * draw re-attaches the texture and the depth buffer, lets the parent draw, reads one pixel and
 * unbinds, so later drawing goes to the default framebuffer. The GL objects are freed in
 * onDestory, and every call needs the current GL context.
 */
package com.dallevex.nimogameassist.beauty.filter;

import android.content.res.Resources;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BaseFrameFilter extends CommonFilter {
    /**
     * Number of texture names generated and allocated; it must equal the length of fTexture.
     */
    private int fTextureSize = 1;

    private int[] fFrame = new int[1]; // fBuffer array
    private int[] fRender = new int[1]; // fRender buffer created
    private int[] fTexture = new int[1]; // fTexture rendered to by fBuffer object
    /**
     * isCreateFrameBuffer guards the framebuffer deletion; isInit makes the texture names be
     * generated once and deleted once.
     */
    private boolean isCreateFrameBuffer;
    private boolean isInit;

    public BaseFrameFilter(Resources resources){
        super(resources);
        isInit = false;
        isCreateFrameBuffer = false;
    }

    @Override
    public void draw() {
        // With no input texture set, the texture id falls back to the offscreen texture.
        if (getTextureId() <= 0) {
            setTextureId(fTexture[0]);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fFrame[0]);
        // The attachments are re-bound on every draw, so the framebuffer always targets this
        // filter's texture and depth buffer.
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, fTexture[0], 0);
        GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT,
                    GLES20.GL_RENDERBUFFER, fRender[0]);
        super.draw();
        readPix();
        unBindFrame();
    }

    private void readPix(){
        ByteBuffer buf = ByteBuffer.allocateDirect(4);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        // Reads the single pixel at (50, 50) as four RGBA bytes into a local direct buffer.
        GLES20.glReadPixels(50, 50, 1, 1, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, buf);
        buf.rewind();
    }

    @Override
    protected int bindTextrureId() {
        return fTexture[0];
    }

    private void genTextures() {
        // Later calls reuse the same texture names and only reallocate their storage at the
        // current width and height.
        if (!isInit) {
            GLES20.glGenTextures(fTextureSize, fTexture, 0);
            isInit = true;
        }

        for (int i = 0; i < fTextureSize; i++) {
            // Bind each texture and allocate its storage
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, fTexture[i]);

            // Null data allocates storage without contents: width x height x 4 bytes, e.g.
            // 720x1280 gives 3,686,400 bytes.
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
        // The old framebuffer and renderbuffer are deleted first, so a resize does not keep the
        // previous objects; the textures are kept and resized instead.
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
        // The depth storage uses the same width and height as the color texture so that the
        // attachments match.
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

    private void unBindFrame(){
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public void destroyFrameBuffers() {
        // Before the first createFrameBuffer there is nothing to delete.
        if(!isCreateFrameBuffer) return;
        if (fFrame != null) {
            GLES20.glDeleteFramebuffers(1, fFrame, 0);
        }

        if (fRender != null) {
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
        // Every size change rebuilds the framebuffer objects at the new size.
        createFrameBuffer();
    }
}
