/*
 * Abstract detector type with no members beyond those of IHYDetector.
 */
package com.dallevex.ai.adapt.HuyaAI.hyai_api.dorrerix;

import com.dallevex.ai.adapt.HuyaAI.hyai_api.IHYDetector;

public abstract class IHYDorreRix extends IHYDetector {
}
