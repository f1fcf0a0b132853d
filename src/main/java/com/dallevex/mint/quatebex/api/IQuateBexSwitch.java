package com.dallevex.mint.quatebex.api;

/**
 * Switches the running detection to another config.
 */
public interface IQuateBexSwitch {
    void switchQuateBex(QuateBexConfig config);
}
