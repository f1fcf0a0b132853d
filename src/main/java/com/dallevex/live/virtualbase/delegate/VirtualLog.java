/*
 * Static facade that forwards every info, debug and error call, with or without a tag or format
 * arguments, to one IVirtualLog; messages are dropped silently while no impl is set.
 */
package com.dallevex.live.virtualbase.delegate;

public class VirtualLog {

    private static IVirtualLog impl;

    public static void info(String msg) {
        if (impl != null) {
            impl.info(msg);
        }
    }

    public static void debug(String msg) {
        if (impl != null) {
            impl.debug(msg);
        }
    }

    public static void error(String msg) {
        if (impl != null) {
            impl.error(msg);
        }
    }

    public static void info(Object tag, String msg) {
        if (impl != null) {
            impl.info(tag, msg);
        }
    }

    public static void debug(Object tag, String msg) {
        if (impl != null) {
            impl.debug(tag, msg);
        }
    }

    public static void error(Object tag, String msg) {
        if (impl != null) {
            impl.error(tag, msg);
        }
    }

    /**
     * The varargs array is passed on as-is to the matching impl overload, so formatting is left to
     * the impl.
     */
    public static void info(Object tag, String msg, Object ... args) {
        if (impl != null) {
            impl.info(tag, msg, args);
        }
    }

    public static void debug(Object tag, String msg, Object ... args) {
        if (impl != null) {
            impl.debug(tag, msg, args);
        }
    }

    public static void error(Object tag, String msg, Object ... args) {
        if (impl != null) {
            impl.error(tag, msg, args);
        }
    }

    /**
     * Can be called with null to turn all logging off, since every method checks for null first.
     */
    public static void setImpl(IVirtualLog cImpl) {
        impl = cImpl;
    }

}
