package com.dallevex.svkit.encoder2;

/**
 * Listener type accepted by {@link AacEncoder#start}.
 */
public interface EncoderTag {
}
