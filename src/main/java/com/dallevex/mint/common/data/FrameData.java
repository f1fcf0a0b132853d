/*
 * Carries one video frame as a GL texture, with its size, texture transform and timestamp, plus
 * detection settings and results. Every construction and every call to assign takes a new frameId
 * from the shared static counter. A reused object therefore still gets a fresh id for each frame.
 */
package com.dallevex.mint.common.data;

import android.opengl.GLES11Ext;

import com.dallevex.mint.common.capability.VideoCollect;
import com.dallevex.mint.common.gles.FullFrameRect;

import java.util.concurrent.atomic.AtomicInteger;

public class FrameData {

    public boolean isDualCameraMode = false;
    public boolean isExtra;

    public VideoCollect videoCollect;
    public int frameId;
    /**
     * Shared by all instances; getAndIncrement hands out ids atomically, starting at 0.
     */
    public static AtomicInteger FRAMEID = new AtomicInteger(0);

    public int textureId;
    public int textureTarget;
    public int width;
    public int height;
    public float[] transform;
    public long timestamp;

    public int enableDetectFlg;
    public int frameBufferId = -1;
    public IDetectResultInfoWrapper detectResultInfoWrapper;

    public FrameData() {
        incrementFrameId();
    }

    public FrameData(int textureId, int textureTarget, int width, int height, float[] transform, long timestamp) {
        incrementFrameId();
        this.textureId = textureId;
        this.textureTarget = textureTarget;
        this.width = width;
        this.height = height;
        this.transform = transform;
        this.timestamp = timestamp;
    }

    private void incrementFrameId() {
        this.frameId = FRAMEID.getAndIncrement();
    }

    /**
     * Picks the drawer that matches the texture: external OES textures get oes2d, and any other
     * target gets base2d.
     */
    public FullFrameRect drawer(FullFrameRect oes2d, FullFrameRect base2d) {
        if (textureTarget == GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
            return oes2d;
        } else {
            return base2d;
        }
    }

    /**
     * Refills this object for a new frame. The transform array is kept by reference, not copied.
     */
    public void assign(int textureId, int textureTarget, int width, int height, float[] transform, long timestamp) {
        incrementFrameId();
        this.textureId = textureId;
        this.textureTarget = textureTarget;
        this.width = width;
        this.height = height;
        this.transform = transform;
        this.timestamp = timestamp;
    }
}
