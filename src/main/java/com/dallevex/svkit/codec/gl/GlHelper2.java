/*
 * Static OpenGL ES 2.0 helpers that create a framebuffer and an RGBA texture and attach the
 * texture as the framebuffer's color target. They act on the GL context current on the calling
 * thread.
 */
package com.dallevex.svkit.codec.gl;

import static android.opengl.GLES20.*;

public class GlHelper2 {
    public static int createFramebuffer() {
        int[] framebuffers = new int[1];
        glGenFramebuffers(1, framebuffers, 0);

        return framebuffers[0];
    }

    /**
     * Allocates uninitialized RGBA8 storage of width by height with nearest minification, linear
     * magnification and edge clamping, then unbinds, leaving texture binding at 0.
     */
    public static int createTexture(int width, int height) {
        int[] newTexId = new int[1];
        glGenTextures(1, newTexId, 0);
        glBindTexture(GL_TEXTURE_2D, newTexId[0]);
        glTexImage2D(GL_TEXTURE_2D, 0, GL_RGBA, width, height, 0, GL_RGBA, GL_UNSIGNED_BYTE, null);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_NEAREST);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glTexParameterf(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
        glBindTexture(GL_TEXTURE_2D, 0);
        return newTexId[0];
    }

    /**
     * Leaves newFBO bound, so later drawing goes into the texture until unbindFramebuffer restores
     * the default framebuffer.
     */
    public static void attachTexture(int newFBO, int newTexId) {
        glBindFramebuffer(GL_FRAMEBUFFER, newFBO);
        glBindTexture(GL_TEXTURE_2D, newTexId);
        glFramebufferTexture2D(GL_FRAMEBUFFER, GL_COLOR_ATTACHMENT0, GL_TEXTURE_2D, newTexId, 0);
        glBindTexture(GL_TEXTURE_2D, 0);
    }

    public static void unbindFramebuffer() {
        glBindFramebuffer(GL_FRAMEBUFFER, 0);
        glBindTexture(GL_TEXTURE_2D, 0);
    }
}
