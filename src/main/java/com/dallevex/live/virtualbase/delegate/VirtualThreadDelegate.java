/*
 * Static facade handing Runnables to one IVirtualThreadDelegate for io or net execution.
 */
package com.dallevex.live.virtualbase.delegate;

public class VirtualThreadDelegate {

    private static IVirtualThreadDelegate impl;

    public static void executeIoRunnable(Runnable runnable) {
        // With no impl the runnable is dropped and never runs.
        if (impl != null) {
            impl.executeIoRunnable(runnable);
        }
    }

    public static void executeNetRunnable(Runnable runnable) {
        if (impl != null) {
            impl.executeNetRunnable(runnable);
        }
    }

    public static void setImpl(IVirtualThreadDelegate cImpl) {
        impl = cImpl;
    }
}
