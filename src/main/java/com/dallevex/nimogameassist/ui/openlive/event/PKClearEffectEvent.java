/*
 * Event with no fields; receivers act on its class type alone.
 */
package com.dallevex.nimogameassist.ui.openlive.event;

public class PKClearEffectEvent {

    public PKClearEffectEvent() {
    }
}
