package com.bumptech.glide.integration.webp;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.webp.decoder.ByteBufferWebpDecoder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import module.LibraryModule;

import java.io.InputStream;
import java.nio.ByteBuffer;

import webp.WebpByteBufferBitmapDecoder;
import webp.WebpBitmapDecoder;
import webp.WebpDrawableTranscoder;
import webp.WebpFrameByteBufferDecoder;
import webp.WebpFrameStreamDecoder;
import webp.WebpStreamBitmapDecoder;

/**
 * A Glide module that registers the webp related decoders.
 * */
public class b_2 extends LibraryModule {

    /**
     * Two decoders are registered for each of ByteBuffer to Bitmap and InputStream to Bitmap: the
     * image decoders first, then the frame decoders. The chain runs in source order, so moving a
     * call changes the registration order.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        Resources resources = context.getResources();

        // The pools are fetched once and handed to every decoder built here.
        BitmapPool bitmapPool = glide.h();
        com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool = glide.g();

        // Build the image decoder
        WebpBitmapDecoder imageDecoder = new WebpBitmapDecoder(
                registry.g(), resources.getDisplayMetrics(), bitmapPool, arrayPool);
        // Building the frame decoder
        com.bumptech.glide.integration.webp.decoder.a_2 frameDecoder =
                new com.bumptech.glide.integration.webp.decoder.a_2(arrayPool, bitmapPool);

        // Both wrappers share the one imageDecoder, so byte-buffer and stream input are decoded
        // with the same display metrics and pools.
        WebpByteBufferBitmapDecoder byteBufferImageDecoder = new WebpByteBufferBitmapDecoder(imageDecoder);
        WebpStreamBitmapDecoder streamImageDecoder = new WebpStreamBitmapDecoder(imageDecoder, arrayPool);

        // Used directly for ByteBuffer input and wrapped again for InputStream input below, so
        // both sources reach the same decoder.
        ByteBufferWebpDecoder byteBufferFrameDecoder = new ByteBufferWebpDecoder(context, arrayPool, bitmapPool);

        registry
                // Image decoders
                .r(
                        "Bitmap", ByteBuffer.class, Bitmap.class, byteBufferImageDecoder)
                .r(
                        "Bitmap", InputStream.class, Bitmap.class, streamImageDecoder)
                .r("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class,
                        new com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder<>(resources, byteBufferImageDecoder))
                .r("BitmapDrawable", InputStream.class, BitmapDrawable.class,
                        new com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder<>(resources, streamImageDecoder))

                // Frame decoders
                .r(
                        "Bitmap", ByteBuffer.class, Bitmap.class,
                        new WebpFrameByteBufferDecoder(frameDecoder))
                .r(
                        "Bitmap", InputStream.class, Bitmap.class,
                        new WebpFrameStreamDecoder(frameDecoder))

                // WebP decoders
                .o(ByteBuffer.class, WebpDrawable.class, byteBufferFrameDecoder)
                .o(InputStream.class, WebpDrawable.class,
                        new com.bumptech.glide.integration.webp.decoder.b_2(byteBufferFrameDecoder, arrayPool))
                .q(WebpDrawable.class, new WebpDrawableTranscoder());
    }
}
