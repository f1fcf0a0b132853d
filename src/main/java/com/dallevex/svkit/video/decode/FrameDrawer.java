/*
 * Drawing lifecycle: initialize, draw one local time into a frame buffer, then destroy.
 */
package com.dallevex.svkit.video.decode;

import com.dallevex.svkit.cache2.FrameBuffer;

public interface FrameDrawer {
    boolean drawToFbo(long localTimeUs, FrameBuffer recorder);
    void initialize();
    void destroy();
}
