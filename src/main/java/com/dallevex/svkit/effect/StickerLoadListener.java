/*
 * Receives each bitmap that the local image loader produces for one sticker. It wraps the bitmap
 * together with that sticker as a StickerBitmap, created as an inner instance of the owner's
 * filter, and appends it to the shared list.
 */
package com.dallevex.svkit.effect;

import android.graphics.Bitmap;

import com.dallevex.svkit.basic.entity.StickerEntity;
import com.dallevex.svkit.basic.imageloader.LocalImageLoader;
import com.dallevex.svkit.frameprocessor.StickerFilter;

import java.util.List;

public class StickerLoadListener implements LocalImageLoader.ILocalBitmapListener {

    public final StickerHandler owner;
    public final StickerEntity sticker;
    public final List bitmaps;

    public StickerLoadListener(StickerHandler owner, StickerEntity sticker, List bitmaps) {
        this.owner = owner;
        this.sticker = sticker;
        this.bitmaps = bitmaps;
    }

    @Override
    public void onLoadResult(Bitmap bitmap) {
        StickerFilter.StickerBitmap sb = owner.filter.new StickerBitmap(this.sticker, bitmap);
        // The list is untyped and is shared with whoever created this listener. Entries are
        // appended in the order the loader delivers its results.
        bitmaps.add(sb);
    }
}
