// Stand-in for com.bumptech.glide.integration.webp.decoder.ByteBufferWebpDecoder (the GlideWebpDecoder
// integration, not served here; its decoder is native): a Glide decoder for WebP data ("RIFF....WEBP")
// that decodes the first frame with Android's BitmapFactory into a WebpDrawable.
package com.bumptech.glide.integration.webp.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.drawable.DrawableResource;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferWebpDecoder implements ResourceDecoder<ByteBuffer, WebpDrawable> {
    private final BitmapPool bitmapPool;

    public ByteBufferWebpDecoder(Context context, ArrayPool arrayPool, BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean handles(ByteBuffer source, Options options) {
        // Any RIFF/WEBP header passes, still images included, where the library's decoder takes
        // only animated WebP.
        if (source.remaining() < 12) {
            return false;
        }
        int start = source.position();
        return source.get(start) == 'R' && source.get(start + 1) == 'I' && source.get(start + 2) == 'F'
                && source.get(start + 3) == 'F' && source.get(start + 8) == 'W' && source.get(start + 9) == 'E'
                && source.get(start + 10) == 'B' && source.get(start + 11) == 'P';
    }

    @Override
    public Resource<WebpDrawable> decode(ByteBuffer source, int width, int height, Options options) throws IOException {
        // The requested width and height are ignored and the image is decoded at full size, while
        // the library samples it down toward the target size.
        ByteBuffer data = source.duplicate();
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        Bitmap frame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (frame == null) {
            throw new IOException("cannot decode WebP data");
        }
        final int size = frame.getAllocationByteCount();
        return new DrawableResource<WebpDrawable>(new WebpDrawable(frame)) {
            @Override
            public Class<WebpDrawable> getResourceClass() {
                return WebpDrawable.class;
            }

            @Override
            public int getSize() {
                return size;
            }

            @Override
            public void recycle() {
                drawable.stop();
                Bitmap first = drawable.getFirstFrame();
                if (first != null) {
                    bitmapPool.put(first);
                }
            }
        };
    }
}
