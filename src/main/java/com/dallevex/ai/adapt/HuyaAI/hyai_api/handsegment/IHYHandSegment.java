/*
 * Abstract detector type that declares no members of its own.
 */
package com.dallevex.ai.adapt.HuyaAI.hyai_api.handsegment;

import com.dallevex.ai.adapt.HuyaAI.hyai_api.IHYDetector;

public abstract class IHYHandSegment extends IHYDetector {
}
