package com.duowan.auk.module;

import com.duowan.auk.ArkUtils;

/**
 * A module that Ark.startModule runs: while started, its @IASlot methods receive the events sent on
 * the ArkUtils bus.
 */
public abstract class ArkModule {

    public void onStart() {
        ArkUtils.register(this);
    }

    public void onStop() {
        ArkUtils.unregister(this);
    }
}
