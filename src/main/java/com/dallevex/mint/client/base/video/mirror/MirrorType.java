/*
 * Treats the mirror type as two independent bits, 1 for the anchor side and 2 for the audience
 * side, and tests each bit on its own.
 */
package com.dallevex.mint.client.base.video.mirror;

/**
 * 0-anchor 不镜像，audience不镜像
 * 1-anchor 镜像，audience不镜像
 * 2-anchor 不镜像，audience镜像
 * 3-anchor 镜像，audience镜像
 */
public class MirrorType {

    public static final int ANCHOR_NOT_MIRROR = 0;
    public static final int ANCHOR_MIRROR = 1;
    /**
     * Both NOT_MIRROR constants are 0, meaning the bit is absent. Type 2 makes anchorMirror false
     * and audienceMirror true.
     */
    public static final int AUDIENCE_NOT_MIRROR = 0;
    public static final int AUDIENCE_MIRROR = 2;

    public static boolean anchorMirror(int type) {
        return (type & ANCHOR_MIRROR) != 0;
    }

    public static boolean audienceMirror(int type) {
        return (type & AUDIENCE_MIRROR) != 0;
    }

}
