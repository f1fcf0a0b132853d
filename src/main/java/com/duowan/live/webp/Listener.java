package com.duowan.live.webp;

import android.graphics.Bitmap;

/**
 * Callbacks of a webp animation: loading, each decoded frame, and the end of the animation.
 */
public interface Listener {
    void onLoadSuccess(int width, int height);

    void onLoadFail();

    void onStart(int maxValues);

    void onData(Bitmap data);

    void onWebpAnimationEnd();
}
