/*
 * Static facade over a single IVirtualConfigTest set through setImpl; each getter forwards to it
 * and, while none is set, returns false or an empty model name.
 */
package com.dallevex.live.virtualbase.delegate;

/**
 * 获取配置参数
 */
public class VirtualConfigTest {

    /**
     * Shared by all callers; replacing it with setImpl changes every later read.
     */
    private static IVirtualConfigTest impl;

    public static boolean isInPk() {
        if (impl != null) {
            return impl.isInPk();
        }

        return false;
    }

    public static boolean isLand() {
        if (impl != null) {
            return impl.isLand();
        }
        return false;
    }

    public static String getModelName() {
        if (impl != null) {
            return impl.getModelName();
        }
        return "";
    }

    public static boolean isLogTest() {
        if (impl != null) {
            return impl.isLogTest();
        }
        return false;
    }

    public static void setImpl(IVirtualConfigTest cImpl) {
        impl = cImpl;
    }

}
