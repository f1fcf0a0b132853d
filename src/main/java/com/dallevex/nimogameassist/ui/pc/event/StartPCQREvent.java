/*
 * Holds no state; an instance carries meaning only through its type.
 */
package com.dallevex.nimogameassist.ui.pc.event;

public class StartPCQREvent {
    public StartPCQREvent() {
    }
}
