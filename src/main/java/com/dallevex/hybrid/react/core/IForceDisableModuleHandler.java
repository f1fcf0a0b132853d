package com.dallevex.hybrid.react.core;

/**
 * Tells whether the host app has switched a React module off.
 */
public interface IForceDisableModuleHandler {

    boolean isDisable(String module);
}
