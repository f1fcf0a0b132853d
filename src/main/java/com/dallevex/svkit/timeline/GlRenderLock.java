package com.dallevex.svkit.timeline;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Fair read-write lock; its write lock is held while an EGL context is destroyed.
 */
public class GlRenderLock {
    public static ReentrantReadWriteLock lock = new ReentrantReadWriteLock(true);

}
