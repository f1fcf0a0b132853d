/*
 * Static facade over one IVirtualToast; showToast does nothing until setImpl supplies one.
 */
package com.dallevex.live.virtualbase.delegate;

public class VirtualToast {

    private static IVirtualToast impl;

    public static void setImpl(IVirtualToast cImpl) {
        impl = cImpl;
    }

    public static void showToast(String msg) {
        if (impl != null) {
            impl.showToast(msg);
        }
    }
}
