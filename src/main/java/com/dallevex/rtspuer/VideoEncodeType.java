/*
 * The ordinal (H264 0, H265 1) is passed to native code.
 */
package com.dallevex.rtspuer;

public enum VideoEncodeType {
    H264,
    H265
}
