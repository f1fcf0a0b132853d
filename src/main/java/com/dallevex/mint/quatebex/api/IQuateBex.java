package com.dallevex.mint.quatebex.api;

import android.content.Context;
import android.os.Handler;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;

/**
 * One detector of the native AI library (face, gesture, ...) run on camera or pixel frames: init
 * with a model, start, hand it frames with detect, and hear each result through the listener.
 */
public interface IQuateBex {

    interface Listener {
        /**
         * @param seq        the sequence number handed to detect
         * @param detectMode the detector's mode bit (1 face, 8 gesture, see QuateBexConfig)
         * @param data       the pixels that were detected
         * @param dataType   the ordinal of the pixels' DataFormatType
         */
        void onDetectResult(int seq, int detectMode, byte[] data, int dataType, HYDetectInfo detectInfo);
    }

    void setListener(Listener listener);

    /**
     * Results are posted to this handler; without one they are delivered on the detect thread.
     */
    void setCallHandler(Handler handler);

    void init(Context context, HYDetectCommonNative.HYDetectMode detectMode, String modelPath);

    void start();

    void detect(int seq, HYFaceInfo[] extraFaces, byte[] data, HYDetectCommonNative.DataFormatType type,
                int rotation, int width, int height);

    int getAIMode();

    HYDetectCommonNative.DetectFunction getDetectFunction();

    void setMaxFaceCount(int maxFaceCount);

    void setEnableFaceAction(boolean enable);

    void setEnableExtraFace(boolean enable);

    void release();
}
