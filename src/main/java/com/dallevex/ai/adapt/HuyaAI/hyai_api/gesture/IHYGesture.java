/*
 * Abstract detector type declaring nothing beyond IHYDetector's own members.
 */
package com.dallevex.ai.adapt.HuyaAI.hyai_api.gesture;

import com.dallevex.ai.adapt.HuyaAI.hyai_api.IHYDetector;

public abstract class IHYGesture extends IHYDetector {
}
