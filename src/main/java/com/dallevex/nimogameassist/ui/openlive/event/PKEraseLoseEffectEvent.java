/*
 * Empty event object; only its type distinguishes it for receivers.
 */
package com.dallevex.nimogameassist.ui.openlive.event;

public class PKEraseLoseEffectEvent {
       public PKEraseLoseEffectEvent() {

    }
}
