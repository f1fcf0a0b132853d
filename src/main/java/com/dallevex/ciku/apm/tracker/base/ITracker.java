package com.dallevex.ciku.apm.tracker.base;

/**
 * A tracker of one part of starting a live; the tag is what its log lines carry.
 */
public interface ITracker {

    String getTag();
}
