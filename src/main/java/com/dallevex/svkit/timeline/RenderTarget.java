/*
 * Something the player renders: a time source that also supplies the current and next frame
 * buffers, a range, output size, speed, rotation, an audio player, a renderer and a resource
 * preparer.
 */
package com.dallevex.svkit.timeline;

import com.dallevex.svkit.edit.ResourcePrepare;
import com.dallevex.svkit.edit.SvAudioPlayer;
import com.dallevex.svkit.cache2.FrameBuffer;

public interface RenderTarget extends TimeSource {

    FrameBuffer getCurrentFrame();

    FrameBuffer getNextFrame();

    void setRange(long startTime, long endTime);


    int getWidth();

    int getHeight();

    float getSpeed();

    int getRotation();

    SvAudioPlayer getAudioPlayer();

    SlotCounter getRenderer();

    ResourcePrepare getResourcePrepare();
}
