package com.dallevex.mtp.api;

/**
 * Makes a broken invariant loud in a debuggable build and only logs it in a release one.
 */
public class DebuggerApi {

    public void crashIfDebug(String format, Object... args) {
        String message = args == null || args.length == 0 ? format : String.format(format, args);
        MTPApi.LOGGER.error("MTPDebugger", message);
        if (MTPApi.ENVVAR.isDebuggable()) {
            throw new IllegalStateException(message);
        }
    }

    public void crashIfDebug(Throwable e, String format, Object... args) {
        String message = args == null || args.length == 0 ? format : String.format(format, args);
        MTPApi.LOGGER.error("MTPDebugger", message);
        MTPApi.LOGGER.error("MTPDebugger", e);
        if (MTPApi.ENVVAR.isDebuggable()) {
            throw new IllegalStateException(message, e);
        }
    }
}
