package com.dallevex.mint.common.encode;

/**
 * Declares no methods; implementing it imposes no obligations.
 */
public interface IAudioEncoder {
}
