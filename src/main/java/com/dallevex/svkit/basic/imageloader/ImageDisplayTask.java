/*
 * Runnable that puts a decoded bitmap into an ImageView. It only does so if the view still exists
 * and KeyManager still maps the view's hash code to this task's key. Both the bitmap and the view
 * are held softly, so either one may be gone by the time run executes.
 */
package com.dallevex.svkit.basic.imageloader;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.dallevex.svkit.basic.imageloader.manager.KeyManager;

import java.lang.ref.SoftReference;

/**
 * 描述：图片显示
 */

public class ImageDisplayTask implements Runnable {

    public SoftReference<Bitmap> mBitmapRef;
    public TargetWrapper<ImageView> mWrapper;
    public String mkey;

    public ImageDisplayTask(Bitmap bitmap, ImageViewWrapper wrapper, String key) {
        mBitmapRef = new SoftReference<>(bitmap);
        mWrapper = wrapper;
        mkey = key;
    }

    @Override
    public void run() {
        ImageView target = mWrapper.get();
        if(null == target) {
            return;
        }
        // The view's hash code is the lookup key into KeyManager, so the same hash must be used
        // when the key is recorded.
        int hashcode = target.hashCode();
        String key = KeyManager.getInstance().getKey(hashcode);
        // A different key means the view has since been assigned another image, so this stale
        // result is discarded.
        if(!mkey.equals(key)) {
            return;
        }

        Bitmap bitmap = mBitmapRef == null ? null : mBitmapRef.get();
        if(bitmap == null) {
            return;
        }

        target.setImageBitmap(bitmap);
        // The key is cleared only after a successful set; early returns leave the mapping in
        // place.
        KeyManager.getInstance().removeKey(hashcode);
    }
}
