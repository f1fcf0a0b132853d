/*
 * Wraps an offscreen render target: a GL framebuffer plus one colour texture whose size, format
 * and sampling come from its FrameBufferSize. create allocates both GL names once. attachTexture
 * must follow to wire the texture in as colour attachment 0. clear fills the target with opaque
 * black. release deletes both names and resets the flags so create can run again. Every method
 * issues GL calls, so it needs a current GL context on the calling thread.
 */
package com.dallevex.svkit.cache2;

import android.opengl.GLES20;

// 离屏渲染相关
public class FrameBuffer {
    /**
     * Each array holds one GL name so it can be passed straight to the glGen and glDelete calls;
     * release sets the slot to -1 after deleting it.
     */
    public int[] frameBufferIds = new int[1];
    // 与 framebuffer 关联的纹理
    public int[] textureIds = new int[1];
    /**
     * Only release writes this flag, and it resets it to false.
     */
    public boolean isBound = false;
    public boolean isCreated = false;
    public FrameBufferSize spec;

    public FrameBuffer(FrameBufferSize spec) {
        this.spec = spec;
    }

    public void bindFramebuffer() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferIds[0]);
    }

    /**
     * Call after create: this binds the framebuffer, attaches mip level 0 of the texture and
     * leaves the framebuffer bound for drawing.
     */
    public void attachTexture() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferIds[0]);
        // 将纹理与帧缓冲区对象进行关联
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
        GLES20.glFramebufferTexture2D(
                GLES20.GL_FRAMEBUFFER,
                GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, textureIds[0], 0
        );

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * Leaves this framebuffer bound and sets the context-wide clear colour, which other glClear
     * calls will also use.
     */
    public void clear() {
        // 切换到当前帧缓冲
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferIds[0]);
        // 将当前的缓冲背景色置为黑色
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    public void create() {
        // With a null spec nothing is allocated and both GL names stay unset.
        if (spec == null) {
            return;
        }

        // Once created, further calls do nothing until release resets isCreated.
        if (!isCreated) {
            // 创建纹理
            GLES20.glGenTextures(1, textureIds, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
            // Null pixel data allocates storage of the spec's size and format without uploading
            // anything, ready to be rendered into.
            GLES20.glTexImage2D(
                    GLES20.GL_TEXTURE_2D,
                    0,
                    spec.internalFormat,
                    spec.width,
                    spec.height,
                    0,
                    spec.format,
                    spec.type,
                    null
            );
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, spec.magFilter);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, spec.minFilter);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, spec.wrapS);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, spec.wrapT);
            // 解绑纹理
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            // 创建framebuffer
            GLES20.glGenFramebuffers(1, frameBufferIds, 0);
            isCreated = true;
        }
    }

    // 释放
    public void release() {
        // 内存回收
        if (textureIds[0] != -1) {
            GLES20.glDeleteTextures(1, textureIds, 0);
            textureIds[0] = -1;
        }
        // 回收 framebuffer
        if (frameBufferIds[0] != -1) {
            GLES20.glDeleteFramebuffers(1, frameBufferIds, 0);
            frameBufferIds[0] = -1;
        }

        isBound = false;
        isCreated = false;

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof FrameBuffer)) {
            return false;
        }
        // Buffers are equal when they hold the same GL names and equal specs.
        FrameBuffer other = (FrameBuffer) obj;
        if (this.frameBufferIds[0] != other.frameBufferIds[0]) { // 这里简单比较第一个元素
            return false;
        }
        if (this.textureIds[0] != other.textureIds[0]) { // 同样简单比较第一个元素
            return false;
        }

        return this.spec.equals(other.spec);
    }

    @Override
    public int hashCode() {
        int result = frameBufferIds[0]; // 只比较第一个元素
        result = 31 * result + textureIds[0]; // 同样只比较第一个元素
        result = 31 * result + spec.hashCode();
        return result;
    }

}
