package com.dallevex.wrapper.constant;

/**
 * Which echo cancellation the publisher uses: its own (software), the device's (built in) or both.
 */
public enum AecType {
    AecTypeSoftware,
    AecTypeBuildIn,
    AecTypeBoth
}
