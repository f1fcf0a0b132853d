/*
 * Process-wide holder for the current VirtualInput3DParam, with null-guarded shortcuts that read
 * the call-extra string and the game flag from its start parameters.
 */
package com.dallevex.live.virtual3d.session.helper;

import com.dallevex.live.virtual3d.session.bean.VirtualInput3DParam;

public class VirtualSessionInputParamCache {

    private static class Inner {
        /**
         * The JVM initializes Inner on the first getInstance call, so the single instance is built
         * only then.
         */
        private static VirtualSessionInputParamCache one = new VirtualSessionInputParamCache();
    }
    private VirtualInput3DParam input3DParam;

    public static VirtualSessionInputParamCache getInstance(){
        return Inner.one;
    }

    public VirtualInput3DParam getInput3DParam() {
        return input3DParam;
    }

    public void setInput3DParam(VirtualInput3DParam input3DParam) {
        this.input3DParam = input3DParam;
    }

    /**
     * Returns "" when no input param or start param has been set.
     */
    public String getCallExtra() {
        return input3DParam != null&&input3DParam.getVirtualStart3DParam() != null?input3DParam.getVirtualStart3DParam().getCallExtraParam():"";
    }
    /**
     * Returns false until such a param is set.
     */
    public boolean isGameType() {
        return input3DParam != null&&input3DParam.getVirtualStart3DParam() != null?input3DParam.getVirtualStart3DParam().isGame():false;
    }
}
