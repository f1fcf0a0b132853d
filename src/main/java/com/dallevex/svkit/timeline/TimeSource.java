/*
 * Anything that can report a current time as a long.
 */
package com.dallevex.svkit.timeline;

public interface TimeSource {
    long getTime();
}
