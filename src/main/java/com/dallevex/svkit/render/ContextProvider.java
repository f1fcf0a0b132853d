/*
 * Supplies the EGL context that newly created contexts share objects with.
 */
package com.dallevex.svkit.render;

import javax.microedition.khronos.egl.EGLContext;

public interface ContextProvider {

    EGLContext getEglContext();
}
