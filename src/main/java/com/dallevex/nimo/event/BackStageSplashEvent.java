/*
 * Event wrapping a Bundle that the constructor sets and the setter can replace; nothing here
 * checks it for null.
 */
package com.dallevex.nimo.event;

import android.os.Bundle;

import kotlin.Metadata;

@Metadata
public final class BackStageSplashEvent {
    private Bundle newBundle;

    public final Bundle getNewBundle() {
        return newBundle;
    }

    public final void setNewBundle(Bundle newBundle) {
        this.newBundle = newBundle;
    }

    public BackStageSplashEvent(Bundle newBundle) {
        super();
        this.newBundle = newBundle;
    }
}
