/*
 * Event pairing an anchor id with a relationship code, both public mutable fields.
 */
package com.dallevex.nimo.event;

public class LivingFollowStatusEvent {

    public long anchorId;
    public int relationShip;

    public LivingFollowStatusEvent(long anchorId, int relationShip) {
        this.anchorId = anchorId;
        this.relationShip = relationShip;
    }
}
