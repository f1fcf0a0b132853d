/*
 * Pairs a stack trace text with an int range; the constructor replaces both defaults.
 */
package com.dallevex.live.sm;

public class TraceBean {
    /**
     * 卡顿堆栈
     */
    String trace = "";
    /**
     * 卡顿的范围
     */
    int size = 0;

    public TraceBean(String trace, int size) {
        this.trace = trace;
        this.size = size;
    }
}
