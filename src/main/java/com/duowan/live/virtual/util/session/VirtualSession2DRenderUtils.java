/*
 * Tells callers which 2D rendering path to use.
 */
package com.duowan.live.virtual.util.session;

/**
 * 目前2D都使用BK LIVE
 */
public class VirtualSession2DRenderUtils {

    /**
     * 2d默认都是BK
     */
    public static boolean isUseBkLive2D() {
        // Because this returns true, VirtualSessionCombineUtils sends 2D work through
        // VirtualSessionBkUtils.
        return true;
    }

}
