/*
 * Empty marker interface for listeners on a single media track.
 */
package com.dallevex.svkit.codec;

public interface MediaTrackListener {
}
