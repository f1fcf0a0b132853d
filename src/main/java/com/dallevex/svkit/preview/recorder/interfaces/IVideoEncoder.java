/*
 * Video encoder contract taking an EGL context with a video track index, texture frames with a
 * float array, and buffers sized by width and height.
 */
package com.dallevex.svkit.preview.recorder.interfaces;

import android.opengl.EGLContext;

import java.nio.ByteBuffer;

public interface IVideoEncoder {

    int getEncodeType();

    boolean frameAvailableSoon(int mTextureId, float[] sx);

    void setEglContext(EGLContext eglContext, int videoTrackIndex);

    ByteBuffer getBuffer(int w, int h);

}
