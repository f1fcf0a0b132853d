/*
 * Lifecycle of a per-frame beauty stage. It covers init with a context and face detector, size
 * changes, mapping an input texture to an output texture, pause, resume, destroy, effect updates,
 * and the first face's points.
 */
package com.dallevex.svkit.preview.beautykit;

import android.content.Context;

import com.dallevex.svkit.basic.aftereffect.IFaceDetector;
import com.dallevex.svkit.basic.entity.BeautifyEntity;

public interface IBeautyRenderer {
    float[] getFirstFace();

    void init(Context context, IFaceDetector faceDetector);

    void onDestroy();

    void onInputSizeChanged(int width, int height, int rotation, int mirror);

    /**
     * Returns the texture to draw next, which may be the input texture itself.
     */
    int onDrawFrame(int glCurrentTexture, byte[] data);

    void onResume();

    void onPause();

    void setBeautifyEffect(BeautifyEntity beautifyEntity);

}
