/*
 * Event with no fields, so its type alone carries meaning to any receiver.
 */
package com.dallevex.live.virtual3d.virtualimage.event;

import com.dallevex.live.virtualbase.util.VirtualNoProguard;

public class VirtualReConnectClearEvent implements VirtualNoProguard {
    public VirtualReConnectClearEvent() {
    }
}
