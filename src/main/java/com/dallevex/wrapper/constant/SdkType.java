package com.dallevex.wrapper.constant;

/**
 * Which streaming SDK carries a live session.
 */
public enum SdkType {
    SDK_HY,
    SDK_SW
}
