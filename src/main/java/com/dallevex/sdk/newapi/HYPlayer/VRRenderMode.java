package com.dallevex.sdk.newapi.HYPlayer;

/**
 * How a VR player draws: plain, as a little planet, or split for a headset.
 */
public enum VRRenderMode {
    VR_NORMAL, VR_Asteroid, VR_DoubleScreen
}
