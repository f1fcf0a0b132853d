/*
 * Abstract detector whose detect call takes PCM audio chunks, an end flag, sample rate, channel
 * count and model type.
 */
package com.dallevex.ai.adapt.HuyaAI.hyai_api.speech2face;

import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.ai.adapt.HuyaAI.hyai_api.IHYDetector;

public abstract class IHYSpeechFace extends IHYDetector {
    public abstract void detect(byte[] pcmData, boolean isEnd, int sampleRate, int channel, HYDetectCommonNative.HYSpeech2FaceModelType modelType);
}
