/*
 * Keeps one shared VirtualInput3DParam, the input last passed to start a 3D session, in a lazily
 * created singleton so that later model and background selections can write their changes back
 * into it.
 */
package com.duowan.live.virtual.util.session;

import com.dallevex.live.virtual3d.session.bean.VirtualInput3DParam;

public class VirtualBusParamCache {

    /**
     * Passed by VirtualSessionBusUtils.startVirtual as the call's extra parameter on every start
     * request that has a start part.
     */
    public static String TYPE_VIRTUAL_COMMON = "virtual_common";

    /**
     * Stays null until the first startVirtual call. Callers check for null before they update it.
     */
    private VirtualInput3DParam input3DParam;

    public static VirtualBusParamCache getInstance() {
        return VirtualBusParamCache.Inner.one;
    }

    public VirtualInput3DParam getInput3DParam() {
        return input3DParam;
    }

    public void setInput3DParam(VirtualInput3DParam input3DParam) {
        this.input3DParam = input3DParam;
    }


    /**
     * The JVM initializes this holder class only on the first getInstance call, and class
     * initialization runs once, so every caller gets the same instance.
     */
    private static class Inner {
        private static VirtualBusParamCache one = new VirtualBusParamCache();
    }
}
