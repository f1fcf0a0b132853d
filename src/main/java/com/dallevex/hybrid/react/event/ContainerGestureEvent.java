/*
 * Immutable request telling the container tied to bridgeId to disable or re-enable its gestures.
 */
package com.dallevex.hybrid.react.event;

public class ContainerGestureEvent {

    public final String bridgeId;
    public final boolean disable;

    public ContainerGestureEvent(String bridgeId,boolean disable){
        this.bridgeId = bridgeId;
        this.disable = disable;
    }

}
