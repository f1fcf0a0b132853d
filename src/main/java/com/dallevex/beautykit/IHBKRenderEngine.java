/*
 * Exposes an engine's native pointer as a long for native-side use.
 */
package com.dallevex.beautykit;

public interface IHBKRenderEngine {
    public long getNativePointer();
}
