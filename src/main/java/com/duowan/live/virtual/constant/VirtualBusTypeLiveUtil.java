/*
 * Static live-side wrappers that forward each bus-type check unchanged to VirtualBusTypeUtil and
 * return its answer as is.
 */
package com.duowan.live.virtual.constant;

import com.dallevex.live.virtualbase.constant.VirtualBusTypeUtil;

/**
 * 功能描述：直播bustype util类
 */
public class VirtualBusTypeLiveUtil {

    public static boolean isToBLive() {
        return VirtualBusTypeUtil.isToBLive();
    }

    public static boolean isToNimoLive() {
        return VirtualBusTypeUtil.isToNimoLive();
    }
}
