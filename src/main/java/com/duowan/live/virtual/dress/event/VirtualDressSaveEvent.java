/*
 * Wraps the dress model data to be saved as an event payload, passed in at construction and
 * exposed as a public field.
 */
package com.duowan.live.virtual.dress.event;

import com.duowan.auk.NoProguard;
import com.duowan.live.virtual.dress.cache.VirtualDressModelData;

public class VirtualDressSaveEvent implements NoProguard {

    public VirtualDressModelData data;

    public VirtualDressSaveEvent(VirtualDressModelData data) {
        this.data = data;
    }

}
