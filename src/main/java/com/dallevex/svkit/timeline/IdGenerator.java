/*
 * Source of integer ids, one per call to nextId.
 */
package com.dallevex.svkit.timeline;

public interface IdGenerator {
    int nextId();
}
