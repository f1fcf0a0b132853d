package com.dallevex.svkit.basic.aftereffect;

import android.content.Context;

import com.dallevex.beautykit.HBKFace;

/**
 * Face detection for the beauty renderer: handed in by its owner, fed the raw frame data before
 * each frame is beautified, and told of size changes, pause and destroy.
 */
public interface IFaceDetector {

    void init(Context context);

    /**
     * Returns the faces found in the frame, or null when there are none.
     */
    HBKFace[] onDrawFrame(byte[] data);

    void onInputSizeChanged(int width, int height, int rotation, int mirror);

    void onPause();

    void onDestroy();
}
