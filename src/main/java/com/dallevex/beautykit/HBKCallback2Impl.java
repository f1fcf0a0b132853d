/*
 * Implements HBKCallback2 by relaying each call to a native callback object through
 * BKRenderWrapper. The relay happens only when the stored native pointer is nonzero.
 */
package com.dallevex.beautykit;

public class HBKCallback2Impl implements HBKCallback2 {
    // 原生回调对象指针。
    private long mNativeObjectPtr = 0;


    public HBKCallback2Impl(long nativeObjectPtr) {
        this.mNativeObjectPtr = nativeObjectPtr;
    }

    @Override
    public void hbkcallback(String name, String data, int code) {
        // Read into a local once, so the zero check and the call use the same value.
        long nativeObjectPtr = this.mNativeObjectPtr;
        // With a zero pointer the call is dropped silently.
        if (nativeObjectPtr != 0) {
            BKRenderWrapper.CallHBKCallback2(nativeObjectPtr, name, data, code);
        }
    }
}
