/*
 * Empty marker interface for listeners on a media source.
 */
package com.dallevex.svkit.codec;

public interface MediaSourceListener {
}
