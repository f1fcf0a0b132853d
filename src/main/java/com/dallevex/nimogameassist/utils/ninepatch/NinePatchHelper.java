/*
 * Turns bitmaps that carry nine-patch chunk data into NinePatchDrawable backgrounds for views, and
 * loadNinePatchUrl fetches such a bitmap by URL. A bitmap already cached under the URL in
 * BitmapPoolUtil is used directly. Otherwise Glide downloads the file, and the listener decodes
 * it, stores it in the cache under the same URL and builds the drawable. When the bitmap has no
 * valid chunk, the view's background is left as it was.
 */
package com.dallevex.nimogameassist.utils.ninepatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimogameassist.utils.NinePatchChunk;

import java.io.File;
import java.io.FileInputStream;

public class NinePatchHelper {


    /**
     * Returns null when the bitmap has no chunk, when the chunk fails NinePatch.isNinePatchChunk,
     * or when any exception is thrown, including one from a null bitmap. Padding comes from the
     * parsed chunk, or is an empty Rect when parsing yields null.
     */
    public static NinePatchDrawable getNinePatchDrawable(Context context, Bitmap bitmap) {
        try {
            byte[] chunk = bitmap.getNinePatchChunk();
            if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
                NinePatchChunk patchChunk = NinePatchChunk.fromBytes(chunk);
                return new NinePatchDrawable(context.getResources(), bitmap, chunk,
                        patchChunk != null ? patchChunk.padding : new Rect(), null);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    public static void loadNinePatchUrl(String ninePatchUrl, View backgroundView) {
        Bitmap decorationCache = BitmapPoolUtil.getInstance().getBitmapFromCache(ninePatchUrl);
        // A missing or recycled cached bitmap triggers a download; only a live cached bitmap is
        // reused.
        if (decorationCache == null || decorationCache.isRecycled()) {
            Glide.with(backgroundView.getContext())
                    .asFile()
                    .load(ninePatchUrl)
                    .addListener(new RequestListener<File>() {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            // Returning false lets Glide carry on with its normal failure
                            // handling, and the view's background stays unchanged.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            try (FileInputStream fis = new FileInputStream(resource)) {
                                // getNinePatchDrawable returns null, and the background is not
                                // set, unless the decoded bitmap carries a nine-patch chunk.
                                Bitmap bitmap = BitmapFactory.decodeStream(fis);
                                // The bitmap is cached under the URL before the drawable is built,
                                // so the next call with the same URL takes the cached branch even
                                // if this bitmap has no chunk.
                                BitmapPoolUtil.getInstance().addBitmapToCache(ninePatchUrl, bitmap);

                                NinePatchDrawable ninePatchDrawable = NinePatchHelper.getNinePatchDrawable(backgroundView.getContext(), bitmap);
                                if (ninePatchDrawable != null) {
                                    backgroundView.setBackground(ninePatchDrawable);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Returning true marks the resource as handled, so Glide does not pass
                            // it on to the preload target.
                            return true;
                        }
                    }).preload();
        } else {
            NinePatchDrawable ninePatchDrawable = getNinePatchDrawable(backgroundView.getContext(), decorationCache);
            if (ninePatchDrawable != null) {
                backgroundView.setBackground(ninePatchDrawable);
            }
        }

    }
}
