/*
 * Concrete GPU filter that passes shader sources or a context straight through to GpuFilter. Each
 * override only calls the GpuFilter method with the same arguments, so drawing, framebuffer setup,
 * size handling and release behave exactly as in GpuFilter.
 */
package com.dallevex.svkit.basic.base;

import android.content.Context;

import com.dallevex.svkit.effect.GpuFilter;

import java.nio.FloatBuffer;

public class BaseFilter extends GpuFilter {
    public BaseFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    public BaseFilter(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

    public BaseFilter(Context context) {
        super(context);
    }

    @Override
    public boolean drawFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        return super.drawFrame(textureId, vertexBuffer, textureBuffer);
    }

    @Override
    public int drawFrameBuffer(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        return super.drawFrameBuffer(textureId, vertexBuffer, textureBuffer);
    }

    @Override
    public void initFrameBuffer(int width, int height) {
        super.initFrameBuffer(width, height);
    }

    @Override
    public void onDisplaySizeChanged(int width, int height) {
        super.onDisplaySizeChanged(width, height);
    }

    @Override
    public void onInputSizeChanged(int width, int height) {
        super.onInputSizeChanged(width, height);
    }

    @Override
    public void release() {
        super.release();
    }
}
