package com.dallevex.live.utils.image;

import android.graphics.Bitmap;

/**
 * Takes the bitmaps of a list of icons one by one, as each finishes loading.
 */
public interface IconListLoader {

    void loadNext(Bitmap bitmap);
}
