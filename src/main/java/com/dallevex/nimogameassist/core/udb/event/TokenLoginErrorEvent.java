/*
 * Carries no data, so its type alone distinguishes it from other events.
 */
package com.dallevex.nimogameassist.core.udb.event;

public class TokenLoginErrorEvent {

    public TokenLoginErrorEvent() {
    }
}
