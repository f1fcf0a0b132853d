/*
 * Event carrying one public flag, isInvitor, set at construction.
 */
package com.dallevex.nimogameassist.ui.openlive.event;

public class PKHighLightEvent {

    public boolean isInvitor;

    public PKHighLightEvent(boolean isInvitor) {
        this.isInvitor = isInvitor;
    }
}
