/*
 * Stateless event with no fields; posting its type is the whole message.
 */
package com.dallevex.nimo.event;

import kotlin.Metadata;

@Metadata
public final class LiveEndEvent {
    
    public LiveEndEvent() {
        super();
    }
}
