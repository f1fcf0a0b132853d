package com.dallevex.mint.common.encode;

/**
 * Declares no methods, so any class can implement it without adding anything.
 */
public interface AudioEncoderListener {
}
