/*
 * Defaults to RGBA unsigned-byte texels, linear filtering and clamp-to-edge wrapping, so most
 * callers set only the size. equals and hashCode cover all nine fields, so specs that differ only
 * in a filter or wrap mode are different pool keys.
 */
package com.dallevex.svkit.cache2;

import android.opengl.GLES20;

/**
 * Size and texture format of a {@link FrameBuffer}; the key under which {@link FrameBufferPool}
 * keeps spare buffers, so equal specs share buffers.
 */
public class FrameBufferSize {
    /**
     * Fields are public and mutable: changing one on a spec already used as a hash key changes its
     * hash, so that key may no longer be found.
     */
    public int width;
    public int height;
    public int internalFormat = GLES20.GL_RGBA;
    public int format = GLES20.GL_RGBA;
    public int type = GLES20.GL_UNSIGNED_BYTE;
    public int magFilter = GLES20.GL_LINEAR;
    public int minFilter = GLES20.GL_LINEAR;
    public int wrapS = GLES20.GL_CLAMP_TO_EDGE;
    public int wrapT = GLES20.GL_CLAMP_TO_EDGE;

    public FrameBufferSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameBufferSize)) {
            return false;
        }
        FrameBufferSize other = (FrameBufferSize) obj;
        return width == other.width && height == other.height
                && internalFormat == other.internalFormat && format == other.format
                && type == other.type && magFilter == other.magFilter && minFilter == other.minFilter
                && wrapS == other.wrapS && wrapT == other.wrapT;
    }

    @Override
    public int hashCode() {
        // A 31-based chain over the same fields equals compares; overflow just wraps. Width 2,
        // height 3 give 31 * 2 + 3 = 65 after two steps.
        int result = width;
        result = 31 * result + height;
        result = 31 * result + internalFormat;
        result = 31 * result + format;
        result = 31 * result + type;
        result = 31 * result + magFilter;
        result = 31 * result + minFilter;
        result = 31 * result + wrapS;
        result = 31 * result + wrapT;
        return result;
    }
}
