/*
 * Abstract detector whose extra detect call takes one detected face together with the image's
 * pixels, size, rotation and format.
 */
package com.dallevex.ai.adapt.HuyaAI.hyai_api.cartoon;

import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.IHYDetector;

public abstract class IHYCartoon extends IHYDetector {
    public abstract void detect(HYFaceInfo faceInfo, byte[] imageData, int width, int height, int rotateType, HYDetectCommonNative.DataFormatType formatType);
}
