/*
 * Stateless event that carries no data; only its type matters to receivers.
 */
package com.dallevex.nimo.event;

import kotlin.Metadata;

@Metadata
public final class LoginToStreamEvent {
    
    public LoginToStreamEvent() {
        super();
    }
}
