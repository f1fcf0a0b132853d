/*
 * Wires WebP support into Glide's registry. One WebpDownsampler serves the still-image Bitmap and
 * BitmapDrawable routes, one AnimatedWebpBitmapDecoder serves the animated-frame Bitmap routes,
 * and one ByteBufferWebpDecoder serves the WebpDrawable routes, alongside an encoder for
 * WebpDrawable. Each route is registered once for ByteBuffer input and once for InputStream input,
 * and all decoders draw on the bitmap and array pools that Glide owns.
 */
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

import com.bumptech.glide.module.LibraryGlideModule;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.integration.webp.decoder.AnimatedWebpBitmapDecoder;
import com.bumptech.glide.integration.webp.decoder.ByteBufferAnimatedBitmapDecoder;
import com.bumptech.glide.integration.webp.decoder.ByteBufferBitmapWebpDecoder;
import com.bumptech.glide.integration.webp.decoder.StreamAnimatedBitmapDecoder;
import com.bumptech.glide.integration.webp.decoder.StreamBitmapWebpDecoder;
import com.bumptech.glide.integration.webp.decoder.StreamWebpDecoder;
import com.bumptech.glide.integration.webp.decoder.WebpDownsampler;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableEncoder;

/**
 * A Glide module that registers the webp related decoders.
 * */
public class b_2 extends LibraryGlideModule {

    /**
     * Glide calls this while building its registry. Every entry here is added with prepend, so
     * these decoders are consulted ahead of those already present for the same data and resource
     * types.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // The resources are used twice: their display metrics go to the downsampler, and the
        // BitmapDrawable decoders below wrap decoded bitmaps with them.
        Resources resources = context.getResources();

        // Taking the pools from Glide, rather than creating new ones, lets decoded bitmaps and
        // scratch byte arrays be recycled together with the rest of Glide's loads.
        BitmapPool bitmapPool = glide.getBitmapPool();
        com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool = glide.getArrayPool();

        // Build the image decoder
        WebpDownsampler imageDecoder = new WebpDownsampler(
                registry.getImageHeaderParsers(), resources.getDisplayMetrics(), bitmapPool, arrayPool);
        // Building the frame decoder
        AnimatedWebpBitmapDecoder frameDecoder =
                new AnimatedWebpBitmapDecoder(arrayPool, bitmapPool);

        // Both still-image decoders wrap the same downsampler, so a ByteBuffer and an InputStream
        // holding the same file are decoded by identical rules.
        ByteBufferBitmapWebpDecoder byteBufferImageDecoder = new ByteBufferBitmapWebpDecoder(imageDecoder);
        StreamBitmapWebpDecoder streamImageDecoder = new StreamBitmapWebpDecoder(imageDecoder, arrayPool);

        ByteBufferWebpDecoder byteBufferFrameDecoder = new ByteBufferWebpDecoder(context, arrayPool, bitmapPool);

        // Prepend inserts at the front, so a later call outranks an earlier one. For a Bitmap
        // target, the animated-frame decoders registered below are tried before the still-image
        // decoders above, and both are tried before Glide's built-in ones.
        registry
                // Image decoders
                .prepend(
                        "Bitmap", ByteBuffer.class, Bitmap.class, byteBufferImageDecoder)
                .prepend(
                        "Bitmap", InputStream.class, Bitmap.class, streamImageDecoder)
                .prepend("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class,
                        new com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder<>(resources, byteBufferImageDecoder))
                .prepend("BitmapDrawable", InputStream.class, BitmapDrawable.class,
                        new com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder<>(resources, streamImageDecoder))

                // Frame decoders
                .prepend(
                        "Bitmap", ByteBuffer.class, Bitmap.class,
                        new ByteBufferAnimatedBitmapDecoder(frameDecoder))
                .prepend(
                        "Bitmap", InputStream.class, Bitmap.class,
                        new StreamAnimatedBitmapDecoder(frameDecoder))

                // WebP decoders
                .prepend(ByteBuffer.class, WebpDrawable.class, byteBufferFrameDecoder)
                .prepend(InputStream.class, WebpDrawable.class,
                        new StreamWebpDecoder(byteBufferFrameDecoder, arrayPool))
                .prepend(WebpDrawable.class, new WebpDrawableEncoder());
    }
}
