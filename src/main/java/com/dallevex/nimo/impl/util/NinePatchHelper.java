/*
 * Puts a .9 image, given by URL, on a View as its background. loadNinePatchUrl first looks in the
 * shared bitmap cache under the URL. If there is no usable cached bitmap, it has Glide fetch the
 * file, decodes it, stores the bitmap in the cache, and only then converts it.
 * getNinePatchDrawable builds a drawable only when the bitmap carries a valid nine-patch chunk,
 * and it takes its padding from that chunk. Otherwise it returns null, and the callers log and
 * leave the background unchanged.
 */
package com.dallevex.nimo.impl.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimogameassist.utils.NinePatchChunk;
import com.dallevex.nimo.utils.LogUtil;

import java.io.File;
import java.io.FileInputStream;

/**
 * 从缓存或网络加载 .9 图片并设为 View 的背景
 */
public class NinePatchHelper {
    private static final String TAG = "NinePatchHelper";

    public static NinePatchDrawable getNinePatchDrawable(Context context, Bitmap bmp) {
        try {
            // A bitmap decoded without nine-patch data has no chunk, so the method returns null. A
            // null bmp throws here, the throw is caught, and the result is also null.
            byte[] chunk = bmp.getNinePatchChunk();
            if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
                NinePatchChunk chunkDeserial = NinePatchChunk.fromBytes(chunk);
                Rect paddings;
                // If the chunk cannot be parsed into padding, an empty Rect supplies zero padding
                // so the drawable can still be built.
                if (null != chunkDeserial) {
                    paddings = chunkDeserial.padding;
                } else {
                    paddings = new Rect();
                }
                return new NinePatchDrawable(context.getResources(), bmp, chunk, paddings, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public static void loadNinePatchUrl(final String url, final View backgroundView) {
        Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(url);
        // A recycled bitmap can no longer be drawn, so it is handled like a cache miss and
        // downloaded again.
        if (bitmap == null || bitmap.isRecycled()) {
            // asFile() returns the downloaded file rather than a decoded image. preload() starts
            // the request without a view target, so this listener is the only place the result is
            // used.
            Glide.with(backgroundView.getContext()).asFile().load(url).addListener(new RequestListener<File>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                    LogUtil.e(TAG, "NinePatchDrawable onLoadFailed");
                    // Returning false lets Glide carry on with its normal failure handling. The
                    // view keeps its current background.
                    return false;
                }

                @Override
                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                    try (FileInputStream stream = new FileInputStream(resource)) {
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        // The bitmap is cached before it is converted, so a later call for the
                        // same URL skips the download even if the conversion below returns null.
                        BitmapPoolUtil.getInstance().addBitmapToCache(url, bitmap);
                        NinePatchDrawable ninePatchDrawable = NinePatchHelper.getNinePatchDrawable(backgroundView.getContext(), bitmap);
                        if (ninePatchDrawable != null) {
                            backgroundView.setBackground(ninePatchDrawable);
                        } else {
                            LogUtil.e(TAG, "NinePatchDrawable onResourceReady null");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.e(TAG, "NinePatchDrawable onResourceReady Exception  :" + e.getMessage());
                    }
                    // Returning true tells Glide that the resource has been handled here.
                    return true;
                }
            }).preload();
        } else {
            // On a cache hit the background is set at once, on the calling thread, with no network
            // request.
            NinePatchDrawable ninePatchDrawable = NinePatchHelper.getNinePatchDrawable(backgroundView.getContext(), bitmap);
            if (ninePatchDrawable != null) {
                backgroundView.setBackground(ninePatchDrawable);
            } else {
                LogUtil.e(TAG, "NinePatchDrawable null");
            }
        }
    }

}
