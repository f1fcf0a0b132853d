/*
 * Abstract detector type that adds nothing to IHYDetector's members.
 */
package com.dallevex.ai.adapt.HuyaAI.hyai_api.bodysegment;

import com.dallevex.ai.adapt.HuyaAI.hyai_api.IHYDetector;

public abstract class IHYBodySegment extends IHYDetector {
}
