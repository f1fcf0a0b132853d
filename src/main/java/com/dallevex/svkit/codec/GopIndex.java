/*
 * Contract for finding where the group of pictures containing a given time starts.
 */
package com.dallevex.svkit.codec;

public interface GopIndex {
    long getGopStart(long timeUs);
}
