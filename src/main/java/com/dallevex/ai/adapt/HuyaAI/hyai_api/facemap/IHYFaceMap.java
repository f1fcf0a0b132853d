/*
 * Abstract detector whose detect call takes faces already found plus the frame size, without
 * pixels.
 */
package com.dallevex.ai.adapt.HuyaAI.hyai_api.facemap;

import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.IHYDetector;

public abstract class IHYFaceMap extends IHYDetector {
    public abstract void detect(HYFaceInfo[] faces, int width, int height);
}
