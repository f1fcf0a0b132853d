package com.dallevex.svkit.render;

import com.dallevex.svkit.util.SvGLRenderRecord;

import javax.microedition.khronos.egl.EGLContext;

/**
 * Shares the record's base context, so a view built on it can sample textures created in that
 * context.
 */
public class RecordContextProvider implements ContextProvider {
    public final SvGLRenderRecord record;

    public RecordContextProvider(SvGLRenderRecord record) {
        this.record = record;
    }

    @Override
    public EGLContext getEglContext() {
        // Read on every call, so a replaced mBaseContext is seen by later context creation.
        return record.mBaseContext;
    }
}
