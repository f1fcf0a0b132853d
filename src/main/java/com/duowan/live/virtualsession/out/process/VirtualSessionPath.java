/*
 * Exposes the virtual face resource path by forwarding to VirtualResourceConstant.
 */
package com.duowan.live.virtualsession.out.process;

import com.dallevex.live.virtualbase.constant.VirtualResourceConstant;

public class VirtualSessionPath {
    public static String getVirtualFacePath() {
        return VirtualResourceConstant.getVirtualFacePath();
    }
}
