/*
 * Pools framebuffers by size spec: obtain hands back a pooled buffer with an equal spec or creates
 * a new one, and recycle returns a buffer to the pool. Once the pool is full, recycle frees the
 * buffer instead.
 */
package com.dallevex.svkit.cache2;

import com.dallevex.svkit.render.util.MultiValueMap;

public class FrameBufferPool {
    // 以 spec 作为 key
    public MultiValueMap<FrameBufferSize, FrameBuffer> cache =
            new MultiValueMap<>();


    public synchronized boolean recycle(FrameBuffer buffer) {

        // From a size of six upward the buffer is released, and false tells the caller it no
        // longer exists.
        if (cache.size() < 6) {
            cache.put(buffer.spec, buffer);
            return true;
        } else {
            buffer.release();
            return false;
        }
    }

    public synchronized FrameBuffer obtain(FrameBufferSize frameBufferSize) {
        FrameBuffer fb = cache.take(frameBufferSize);
        if (fb != null) {
            return fb;
        }

        fb = new FrameBuffer(frameBufferSize);
        fb.create();

        return fb;
    }

    public synchronized void releaseAll() {
        for (FrameBuffer key : cache.removeAll()) {
            key.release();
        }
    }

}
