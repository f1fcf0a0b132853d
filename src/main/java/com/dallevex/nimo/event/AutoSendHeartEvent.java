/*
 * Stateless event with no fields; its type alone is the signal.
 */
package com.dallevex.nimo.event;

import kotlin.Metadata;

/**
 * 自动发心
 */
@Metadata
public final class AutoSendHeartEvent {
    
    public AutoSendHeartEvent() {
        super();
    }
}
