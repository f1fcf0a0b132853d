/*
 * Shared base for the preload tasks. A subclass fills urlList in addImageToQueen, and its
 * preDownload drains the queue one URL at a time through cacheImage. cacheImage calls preDownload
 * back when the image was already cached, has been cached, or failed to load. The chain therefore
 * runs serially and skips failed images without retrying. It ends in the subclass's preDownload
 * once the queue is empty.
 */
package com.dallevex.nimo.impl.worldmarquee;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.utils.BitmapPoolUtil;

import java.util.LinkedList;

public abstract class MsgBaseTask<T> implements Runnable {

    T object;
    /**
     * Target height in pixels for cached bitmaps; 0 means the bitmap is cached as Glide delivered
     * it.
     */
    private int cachedSize;
    /**
     * FIFO queue of image URLs that allows duplicates. A repeated URL is caught by the cache check
     * if its first load was cached.
     */
    LinkedList<String> urlList = new LinkedList<>();

    MsgBaseTask(T object, int cachedHeight) {
        this.object = object;
        this.cachedSize=cachedHeight;
    }

    void cacheImage(final String url) {

        Bitmap cachedBitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(url);
        // On a usable cached bitmap the download is skipped and preDownload is called directly, so
        // consecutive cache hits recurse on the same thread.
        if(cachedBitmap != null && !cachedBitmap.isRecycled()){
            preDownload();
            return;
        }

        Glide.with(NiMoAppApi.getApplication())
                .asBitmap()
                .load(url)
                .listener(new RequestListener<Bitmap>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        preDownload();
                        // Returning false leaves Glide's normal handling of the result in place.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if(resource != null){
                            if (cachedSize == 0) {
                                BitmapPoolUtil.getInstance().addBitmapToCache(url, resource);
                            }else{
                                // Scales uniformly so the height becomes cachedSize. For example,
                                // cachedSize 48 on a 200x96 image gives ratio 0.5 and a 100x48
                                // bitmap.
                                float ratio = cachedSize/(resource.getHeight()*1.f);
                                Matrix matrix = new Matrix();
                                matrix.postScale(ratio, ratio);
                                Bitmap obtain = Bitmap.createBitmap(resource, 0, 0,
                                        resource.getWidth(), resource.getHeight(),
                                        matrix, true);
                                if(obtain != null){
                                    BitmapPoolUtil.getInstance().addBitmapToCache(url, obtain);
                                }
                            }

                        }
                        // Runs even when resource is null, so the chain still advances to the next
                        // URL.
                        preDownload();
                        return false;
                    }
                }).into(cachedSize,cachedSize);
    }

    @Override
    public void run() {
        // The queue must be filled before preDownload polls it; otherwise the task finishes at
        // once.
        addImageToQueen();
        preDownload();
    }


    protected abstract void addImageToQueen();

    protected abstract void preDownload();
}
