/*
 * Gives out increasing integer ids through an atomic counter, so callers on different threads
 * never receive the same id.
 */
package com.dallevex.svkit.timeline;

import com.dallevex.svkit.edit.SvAudioPlayer;

import java.util.concurrent.atomic.AtomicInteger;

public class PlayerIdGenerator implements IdGenerator {

    public final SvAudioPlayer player;
    public AtomicInteger counter;

    public PlayerIdGenerator(SvAudioPlayer player) {
        this.player = player;
        // The first id is 1. After Integer.MAX_VALUE, getAndIncrement wraps to negative values.
        counter = new AtomicInteger(1);
    }

    @Override
    public int nextId() {
        return counter.getAndIncrement();
    }
}
