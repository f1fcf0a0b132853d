/*
 * Adds texture metadata and two more draw paths to the drawing lifecycle: one takes
 * caller-supplied vertex and texture buffers, the other uses the drawable's own buffers.
 */
package com.dallevex.svkit.video.decode;

import com.dallevex.svkit.cache2.FrameBuffer;

import java.nio.FloatBuffer;

public interface TextureDrawer extends FrameDrawer {
    public int getRotation();
    public int getPixelFormat();
    public boolean drawWithBuffers(long localTimeUs, FrameBuffer recorder, FloatBuffer cubeBuffer, FloatBuffer textureBuffer);
    public int getFrameCount();
    public boolean drawToPos(long localTimeUs, FrameBuffer recorder);
}
