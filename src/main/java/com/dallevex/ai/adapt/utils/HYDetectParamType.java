package com.dallevex.ai.adapt.utils;

/**
 * Runtime parameters of the detectors, set while they run.
 */
public enum HYDetectParamType {
    HY_DETECT_PARAM_FACELIMIT,
    HY_DETECT_GESTURE_HYNN,
    HY_DETECT_GESTURE_SKIP_FRAME
}
