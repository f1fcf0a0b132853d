/*
 * Hands out two native ByteBuffers of a fixed size in turns, allocating them through WebpJni on
 * first use. Callers get the next buffer with getBuffer; destroy frees both natively, and a later
 * getBuffer allocates a new pair.
 */
package com.duowan.live.webp;

import com.duowan.auk.NoProguard;
import com.dallevex.webp.WebpJni;

import java.nio.ByteBuffer;
import java.util.LinkedList;

public class WebpBuffer implements NoProguard {

    private static final int BUFFER_SIZE = 2;
    public static final int RGBA_BYTE_SIZE = 4;
    private static final String TAG = "WebpBuffer";

    private LinkedList<ByteBuffer> mWebpBuffers = new LinkedList<ByteBuffer>();
    private int index = 0;

    /**
     * Byte capacity requested for each native buffer.
     */
    private long mWebpBufferSize = 0;

    public WebpBuffer(long webpBufferSize) {
        mWebpBufferSize = webpBufferSize;
    }

    private void initByteBuffer() {
        for (int j = 0; j < BUFFER_SIZE; ++j) {
            ByteBuffer buffer = WebpJni.allocNativeBuffer(mWebpBufferSize);
            mWebpBuffers.add(buffer);
        }
        index = 0;
    }

    public void destroy() {
        for (int i = 0; i < mWebpBuffers.size(); ++i) {
            // Frees each native buffer; clearing the list afterwards makes the next getBuffer
            // allocate a new pair.
            WebpJni.freeNativeBuffer(mWebpBuffers.get(i));
        }
        mWebpBuffers.clear();
    }

    @Override
    public void finalize() {
        try {
            super.finalize();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        // Runs destroy when the object is collected, so buffers are freed even without an explicit
        // destroy.
        destroy();
    }

    public ByteBuffer getBuffer() {
        if (mWebpBuffers.isEmpty()) {
            // Buffers are allocated lazily, on first use and again after destroy.
            initByteBuffer();
        }

        // 轮流使用两个 native buffer
        ByteBuffer buffer = mWebpBuffers.get(index++ % BUFFER_SIZE);
        // clear resets position and limit only; the old bytes remain until overwritten.
        buffer.clear();
        return buffer;
    }

}
