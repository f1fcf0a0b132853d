/*
 * Turns bitmaps that carry nine-patch chunk data into NinePatchDrawables and sets them as view
 * backgrounds. setNinePatchBackground first looks the key up in the BitmapPoolUtil cache. On a
 * miss, Glide downloads the key as a file; the bitmap decoded from it is cached under that same
 * key before the drawable is built. When createNinePatchDrawable returns null, the view's existing
 * background stays as it is.
 */
package app.image.ninepatch;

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

import java.io.File;
import java.io.FileInputStream;

public class NinePatchLoader {

    /**
     * Returns null when the bitmap has no chunk, when the chunk fails the platform nine-patch
     * check, or when anything throws, for example a null bitmap.
     */
    public static NinePatchDrawable createNinePatchDrawable(Context context, Bitmap bitmap) {
        try {
            byte[] chunk = bitmap.getNinePatchChunk();

            /** Check that there is a valid chunk. */
            if (chunk == null || !NinePatch.isNinePatchChunk(chunk)) {
                return null;
            }

            NinePatchChunk npc = NinePatchChunk.fromBytes(chunk);
            // Padding comes from the parsed chunk; if parsing returns null, an empty Rect gives
            // zero padding on all sides.
            Rect mPadding = (npc != null) ? npc.padding : new Rect();
            NinePatchDrawable nineDrawable;

            return nineDrawable = new NinePatchDrawable(
                    context.getResources(),
                    bitmap,
                    chunk,
                    mPadding, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void setNinePatchBackground(String key,final View view) {
        Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(key);
        // A recycled bitmap cannot be drawn, so it is handled like a cache miss and downloaded
        // again.
        if (bitmap != null && !bitmap.isRecycled()) {
            NinePatchDrawable ninePatchDrawable = createNinePatchDrawable(view.getContext(), bitmap);
            if (ninePatchDrawable != null) {
                view.setBackground(ninePatchDrawable);
            }
        } else {
            // The key serves both as the cache key and as Glide's load model, so it must be
            // something Glide can download.
            Glide.with(view.getContext())
                    .downloadOnly()
                    .load(key)
                    .addListener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide; nothing is cached
                            // and the background is not touched.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            try {
                                Bitmap bitmap;
                                try (FileInputStream in = new FileInputStream(resource)) {
                                    bitmap = BitmapFactory.decodeStream(in);
                                }
                                // The decoded bitmap is cached even if it has no valid chunk, so
                                // later calls with this key take the cache branch and skip the
                                // download.
                                BitmapPoolUtil.getInstance().addBitmapToCache(key, bitmap);
                                NinePatchDrawable ninePatchDrawable = createNinePatchDrawable(view.getContext(), bitmap);
                                if(ninePatchDrawable != null) {
                                    view.setBackground(ninePatchDrawable);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Returning true marks the result as handled, so Glide does not pass
                            // it on to the preload target.
                            return true;
                        }
                    })
                    .preload();
        }
    }
}
