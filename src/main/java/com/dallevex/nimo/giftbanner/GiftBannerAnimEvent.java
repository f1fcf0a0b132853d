/*
 * Mutable event holding one boolean flag that can be read with getData and overwritten with
 * setData after construction.
 */
package com.dallevex.nimo.giftbanner;

import kotlin.Metadata;

@Metadata
public final class GiftBannerAnimEvent {
    private boolean data;

    public GiftBannerAnimEvent(boolean data) {
        this.data = data;
    }

    public final boolean getData() {
        return this.data;
    }

    public final void setData(boolean data) {
        this.data = data;
    }
}
